/*
 * Binds the five views of the counter-price layout to a BuyerCounterPriceDialog.ViewHolder by view
 * id and clears them again on unbind. Construction fails if a required id is absent or its view
 * has the wrong type.
 */
package com.renbero.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class BuyerCounterPriceDialog$ViewHolder_ViewBinding implements Unbinder {
    private BuyerCounterPriceDialog.ViewHolder target;

    @UiThread
    public BuyerCounterPriceDialog$ViewHolder_ViewBinding(BuyerCounterPriceDialog.ViewHolder target, View source) {
        this.target = target;

        // Each lookup names the target field in its error message, so a layout missing an id
        // points straight to the field that needs it.
        target.confirmTv = Utils.findRequiredViewAsType(source, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
        target.cancelTv = Utils.findRequiredViewAsType(source, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
        target.dialogContentLl = Utils.findRequiredViewAsType(source, R.id.dialog_content_ll, "field 'dialogContentLl'", LinearLayout.class);
        target.inputPriceNumbTv = Utils.findRequiredViewAsType(source, R.id.input_price_numb_tv, "field 'inputPriceNumbTv'", TextView.class);
        target.inputPriceTv = Utils.findRequiredViewAsType(source, R.id.input_price_tv, "field 'inputPriceTv'", TextView.class);
    }

    @Override
    public void unbind() {
        BuyerCounterPriceDialog.ViewHolder target = this.target;
        // Unbinding is one-shot: the target is nulled below, so a second call throws here instead
        // of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.confirmTv = null;
        target.cancelTv = null;
        target.dialogContentLl = null;
        target.inputPriceNumbTv = null;
        target.inputPriceTv = null;
    }
}
