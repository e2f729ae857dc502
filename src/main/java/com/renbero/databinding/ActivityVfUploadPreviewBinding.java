/*
 * Binds the activity_vf_upload_preview layout. It has the same four required children as
 * ActivityUploadPreviewBinding plus a second RecyclerView, voiceRecyclerView. inflate creates the
 * tree and hands its root to bind. bind finds each child by id in a fixed order, then either
 * builds the holder or throws, naming the first missing id.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ActivityVfUploadPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final RelativeLayout titleRl;

  /**
   * This view is looked up last. If it and any earlier view are both missing, the earlier view's
   * id is the one reported.
   */
  @NonNull
  public final RecyclerView voiceRecyclerView;

  private ActivityVfUploadPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImg, @NonNull RecyclerView recyclerView, @NonNull TextView saveTv,
      @NonNull RelativeLayout titleRl, @NonNull RecyclerView voiceRecyclerView) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.recyclerView = recyclerView;
    this.saveTv = saveTv;
    this.titleRl = titleRl;
    this.voiceRecyclerView = voiceRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVfUploadPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVfUploadPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the layout, so the returned view is the layout root in
    // both cases. Attaching happens below only when asked.
    View root = inflater.inflate(R.layout.activity_vf_upload_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVfUploadPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.save_tv;
      TextView saveTv = ViewBindings.findChildViewById(rootView, id);
      if (saveTv == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.voice_recycler_view;
      // The type is inferred from the declared variable. A view with this id that is not a
      // RecyclerView throws a ClassCastException here instead of breaking out to the missing-id
      // message.
      RecyclerView voiceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (voiceRecyclerView == null) {
        break missingId;
      }

      // The root cast is the last check and runs only once all five children have been found.
      return new ActivityVfUploadPreviewBinding((RelativeLayout) rootView, backImg, recyclerView,
          saveTv, titleRl, voiceRecyclerView);
    }
    // id still holds the id whose lookup failed. getResourceName turns it into the full resource
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
