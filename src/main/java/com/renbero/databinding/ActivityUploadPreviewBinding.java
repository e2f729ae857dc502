/*
 * Binds the activity_upload_preview layout to typed fields. Either inflate method builds the view
 * tree and passes its root to bind. bind looks up the four required children by id, and the
 * private constructor stores them with the RelativeLayout root. bind throws instead of returning a
 * partial result, so every public field of a built instance is non-null.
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

public final class ActivityUploadPreviewBinding implements ViewBinding {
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
   * This constructor is reachable only from bind, so each argument has already been found and
   * checked as non-null.
   */
  private ActivityUploadPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImg, @NonNull RecyclerView recyclerView, @NonNull TextView saveTv,
      @NonNull RelativeLayout titleRl) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.recyclerView = recyclerView;
    this.saveTv = saveTv;
    this.titleRl = titleRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives a detached tree: the root gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root and not the parent.
    // The branch below does any attaching, and a true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_upload_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadPreviewBinding bind(@NonNull View rootView) {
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

      // The cast expects the layout root to be a RelativeLayout. Any other root type fails here
      // with a ClassCastException, and only after all four lookups have succeeded.
      return new ActivityUploadPreviewBinding((RelativeLayout) rootView, backImg, recyclerView,
          saveTv, titleRl);
    }
    // This line is reached only through a break, so id holds the first failed lookup. For example,
    // with back_img present but recycler_view absent, the message names recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
