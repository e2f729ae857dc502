/*
 * Links the three view fields of CameraShipmentComponent.ViewHolder to an inflated layout by
 * resource ID, and clears them again on unbind. Each lookup throws if the view is missing or has
 * another type, and a second unbind throws IllegalStateException.
 */
package com.renbero.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class CameraShipmentComponent$ViewHolder_ViewBinding implements Unbinder {
    private CameraShipmentComponent.ViewHolder target;

    public CameraShipmentComponent$ViewHolder_ViewBinding(CameraShipmentComponent.ViewHolder target, View source) {
        this.target = target;

        target.iconImg = Utils.findRequiredViewAsType(source, R.id.icon_img, "field 'iconImg'", ImageView.class);
        target.introduceTv = Utils.findRequiredViewAsType(source, R.id.introduce_tv, "field 'introduceTv'", TextView.class);
        target.nextTv = Utils.findRequiredViewAsType(source, R.id.next_tv, "field 'nextTv'", TextView.class);
    }

    @Override
    public void unbind() {
        CameraShipmentComponent.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so the binding drops the holder before its fields are nulled.
        this.target = null;

        target.iconImg = null;
        target.introduceTv = null;
        target.nextTv = null;
    }
}
