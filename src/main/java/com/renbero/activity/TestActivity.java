/*
 * Gives one EditText three input modes, switched by buttons: free text, whole numbers of at most
 * 10 characters, and decimals checked by DecimalInputFilter(3). Each mode sets the keyboard input
 * type and replaces the whole filter list, so nothing from the previous mode carries over.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputFilter;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;

import com.renbero.R;
import com.renbero.common.DecimalInputFilter;

public class TestActivity extends BaseActivity {

    private Handler mHandler = new Handler(Looper.getMainLooper());

    private EditText editText;
    private Button buttonA;
    private Button buttonB;
    private Button buttonC;

    public static void newInstance(Context context) {
        Intent intent = new Intent(context, TestActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_a);
        
        editText = findViewById(R.id.editText);
        buttonA = findViewById(R.id.buttonA);
        buttonB = findViewById(R.id.buttonB);
        buttonC = findViewById(R.id.buttonC);

        buttonA.setOnClickListener(v -> setTextMode());
        buttonB.setOnClickListener(v -> setIntegerMode());
        buttonC.setOnClickListener(v -> setDecimalMode());
    }

    private void setTextMode() {
        editText.setInputType(InputType.TYPE_CLASS_TEXT);
        // An empty array removes any length or decimal filter that another mode set.
        editText.setFilters(new InputFilter[0]);
    }

    private void setIntegerMode() {
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // LengthFilter counts characters, so entries are capped at 10 characters, for example
        // 1234567890 but not 12345678901.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
    }

    private void setDecimalMode() {
        // The decimal flag lets the keyboard offer a separator, while checking the shape of the
        // number is left to DecimalInputFilter.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        editText.setFilters(new InputFilter[]{new DecimalInputFilter(3)});
    }
}
