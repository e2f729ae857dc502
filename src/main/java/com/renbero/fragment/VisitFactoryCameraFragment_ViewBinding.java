/*
 * Connects a VisitFactoryCameraFragment to its inflated layout. The constructor looks up sixteen
 * views by resource id in the given source view and writes them straight into the fragment's
 * fields, and unbind later clears those same fields. The fragment's fields must therefore be
 * reachable from this class and typed to match the classes given here. Create the binding after
 * the layout exists, and call unbind once when the view is torn down.
 */
package com.renbero.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;
import com.renbero.view.FocusImageView;

public class VisitFactoryCameraFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private VisitFactoryCameraFragment target;

    public VisitFactoryCameraFragment_ViewBinding(VisitFactoryCameraFragment target, View source) {
        this.target = target;

        // Each lookup throws with the field named in its message if the id is missing from source
        // or the view is not of the given class, so a layout change that drops or retypes a view
        // fails at binding time.
        target.viewFinder = Utils.findRequiredViewAsType(source, R.id.view_finder, "field 'viewFinder'", PreviewView.class);
        target.focusView = Utils.findRequiredViewAsType(source, R.id.focus_view, "field 'focusView'", FocusImageView.class);
        target.captureImg = Utils.findRequiredViewAsType(source, R.id.capture_img, "field 'captureImg'", ImageView.class);
        target.selfGalleryImg = Utils.findRequiredViewAsType(source, R.id.self_gallery_img, "field 'selfGalleryImg'", ImageView.class);
        target.selfGallerySaveTv = Utils.findRequiredViewAsType(source, R.id.self_gallery_save_tv, "field 'selfGallerySaveTv'", TextView.class);
        target.systemGalleryImg = Utils.findRequiredViewAsType(source, R.id.system_gallery_img, "field 'systemGalleryImg'", ImageView.class);
        target.captureShadeImg = Utils.findRequiredViewAsType(source, R.id.capture_shade_img, "field 'captureShadeImg'", ImageView.class);
        target.flashImg = Utils.findRequiredViewAsType(source, R.id.flash_img, "field 'flashImg'", ImageView.class);
        target.cameraUseTip = Utils.findRequiredViewAsType(source, R.id.camera_use_tip, "field 'cameraUseTip'", TextView.class);
        target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
        target.waitUploadPicTv = Utils.findRequiredViewAsType(source, R.id.wait_upload_pic_tv, "field 'waitUploadPicTv'", TextView.class);
        target.uploadInfoTv = Utils.findRequiredViewAsType(source, R.id.upload_info_tv, "field 'uploadInfoTv'", TextView.class);
        target.cameraModeTv = Utils.findRequiredViewAsType(source, R.id.camera_mode_tv, "field 'cameraModeTv'", TextView.class);
        target.videoModeTv = Utils.findRequiredViewAsType(source, R.id.video_mode_tv, "field 'videoModeTv'", TextView.class);
        target.timeInfoTv = Utils.findRequiredViewAsType(source, R.id.time_info_tv, "field 'timeInfoTv'", TextView.class);
        target.voiceImg = Utils.findRequiredViewAsType(source, R.id.voice_img, "field 'voiceImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        VisitFactoryCameraFragment target = this.target;
        // Guards against unbinding twice: the first call nulls target, so any later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping every view reference lets the old view hierarchy be collected while the
        // fragment object itself lives on.
        target.viewFinder = null;
        target.focusView = null;
        target.captureImg = null;
        target.selfGalleryImg = null;
        target.selfGallerySaveTv = null;
        target.systemGalleryImg = null;
        target.captureShadeImg = null;
        target.flashImg = null;
        target.cameraUseTip = null;
        target.backImg = null;
        target.waitUploadPicTv = null;
        target.uploadInfoTv = null;
        target.cameraModeTv = null;
        target.videoModeTv = null;
        target.timeInfoTv = null;
        target.voiceImg = null;
    }
}
