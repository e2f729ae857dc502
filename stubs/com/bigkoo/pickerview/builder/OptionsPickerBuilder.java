// Stand-in for com.bigkoo.pickerview.builder.OptionsPickerBuilder (Android-PickerView, not served by Maven Central).
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

/**
 * Collects the options of a one-wheel picker dialog; build() makes the dialog.
 */
public class OptionsPickerBuilder {
    public final Context context;
    public final OnOptionsSelectListener selectListener;
    public View.OnClickListener cancelListener;
    public String submitText = "OK";
    public String cancelText = "Cancel";
    public String titleText = "";
    public int buttonTextSize = 17;
    public int titleTextSize = 18;
    public int contentTextSize = 18;
    public int titleColor = Color.BLACK;
    public int submitColor = Color.BLACK;
    public int cancelColor = Color.BLACK;
    public int titleBgColor = Color.WHITE;
    public int bgColor = Color.WHITE;
    public boolean cyclic;
    public int selectOption;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.selectListener = listener;
    }

    public OptionsPickerBuilder addOnCancelClickListener(View.OnClickListener listener) {
        cancelListener = listener;
        return this;
    }

    public OptionsPickerBuilder setSubmitText(String text) {
        submitText = text;
        return this;
    }

    public OptionsPickerBuilder setCancelText(String text) {
        cancelText = text;
        return this;
    }

    public OptionsPickerBuilder setTitleText(String text) {
        titleText = text;
        return this;
    }

    public OptionsPickerBuilder setSubCalSize(int size) {
        buttonTextSize = size;
        return this;
    }

    public OptionsPickerBuilder setTitleSize(int size) {
        titleTextSize = size;
        return this;
    }

    public OptionsPickerBuilder setContentTextSize(int size) {
        contentTextSize = size;
        return this;
    }

    public OptionsPickerBuilder setTitleColor(int color) {
        titleColor = color;
        return this;
    }

    public OptionsPickerBuilder setSubmitColor(int color) {
        submitColor = color;
        return this;
    }

    public OptionsPickerBuilder setCancelColor(int color) {
        cancelColor = color;
        return this;
    }

    public OptionsPickerBuilder setTitleBgColor(int color) {
        titleBgColor = color;
        return this;
    }

    public OptionsPickerBuilder setBgColor(int color) {
        bgColor = color;
        return this;
    }

    /**
     * Only the label of the row in the middle is shown either way here.
     */
    public OptionsPickerBuilder isCenterLabel(boolean centerLabel) {
        return this;
    }

    /**
     * Only the first wheel's flag is kept because this stub has a single wheel, whereas the
     * library applies one flag to each of its three wheels.
     */
    public OptionsPickerBuilder setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        cyclic = cyclic1;
        return this;
    }

    /**
     * Only the first wheel's starting row is kept, whereas the library sets a starting row for
     * each of its three wheels.
     */
    public OptionsPickerBuilder setSelectOptions(int option1, int option2, int option3) {
        selectOption = option1;
        return this;
    }

    /**
     * With one wheel there is nothing to restore when another wheel changes.
     */
    public OptionsPickerBuilder isRestoreItem(boolean restore) {
        return this;
    }

    public OptionsPickerView build() {
        return new OptionsPickerView(this);
    }
}
