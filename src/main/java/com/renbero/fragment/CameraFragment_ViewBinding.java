/*
 * Binds CameraFragment's view fields to child views of a layout and later clears them, as a
 * ButterKnife Unbinder. The constructor looks up each id in the given view, casts it to the type
 * the field declares and writes it straight into the fragment's field, so those fields cannot be
 * private. unbind undoes this once: it drops its own reference to the fragment and sets the same
 * fields to null, so the fragment no longer holds views after its layout is gone. The constructor
 * must run first, and unbind may run at most once afterwards.
 */
package com.renbero.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.camera.view.PreviewView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;
import com.renbero.view.FocusImageView;

public class CameraFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. The constructor sets it and unbind sets it to null, which is how
   * unbind detects a second call.
   */
  private CameraFragment target;

  /**
   * Every lookup is required. If the layout lacks any of these ids, or an id points at a view of
   * another type, construction throws an exception naming the field from its description string.
   */
  public CameraFragment_ViewBinding(CameraFragment target, View view) {
    this.target = target;

    // The quoted text only feeds the error message, and the class argument sets the cast, so
    // view_finder must be a PreviewView or binding stops here.
    target.viewFinder = Utils.findRequiredViewAsType(view, R.id.view_finder, "field 'viewFinder'", PreviewView.class);
    target.btnCameraHdr = Utils.findRequiredViewAsType(view, R.id.btn_camera_hdr, "field 'btnCameraHdr'", AppCompatButton.class);
    target.btnCameraSelector = Utils.findRequiredViewAsType(view, R.id.btn_camera_selector, "field 'btnCameraSelector'", AppCompatButton.class);
    target.btnAspect = Utils.findRequiredViewAsType(view, R.id.btn_aspect, "field 'btnAspect'", AppCompatButton.class);
    target.btnLight = Utils.findRequiredViewAsType(view, R.id.btn_light, "field 'btnLight'", AppCompatButton.class);
    // FocusImageView is this app's own view type, so the layout must declare that class at
    // focus_view rather than a plain ImageView.
    target.focusView = Utils.findRequiredViewAsType(view, R.id.focus_view, "field 'focusView'", FocusImageView.class);
    target.captureImg = Utils.findRequiredViewAsType(view, R.id.capture_img, "field 'captureImg'", ImageView.class);
    target.selfGalleryImg = Utils.findRequiredViewAsType(view, R.id.self_gallery_img, "field 'selfGalleryImg'", ImageView.class);
    target.selfGallerySaveTv = Utils.findRequiredViewAsType(view, R.id.self_gallery_save_tv, "field 'selfGallerySaveTv'", TextView.class);
    target.systemGalleryImg = Utils.findRequiredViewAsType(view, R.id.system_gallery_img, "field 'systemGalleryImg'", ImageView.class);
    target.takePhotoTv = Utils.findRequiredViewAsType(view, R.id.take_photo_tv, "field 'takePhotoTv'", TextView.class);
    target.takePhotoAiTv = Utils.findRequiredViewAsType(view, R.id.take_photo_ai_tv, "field 'takePhotoAiTv'", TextView.class);
    target.takePhotoManualTv = Utils.findRequiredViewAsType(view, R.id.take_photo_manual_tv, "field 'takePhotoManualTv'", TextView.class);
    target.takePhotoInspectTv = Utils.findRequiredViewAsType(view, R.id.take_photo_inspect_tv, "field 'takePhotoInspectTv'", TextView.class);
    target.captureShadeImg = Utils.findRequiredViewAsType(view, R.id.capture_shade_img, "field 'captureShadeImg'", ImageView.class);
    target.questionImg = Utils.findRequiredViewAsType(view, R.id.question_img, "field 'questionImg'", ImageView.class);
    target.helpTv = Utils.findRequiredViewAsType(view, R.id.help_tv, "field 'helpTv'", TextView.class);
    target.myCameraGuideRl = Utils.findRequiredViewAsType(view, R.id.my_camera_guide_rl, "field 'myCameraGuideRl'", RelativeLayout.class);
    target.cameraUseTipImg = Utils.findRequiredViewAsType(view, R.id.camera_use_tip_img, "field 'cameraUseTipImg'", ImageView.class);
    target.shipmentCheckTv = Utils.findRequiredViewAsType(view, R.id.shipment_check_tv, "field 'shipmentCheckTv'", TextView.class);
    target.shipmentSubmitTv = Utils.findRequiredViewAsType(view, R.id.shipment_submit_tv, "field 'shipmentSubmitTv'", TextView.class);
    target.takePhotoShipmentTv = Utils.findRequiredViewAsType(view, R.id.take_photo_shipment_tv, "field 'takePhotoShipmentTv'", TextView.class);
    target.flashImg = Utils.findRequiredViewAsType(view, R.id.flash_img, "field 'flashImg'", ImageView.class);
    target.cameraUseTip = Utils.findRequiredViewAsType(view, R.id.camera_use_tip, "field 'cameraUseTip'", TextView.class);
    target.backImg = Utils.findRequiredViewAsType(view, R.id.back_img, "field 'backImg'", ImageView.class);
    target.waitUploadPicTv = Utils.findRequiredViewAsType(view, R.id.wait_upload_pic_tv, "field 'waitUploadPicTv'", TextView.class);
    target.uploadInfoTv = Utils.findRequiredViewAsType(view, R.id.upload_info_tv, "field 'uploadInfoTv'", TextView.class);
    target.cameraModeTv = Utils.findRequiredViewAsType(view, R.id.camera_mode_tv, "field 'cameraModeTv'", TextView.class);
    target.videoModeTv = Utils.findRequiredViewAsType(view, R.id.video_mode_tv, "field 'videoModeTv'", TextView.class);
    target.timeInfoTv = Utils.findRequiredViewAsType(view, R.id.time_info_tv, "field 'timeInfoTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is reset.
    CameraFragment target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is cleared here. A binding added above without a matching
    // line here would leave that view referenced after unbind.
    target.viewFinder = null;
    target.btnCameraHdr = null;
    target.btnCameraSelector = null;
    target.btnAspect = null;
    target.btnLight = null;
    target.focusView = null;
    target.captureImg = null;
    target.selfGalleryImg = null;
    target.selfGallerySaveTv = null;
    target.systemGalleryImg = null;
    target.takePhotoTv = null;
    target.takePhotoAiTv = null;
    target.takePhotoManualTv = null;
    target.takePhotoInspectTv = null;
    target.captureShadeImg = null;
    target.questionImg = null;
    target.helpTv = null;
    target.myCameraGuideRl = null;
    target.cameraUseTipImg = null;
    target.shipmentCheckTv = null;
    target.shipmentSubmitTv = null;
    target.takePhotoShipmentTv = null;
    target.flashImg = null;
    target.cameraUseTip = null;
    target.backImg = null;
    target.waitUploadPicTv = null;
    target.uploadInfoTv = null;
    target.cameraModeTv = null;
    target.videoModeTv = null;
    target.timeInfoTv = null;
  }
}
