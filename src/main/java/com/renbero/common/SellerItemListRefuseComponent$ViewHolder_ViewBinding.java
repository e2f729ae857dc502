/*
 * Wires the four view fields of SellerItemListRefuseComponent.ViewHolder (icon_img, introduce_tv,
 * next_tv and action_tv) to a source view, and clears them again on unbind. Every lookup is
 * required, so a missing id or a mismatched view type makes findRequiredViewAsType throw while the
 * binding is constructed.
 */
package com.renbero.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class SellerItemListRefuseComponent$ViewHolder_ViewBinding implements Unbinder {
    private SellerItemListRefuseComponent.ViewHolder target;

    public SellerItemListRefuseComponent$ViewHolder_ViewBinding(SellerItemListRefuseComponent.ViewHolder target,
            View source) {
        this.target = target;

        target.iconImg = Utils.findRequiredViewAsType(source, R.id.icon_img, "field 'iconImg'", ImageView.class);
        target.introduceTv = Utils.findRequiredViewAsType(source, R.id.introduce_tv, "field 'introduceTv'", TextView.class);
        target.nextTv = Utils.findRequiredViewAsType(source, R.id.next_tv, "field 'nextTv'", TextView.class);
        target.actionTv = Utils.findRequiredViewAsType(source, R.id.action_tv, "field 'actionTv'", TextView.class);
    }

    @Override
    public void unbind() {
        SellerItemListRefuseComponent.ViewHolder target = this.target;
        // target is nulled before the fields are cleared, so calling unbind twice throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iconImg = null;
        target.introduceTv = null;
        target.nextTv = null;
        target.actionTv = null;
    }
}
