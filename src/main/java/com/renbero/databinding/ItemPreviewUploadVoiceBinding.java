/*
 * Holds typed references to the views of the item_preview_upload_voice layout, whose root is a
 * RelativeLayout. bind looks up four children by ID and reuses the root itself as itemRl, so the
 * binding exposes the same object through getRoot and itemRl. Any absent child stops binding with
 * a NullPointerException naming its resource ID.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ItemPreviewUploadVoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final TextView durationTv;

  /**
   * Always the same object as rootView, assigned from the root in bind rather than found by ID.
   */
  @NonNull
  public final RelativeLayout itemRl;

  @NonNull
  public final ImageView voiceImg;

  @NonNull
  public final LinearLayout voiceLl;

  private ItemPreviewUploadVoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView deleteImg, @NonNull TextView durationTv, @NonNull RelativeLayout itemRl,
      @NonNull ImageView voiceImg, @NonNull LinearLayout voiceLl) {
    this.rootView = rootView;
    this.deleteImg = deleteImg;
    this.durationTv = durationTv;
    this.itemRl = itemRl;
    this.voiceImg = voiceImg;
    this.voiceLl = voiceLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviewUploadVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviewUploadVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. When attachToParent is true it must be non-null,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_preview_upload_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviewUploadVoiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.delete_img;
      ImageView deleteImg = ViewBindings.findChildViewById(rootView, id);
      if (deleteImg == null) {
        break missingId;
      }

      id = R.id.duration_tv;
      TextView durationTv = ViewBindings.findChildViewById(rootView, id);
      if (durationTv == null) {
        break missingId;
      }

      // There is no lookup here and id does not change, because the root is cast directly. A root
      // that is not a RelativeLayout throws ClassCastException instead of reaching the
      // NullPointerException below.
      RelativeLayout itemRl = (RelativeLayout) rootView;

      id = R.id.voice_img;
      ImageView voiceImg = ViewBindings.findChildViewById(rootView, id);
      if (voiceImg == null) {
        break missingId;
      }

      id = R.id.voice_ll;
      LinearLayout voiceLl = ViewBindings.findChildViewById(rootView, id);
      if (voiceLl == null) {
        break missingId;
      }

      return new ItemPreviewUploadVoiceBinding((RelativeLayout) rootView, deleteImg, durationTv,
          itemRl, voiceImg, voiceLl);
    }
    // Reached only by a break, with id left at the failed lookup. For example, if voice_img is
    // absent, delete_img and duration_tv were already found and the message names voice_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
