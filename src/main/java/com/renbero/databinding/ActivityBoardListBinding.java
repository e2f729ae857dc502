/*
 * Binding for the board-list layout that exposes its four required children (addBoard, backImg,
 * recyclerView, titleRl) as typed final fields. inflate builds the tree and passes its root to
 * bind, which returns a binding only when every child is found and otherwise throws a
 * NullPointerException naming the first missing ID.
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

public final class ActivityBoardListBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires the layout's top element to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addBoard;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout titleRl;

  private ActivityBoardListBinding(@NonNull RelativeLayout rootView, @NonNull TextView addBoard,
      @NonNull ImageView backImg, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout titleRl) {
    this.rootView = rootView;
    this.addBoard = addBoard;
    this.backImg = backImg;
    this.recyclerView = recyclerView;
    this.titleRl = titleRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBoardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBoardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually, so root is always the layout's own top view; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_board_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBoardListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error message.
    int id;
    // id is assigned before each lookup so a break reports the view that was missing; e.g. with
    // recycler_view absent, title_rl is never searched.
    missingId: {
      id = R.id.add_board;
      TextView addBoard = ViewBindings.findChildViewById(rootView, id);
      if (addBoard == null) {
        break missingId;
      }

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

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      return new ActivityBoardListBinding((RelativeLayout) rootView, addBoard, backImg,
          recyclerView, titleRl);
    }
    // Maps the integer id to its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
