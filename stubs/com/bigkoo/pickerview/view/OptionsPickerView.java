// Stand-in for com.bigkoo.pickerview.view.OptionsPickerView (Android-PickerView, not served by Maven Central).
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;

import java.util.List;

/**
 * A bottom dialog with a title bar (cancel, title, submit) over one wheel of rows, each row shown
 * by its toString(). Submit reports the row under the wheel's centre; cancel calls the cancel
 * listener. Either closes the dialog.
 */
public class OptionsPickerView<T> {
    private final OptionsPickerBuilder mBuilder;
    private final Dialog mDialog;
    private final NumberPicker mWheel;
    private OnDismissListener mDismissListener;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        mBuilder = builder;
        // The picker is always shown in a Dialog in this stub, whereas the library by default adds
        // its view to the activity's decor view and uses a dialog only when asked to.
        mDialog = new Dialog(builder.context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(builder.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(builder.bgColor);

        LinearLayout bar = new LinearLayout(builder.context);
        bar.setBackgroundColor(builder.titleBgColor);
        TextView cancel = text(builder.cancelText, builder.buttonTextSize, builder.cancelColor);
        TextView title = text(builder.titleText, builder.titleTextSize, builder.titleColor);
        TextView submit = text(builder.submitText, builder.buttonTextSize, builder.submitColor);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mWheel = new NumberPicker(builder.context);
        mWheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        root.addView(mWheel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mDialog.setContentView(root);

        cancel.setOnClickListener(v -> {
            if (mBuilder.cancelListener != null) {
                mBuilder.cancelListener.onClick(v);
            }
            mDialog.dismiss();
        });
        submit.setOnClickListener(v -> {
            if (mBuilder.selectListener != null) {
                mBuilder.selectListener.onOptionsSelect(mWheel.getValue(), 0, 0, v);
            }
            mDialog.dismiss();
        });
        mDialog.setOnDismissListener(d -> {
            if (mDismissListener != null) {
                mDismissListener.onDismiss(OptionsPickerView.this);
            }
        });
    }

    private TextView text(String s, int sizeSp, int color) {
        TextView tv = new TextView(mBuilder.context);
        tv.setText(s);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        int pad = (int) (12 * mBuilder.context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    public void setPicker(List<T> options) {
        String[] labels = new String[options.size()];
        for (int i = 0; i < labels.length; i++) {
            // Each row is labelled by String.valueOf, whereas the library uses getPickerViewText()
            // for items that implement its IPickerViewData interface, which this stub ignores.
            labels[i] = String.valueOf(options.get(i));
        }
        mWheel.setDisplayedValues(null);
        mWheel.setMinValue(0);
        mWheel.setMaxValue(Math.max(0, labels.length - 1));
        if (labels.length > 0) {
            mWheel.setDisplayedValues(labels);
        }
        mWheel.setWrapSelectorWheel(mBuilder.cyclic);
        mWheel.setValue(Math.min(Math.max(0, mBuilder.selectOption), Math.max(0, labels.length - 1)));
    }

    public void show() {
        mDialog.show();
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setOnDismissListener(OnDismissListener listener) {
        mDismissListener = listener;
    }
}
