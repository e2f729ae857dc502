// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served by Maven Central): the options picker.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

/** A one-column choice dialog: submit answers the chosen position, cancel the cancel listener. */
public class OptionsPickerView<T> {

    private final Context context;
    private final String title;
    private final String submitText;
    private final String cancelText;
    private final OnOptionsSelectListener selectListener;
    private final View.OnClickListener cancelListener;
    private final List<T> items = new ArrayList<>();
    private int selected;
    private OnDismissListener dismissListener;

    public OptionsPickerView(Context context, String title, String submitText, String cancelText, int selected,
                             OnOptionsSelectListener selectListener, View.OnClickListener cancelListener) {
        this.context = context;
        this.title = title;
        this.submitText = submitText;
        this.cancelText = cancelText;
        this.selected = selected;
        this.selectListener = selectListener;
        this.cancelListener = cancelListener;
    }

    public void setPicker(List<T> options) {
        items.clear();
        if (options != null) {
            items.addAll(options);
        }
    }

    public void setOnDismissListener(OnDismissListener listener) {
        this.dismissListener = listener;
    }

    public void show() {
        CharSequence[] labels = new CharSequence[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        if (selected < 0 || selected >= labels.length) {
            selected = 0;
        }
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setSingleChoiceItems(labels, selected, (d, which) -> selected = which)
                .setPositiveButton(submitText, (d, which) -> {
                    if (selectListener != null && labels.length > 0) {
                        selectListener.onOptionsSelect(selected, 0, 0, null);
                    }
                })
                .setNegativeButton(cancelText, (d, which) -> {
                    if (cancelListener != null) {
                        cancelListener.onClick(null);
                    }
                })
                .create();
        dialog.setOnDismissListener(d -> {
            if (dismissListener != null) {
                dismissListener.onDismiss(this);
            }
        });
        dialog.show();
    }
}
