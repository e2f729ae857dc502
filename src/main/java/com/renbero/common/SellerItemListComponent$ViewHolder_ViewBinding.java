/*
 * Wires the three view fields of SellerItemListComponent.ViewHolder to the children of a source
 * view with ids icon_img, introduce_tv and next_tv, and clears them again on unbind. Each lookup
 * is required, so findRequiredViewAsType throws during construction if an id is missing or the
 * view found has a different type.
 */
package com.renbero.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class SellerItemListComponent$ViewHolder_ViewBinding implements Unbinder {
    private SellerItemListComponent.ViewHolder target;

    public SellerItemListComponent$ViewHolder_ViewBinding(SellerItemListComponent.ViewHolder target, View source) {
        this.target = target;

        target.iconImg = Utils.findRequiredViewAsType(source, R.id.icon_img, "field 'iconImg'", ImageView.class);
        target.introduceTv = Utils.findRequiredViewAsType(source, R.id.introduce_tv, "field 'introduceTv'", TextView.class);
        target.nextTv = Utils.findRequiredViewAsType(source, R.id.next_tv, "field 'nextTv'", TextView.class);
    }

    @Override
    public void unbind() {
        SellerItemListComponent.ViewHolder target = this.target;
        // target is nulled before the fields are cleared, so a second unbind call reaches this
        // check and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iconImg = null;
        target.introduceTv = null;
        target.nextTv = null;
    }
}
