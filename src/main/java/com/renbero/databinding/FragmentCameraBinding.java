/*
 * Looks up the views of the fragment_camera layout once and holds them as typed final fields, so
 * callers reach each control without repeated id searches. Callers get an instance through
 * inflate, which builds the view tree and hands its root to bind, or through bind directly when
 * the tree already exists. bind checks every required id in a fixed order. It either returns a
 * fully populated object or throws, naming the first id it could not find, so a returned binding
 * never holds a null view. The root must be a FrameLayout because bind casts it to one.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;
import com.renbero.view.FocusImageView;

/**
 * Implements ViewBinding, so generic code can ask it for the root view. Instances never change
 * after construction and stay tied to the view tree they were bound from.
 */
public final class FragmentCameraBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and reachable only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public child field is assigned exactly once by the private constructor, and bind has
   * already found it before that, so callers need no null checks.
   */
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final AppCompatButton btnAspect;

  @NonNull
  public final AppCompatButton btnCameraHdr;

  @NonNull
  public final AppCompatButton btnCameraSelector;

  @NonNull
  public final AppCompatButton btnLight;

  @NonNull
  public final TextView cameraModeTv;

  @NonNull
  public final TextView cameraUseTip;

  @NonNull
  public final ImageView cameraUseTipImg;

  @NonNull
  public final ImageView captureImg;

  @NonNull
  public final ImageView captureShadeImg;

  @NonNull
  public final ImageView flashImg;

  @NonNull
  public final FocusImageView focusView;

  @NonNull
  public final TextView guideAnchorView;

  @NonNull
  public final TextView helpTv;

  @NonNull
  public final RelativeLayout myCameraGuideRl;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final ImageView questionImg;

  @NonNull
  public final ImageView selfGalleryImg;

  @NonNull
  public final TextView selfGallerySaveTv;

  @NonNull
  public final TextView shipmentCheckTv;

  @NonNull
  public final TextView shipmentSubmitTv;

  @NonNull
  public final ImageView systemGalleryImg;

  @NonNull
  public final TextView takePhotoAiTv;

  @NonNull
  public final TextView takePhotoInspectTv;

  @NonNull
  public final TextView takePhotoManualTv;

  @NonNull
  public final TextView takePhotoShipmentTv;

  @NonNull
  public final TextView takePhotoTv;

  @NonNull
  public final TextView timeInfoTv;

  @NonNull
  public final TextView uploadInfoTv;

  @NonNull
  public final TextView videoModeTv;

  /**
   * Holds the CameraX PreviewView found under view_finder; the binding only stores the reference
   * and does not configure it.
   */
  @NonNull
  public final PreviewView viewFinder;

  @NonNull
  public final TextView waitUploadPicTv;

  /**
   * Private so that bind is the only way to build an instance, which keeps the non-null guarantee;
   * parameters arrive in the same order bind finds the views.
   */
  private FragmentCameraBinding(@NonNull FrameLayout rootView, @NonNull ImageView backImg,
      @NonNull AppCompatButton btnAspect, @NonNull AppCompatButton btnCameraHdr,
      @NonNull AppCompatButton btnCameraSelector, @NonNull AppCompatButton btnLight,
      @NonNull TextView cameraModeTv, @NonNull TextView cameraUseTip,
      @NonNull ImageView cameraUseTipImg, @NonNull ImageView captureImg,
      @NonNull ImageView captureShadeImg, @NonNull ImageView flashImg,
      @NonNull FocusImageView focusView, @NonNull TextView guideAnchorView,
      @NonNull TextView helpTv, @NonNull RelativeLayout myCameraGuideRl, @NonNull TextView nextTv,
      @NonNull ImageView questionImg, @NonNull ImageView selfGalleryImg,
      @NonNull TextView selfGallerySaveTv, @NonNull TextView shipmentCheckTv,
      @NonNull TextView shipmentSubmitTv, @NonNull ImageView systemGalleryImg,
      @NonNull TextView takePhotoAiTv, @NonNull TextView takePhotoInspectTv,
      @NonNull TextView takePhotoManualTv, @NonNull TextView takePhotoShipmentTv,
      @NonNull TextView takePhotoTv, @NonNull TextView timeInfoTv, @NonNull TextView uploadInfoTv,
      @NonNull TextView videoModeTv, @NonNull PreviewView viewFinder,
      @NonNull TextView waitUploadPicTv) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.btnAspect = btnAspect;
    this.btnCameraHdr = btnCameraHdr;
    this.btnCameraSelector = btnCameraSelector;
    this.btnLight = btnLight;
    this.cameraModeTv = cameraModeTv;
    this.cameraUseTip = cameraUseTip;
    this.cameraUseTipImg = cameraUseTipImg;
    this.captureImg = captureImg;
    this.captureShadeImg = captureShadeImg;
    this.flashImg = flashImg;
    this.focusView = focusView;
    this.guideAnchorView = guideAnchorView;
    this.helpTv = helpTv;
    this.myCameraGuideRl = myCameraGuideRl;
    this.nextTv = nextTv;
    this.questionImg = questionImg;
    this.selfGalleryImg = selfGalleryImg;
    this.selfGallerySaveTv = selfGallerySaveTv;
    this.shipmentCheckTv = shipmentCheckTv;
    this.shipmentSubmitTv = shipmentSubmitTv;
    this.systemGalleryImg = systemGalleryImg;
    this.takePhotoAiTv = takePhotoAiTv;
    this.takePhotoInspectTv = takePhotoInspectTv;
    this.takePhotoManualTv = takePhotoManualTv;
    this.takePhotoShipmentTv = takePhotoShipmentTv;
    this.takePhotoTv = takePhotoTv;
    this.timeInfoTv = timeInfoTv;
    this.uploadInfoTv = uploadInfoTv;
    this.videoModeTv = videoModeTv;
    this.viewFinder = viewFinder;
    this.waitUploadPicTv = waitUploadPicTv;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers can use FrameLayout methods on
   * the root without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // For use when no parent is known: no layout params are taken from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand afterwards, so root is the layout's own
    // top view rather than the parent and bind runs on the right tree; passing parent still lets
    // the inflater build layout params that suit it.
    View root = inflater.inflate(R.layout.fragment_camera, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labeled block: any failed lookup breaks out past the return and falls through to the throw,
    // with id still holding the failing id; the block ends normally only by returning.
    missingId: {
      id = R.id.back_img;
      // findChildViewById is generic, so a view whose class does not match the declared local type
      // fails with ClassCastException on this assignment rather than yielding null.
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      // Lookups run in sequence and stop at the first gap: if back_img exists but btn_aspect does
      // not, id is left as R.id.btn_aspect and the later ids are never checked, so each failure
      // reports only one missing view.
      id = R.id.btn_aspect;
      AppCompatButton btnAspect = ViewBindings.findChildViewById(rootView, id);
      if (btnAspect == null) {
        break missingId;
      }

      id = R.id.btn_camera_hdr;
      AppCompatButton btnCameraHdr = ViewBindings.findChildViewById(rootView, id);
      if (btnCameraHdr == null) {
        break missingId;
      }

      id = R.id.btn_camera_selector;
      AppCompatButton btnCameraSelector = ViewBindings.findChildViewById(rootView, id);
      if (btnCameraSelector == null) {
        break missingId;
      }

      id = R.id.btn_light;
      AppCompatButton btnLight = ViewBindings.findChildViewById(rootView, id);
      if (btnLight == null) {
        break missingId;
      }

      id = R.id.camera_mode_tv;
      TextView cameraModeTv = ViewBindings.findChildViewById(rootView, id);
      if (cameraModeTv == null) {
        break missingId;
      }

      id = R.id.camera_use_tip;
      TextView cameraUseTip = ViewBindings.findChildViewById(rootView, id);
      if (cameraUseTip == null) {
        break missingId;
      }

      id = R.id.camera_use_tip_img;
      ImageView cameraUseTipImg = ViewBindings.findChildViewById(rootView, id);
      if (cameraUseTipImg == null) {
        break missingId;
      }

      id = R.id.capture_img;
      ImageView captureImg = ViewBindings.findChildViewById(rootView, id);
      if (captureImg == null) {
        break missingId;
      }

      id = R.id.capture_shade_img;
      ImageView captureShadeImg = ViewBindings.findChildViewById(rootView, id);
      if (captureShadeImg == null) {
        break missingId;
      }

      id = R.id.flash_img;
      ImageView flashImg = ViewBindings.findChildViewById(rootView, id);
      if (flashImg == null) {
        break missingId;
      }

      id = R.id.focus_view;
      FocusImageView focusView = ViewBindings.findChildViewById(rootView, id);
      if (focusView == null) {
        break missingId;
      }

      id = R.id.guide_anchor_view;
      TextView guideAnchorView = ViewBindings.findChildViewById(rootView, id);
      if (guideAnchorView == null) {
        break missingId;
      }

      id = R.id.help_tv;
      TextView helpTv = ViewBindings.findChildViewById(rootView, id);
      if (helpTv == null) {
        break missingId;
      }

      id = R.id.my_camera_guide_rl;
      RelativeLayout myCameraGuideRl = ViewBindings.findChildViewById(rootView, id);
      if (myCameraGuideRl == null) {
        break missingId;
      }

      id = R.id.next_tv;
      TextView nextTv = ViewBindings.findChildViewById(rootView, id);
      if (nextTv == null) {
        break missingId;
      }

      id = R.id.question_img;
      ImageView questionImg = ViewBindings.findChildViewById(rootView, id);
      if (questionImg == null) {
        break missingId;
      }

      id = R.id.self_gallery_img;
      ImageView selfGalleryImg = ViewBindings.findChildViewById(rootView, id);
      if (selfGalleryImg == null) {
        break missingId;
      }

      id = R.id.self_gallery_save_tv;
      TextView selfGallerySaveTv = ViewBindings.findChildViewById(rootView, id);
      if (selfGallerySaveTv == null) {
        break missingId;
      }

      id = R.id.shipment_check_tv;
      TextView shipmentCheckTv = ViewBindings.findChildViewById(rootView, id);
      if (shipmentCheckTv == null) {
        break missingId;
      }

      id = R.id.shipment_submit_tv;
      TextView shipmentSubmitTv = ViewBindings.findChildViewById(rootView, id);
      if (shipmentSubmitTv == null) {
        break missingId;
      }

      id = R.id.system_gallery_img;
      ImageView systemGalleryImg = ViewBindings.findChildViewById(rootView, id);
      if (systemGalleryImg == null) {
        break missingId;
      }

      id = R.id.take_photo_ai_tv;
      TextView takePhotoAiTv = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoAiTv == null) {
        break missingId;
      }

      id = R.id.take_photo_inspect_tv;
      TextView takePhotoInspectTv = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoInspectTv == null) {
        break missingId;
      }

      id = R.id.take_photo_manual_tv;
      TextView takePhotoManualTv = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoManualTv == null) {
        break missingId;
      }

      id = R.id.take_photo_shipment_tv;
      TextView takePhotoShipmentTv = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoShipmentTv == null) {
        break missingId;
      }

      id = R.id.take_photo_tv;
      TextView takePhotoTv = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoTv == null) {
        break missingId;
      }

      id = R.id.time_info_tv;
      TextView timeInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (timeInfoTv == null) {
        break missingId;
      }

      id = R.id.upload_info_tv;
      TextView uploadInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (uploadInfoTv == null) {
        break missingId;
      }

      id = R.id.video_mode_tv;
      TextView videoModeTv = ViewBindings.findChildViewById(rootView, id);
      if (videoModeTv == null) {
        break missingId;
      }

      id = R.id.view_finder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      id = R.id.wait_upload_pic_tv;
      TextView waitUploadPicTv = ViewBindings.findChildViewById(rootView, id);
      if (waitUploadPicTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root class throws
      // ClassCastException here, after all children were found.
      return new FragmentCameraBinding((FrameLayout) rootView, backImg, btnAspect, btnCameraHdr,
          btnCameraSelector, btnLight, cameraModeTv, cameraUseTip, cameraUseTipImg, captureImg,
          captureShadeImg, flashImg, focusView, guideAnchorView, helpTv, myCameraGuideRl, nextTv,
          questionImg, selfGalleryImg, selfGallerySaveTv, shipmentCheckTv, shipmentSubmitTv,
          systemGalleryImg, takePhotoAiTv, takePhotoInspectTv, takePhotoManualTv,
          takePhotoShipmentTv, takePhotoTv, timeInfoTv, uploadInfoTv, videoModeTv, viewFinder,
          waitUploadPicTv);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing
    // btn_aspect gives a name ending in id/btn_aspect and the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means nothing is returned, so a binding with an absent view is never seen by a
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
