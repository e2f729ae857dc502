/*
 * Wires the four view fields of SellerItemListCounterComponent.ViewHolder: the three from the
 * plain seller tip plus actionTv from action_tv. It clears them again on unbind. Every lookup is
 * required, so a missing id or a view of another type makes findRequiredViewAsType throw during
 * construction.
 */
package com.renbero.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class SellerItemListCounterComponent$ViewHolder_ViewBinding implements Unbinder {
    private SellerItemListCounterComponent.ViewHolder target;

    public SellerItemListCounterComponent$ViewHolder_ViewBinding(SellerItemListCounterComponent.ViewHolder target,
            View source) {
        this.target = target;

        target.iconImg = Utils.findRequiredViewAsType(source, R.id.icon_img, "field 'iconImg'", ImageView.class);
        target.introduceTv = Utils.findRequiredViewAsType(source, R.id.introduce_tv, "field 'introduceTv'", TextView.class);
        target.nextTv = Utils.findRequiredViewAsType(source, R.id.next_tv, "field 'nextTv'", TextView.class);
        target.actionTv = Utils.findRequiredViewAsType(source, R.id.action_tv, "field 'actionTv'", TextView.class);
    }

    @Override
    public void unbind() {
        SellerItemListCounterComponent.ViewHolder target = this.target;
        // A second unbind finds target already nulled and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iconImg = null;
        target.introduceTv = null;
        target.nextTv = null;
        target.actionTv = null;
    }
}
