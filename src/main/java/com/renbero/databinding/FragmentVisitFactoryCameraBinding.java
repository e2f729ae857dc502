/*
 * Binds the views of one inflated layout to typed final fields, so calling code can reach the
 * preview, capture, mode, gallery, shipment and status views without repeated lookups. Callers
 * either inflate the layout through one of the two inflate methods or pass an already inflated
 * root to bind. Every path ends in bind, which resolves each child id in a fixed order and then
 * either builds the binding through the private constructor or throws. Once built, an instance
 * never changes: every view reference is final and points into the tree returned by getRoot.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;
import com.renbero.view.FocusImageView;

/**
 * Holds one reference for each of twenty required child views, plus the root; instances are
 * created only through bind, because the constructor is private.
 */
public final class FragmentVisitFactoryCameraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView cameraModeTv;

  @NonNull
  public final TextView cameraUseTip;

  @NonNull
  public final ImageView captureImg;

  @NonNull
  public final ImageView captureShadeImg;

  @NonNull
  public final ImageView flashImg;

  /**
   * Typed as the app's FocusImageView, so the view under focus_view must be of that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FocusImageView focusView;

  @NonNull
  public final TextView guideAnchorView;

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
  public final TextView timeInfoTv;

  @NonNull
  public final TextView uploadInfoTv;

  @NonNull
  public final TextView videoModeTv;

  /**
   * A CameraX PreviewView; bind enforces this type in the same way as focusView.
   */
  @NonNull
  public final PreviewView viewFinder;

  @NonNull
  public final ImageView voiceImg;

  @NonNull
  public final TextView waitUploadPicTv;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument here is ever
   * null.
   */
  private FragmentVisitFactoryCameraBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backImg, @NonNull TextView cameraModeTv, @NonNull TextView cameraUseTip,
      @NonNull ImageView captureImg, @NonNull ImageView captureShadeImg,
      @NonNull ImageView flashImg, @NonNull FocusImageView focusView,
      @NonNull TextView guideAnchorView, @NonNull ImageView questionImg,
      @NonNull ImageView selfGalleryImg, @NonNull TextView selfGallerySaveTv,
      @NonNull TextView shipmentCheckTv, @NonNull TextView shipmentSubmitTv,
      @NonNull ImageView systemGalleryImg, @NonNull TextView timeInfoTv,
      @NonNull TextView uploadInfoTv, @NonNull TextView videoModeTv,
      @NonNull PreviewView viewFinder, @NonNull ImageView voiceImg,
      @NonNull TextView waitUploadPicTv) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.cameraModeTv = cameraModeTv;
    this.cameraUseTip = cameraUseTip;
    this.captureImg = captureImg;
    this.captureShadeImg = captureShadeImg;
    this.flashImg = flashImg;
    this.focusView = focusView;
    this.guideAnchorView = guideAnchorView;
    this.questionImg = questionImg;
    this.selfGalleryImg = selfGalleryImg;
    this.selfGallerySaveTv = selfGallerySaveTv;
    this.shipmentCheckTv = shipmentCheckTv;
    this.shipmentSubmitTv = shipmentSubmitTv;
    this.systemGalleryImg = systemGalleryImg;
    this.timeInfoTv = timeInfoTv;
    this.uploadInfoTv = uploadInfoTv;
    this.videoModeTv = videoModeTv;
    this.viewFinder = viewFinder;
    this.voiceImg = voiceImg;
    this.waitUploadPicTv = waitUploadPicTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is left detached;
   * the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentVisitFactoryCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVisitFactoryCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, even when attachToParent is true; parent is passed
    // only so the root receives layout params that suit it, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_visit_factory_camera, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child throws while the root is already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentVisitFactoryCameraBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // id is written before each lookup, so after a break it still holds the id that failed. The
    // code after this labeled block runs only through a break, because the block otherwise ends in
    // a return.
    missingId: {
      id = R.id.back_img;
      // findChildViewById searches the root's descendants and returns null when nothing matches.
      // The result type is inferred from the variable, so an id that belongs to a view of another
      // class throws ClassCastException here instead of producing null.
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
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

      id = R.id.voice_img;
      ImageView voiceImg = ViewBindings.findChildViewById(rootView, id);
      if (voiceImg == null) {
        break missingId;
      }

      id = R.id.wait_upload_pic_tv;
      TextView waitUploadPicTv = ViewBindings.findChildViewById(rootView, id);
      if (waitUploadPicTv == null) {
        break missingId;
      }

      // The root is cast only after all twenty children have been found, so a missing child is
      // reported before a root that is not a FrameLayout could raise ClassCastException.
      return new FragmentVisitFactoryCameraBinding((FrameLayout) rootView, backImg, cameraModeTv,
          cameraUseTip, captureImg, captureShadeImg, flashImg, focusView, guideAnchorView,
          questionImg, selfGalleryImg, selfGallerySaveTv, shipmentCheckTv, shipmentSubmitTv,
          systemGalleryImg, timeInfoTv, uploadInfoTv, videoModeTv, viewFinder, voiceImg,
          waitUploadPicTv);
    }
    // getResourceName gives the full package:type/entry form. For example, if back_img is present
    // but camera_mode_tv is absent, the block breaks at the second check, and the message ends
    // with the app package followed by :id/camera_mode_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers of inflate and bind never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
