/*
 * Wires the four view fields of ShipmentInfoListComponent.ViewHolder (icon_img, introduce_tv,
 * next_tv and hide_submit_tv) to a source view, and clears them again on unbind. All lookups are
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

public class ShipmentInfoListComponent$ViewHolder_ViewBinding implements Unbinder {
    private ShipmentInfoListComponent.ViewHolder target;

    public ShipmentInfoListComponent$ViewHolder_ViewBinding(ShipmentInfoListComponent.ViewHolder target, View source) {
        this.target = target;

        target.iconImg = Utils.findRequiredViewAsType(source, R.id.icon_img, "field 'iconImg'", ImageView.class);
        target.introduceTv = Utils.findRequiredViewAsType(source, R.id.introduce_tv, "field 'introduceTv'", TextView.class);
        target.nextTv = Utils.findRequiredViewAsType(source, R.id.next_tv, "field 'nextTv'", TextView.class);
        target.hideSubmitTv = Utils.findRequiredViewAsType(source, R.id.hide_submit_tv, "field 'hideSubmitTv'", TextView.class);
    }

    @Override
    public void unbind() {
        ShipmentInfoListComponent.ViewHolder target = this.target;
        // After the first unbind, target is null, so any further call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iconImg = null;
        target.introduceTv = null;
        target.nextTv = null;
        target.hideSubmitTv = null;
    }
}
