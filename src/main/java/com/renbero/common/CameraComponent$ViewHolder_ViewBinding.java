/*
 * Connects the fifteen view fields of CameraComponent.ViewHolder to the views of an inflated
 * layout, and clears them later. The constructor looks up each view by resource ID and casts it to
 * the field's type. It throws at once if a view is missing or has another class. unbind then sets
 * every field to null so the holder stops referencing the views. Binding happens once per
 * instance, and unbind may be called only once.
 */
package com.renbero.common;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class CameraComponent$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null means the bindings were already cleared.
     */
    private CameraComponent.ViewHolder target;

    public CameraComponent$ViewHolder_ViewBinding(CameraComponent.ViewHolder target, View source) {
        this.target = target;

        // The quoted field name appears only in the error message thrown when the ID is not found
        // in source or the view has a different type.
        target.iconImg = Utils.findRequiredViewAsType(source, R.id.icon_img, "field 'iconImg'", ImageView.class);
        target.introduceTv = Utils.findRequiredViewAsType(source, R.id.introduce_tv, "field 'introduceTv'", TextView.class);
        target.nextTv = Utils.findRequiredViewAsType(source, R.id.next_tv, "field 'nextTv'", TextView.class);
        target.emptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'emptyLl'", LinearLayout.class);
        target.viewFinder = Utils.findRequiredViewAsType(source, R.id.view_finder, "field 'viewFinder'", FrameLayout.class);
        target.captureShadeImg = Utils.findRequiredViewAsType(source, R.id.capture_shade_img, "field 'captureShadeImg'", ImageView.class);
        target.captureImg = Utils.findRequiredViewAsType(source, R.id.capture_img, "field 'captureImg'", ImageView.class);
        target.selfGalleryImg = Utils.findRequiredViewAsType(source, R.id.self_gallery_img, "field 'selfGalleryImg'", ImageView.class);
        target.systemGalleryImg = Utils.findRequiredViewAsType(source, R.id.system_gallery_img, "field 'systemGalleryImg'", ImageView.class);
        target.takePhotoTv = Utils.findRequiredViewAsType(source, R.id.take_photo_tv, "field 'takePhotoTv'", TextView.class);
        target.takePhotoAiTv = Utils.findRequiredViewAsType(source, R.id.take_photo_ai_tv, "field 'takePhotoAiTv'", TextView.class);
        target.takePhotoManualTv = Utils.findRequiredViewAsType(source, R.id.take_photo_manual_tv, "field 'takePhotoManualTv'", TextView.class);
        target.takePhotoInspectTv = Utils.findRequiredViewAsType(source, R.id.take_photo_inspect_tv, "field 'takePhotoInspectTv'", TextView.class);
        target.takePhotoShipmentTv = Utils.findRequiredViewAsType(source, R.id.take_photo_shipment_tv, "field 'takePhotoShipmentTv'", TextView.class);
        target.crossSectionImg = Utils.findRequiredViewAsType(source, R.id.cross_section_img, "field 'crossSectionImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        CameraComponent.ViewHolder target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so this binding drops its own reference to the holder.
        this.target = null;

        // Mirrors the constructor field for field. A view added to one list must be added to the
        // other, or it stays referenced after unbind.
        target.iconImg = null;
        target.introduceTv = null;
        target.nextTv = null;
        target.emptyLl = null;
        target.viewFinder = null;
        target.captureShadeImg = null;
        target.captureImg = null;
        target.selfGalleryImg = null;
        target.systemGalleryImg = null;
        target.takePhotoTv = null;
        target.takePhotoAiTv = null;
        target.takePhotoManualTv = null;
        target.takePhotoInspectTv = null;
        target.takePhotoShipmentTv = null;
        target.crossSectionImg = null;
    }
}
