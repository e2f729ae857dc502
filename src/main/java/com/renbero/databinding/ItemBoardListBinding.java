/*
 * Binds the item_board_list layout, giving typed access to an image, three text views and a nested
 * RelativeLayout under a RelativeLayout root. bind looks up each required child beneath the root
 * and stops at the first one missing, with an exception that names its resource. The inflate
 * overloads wrap bind for code that needs a fresh tree. The itemRl field and getRoot return the
 * same RelativeLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ItemBoardListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  /**
   * This is not a separate child. bind assigns the root itself here, so anything done through
   * itemRl acts on the whole row.
   */
  @NonNull
  public final RelativeLayout itemRl;

  @NonNull
  public final TextView notificationInfo;

  @NonNull
  public final TextView notificationTime;

  @NonNull
  public final TextView notificationTitle;

  @NonNull
  public final RelativeLayout notificationTitleRl;

  private ItemBoardListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgIcon,
      @NonNull RelativeLayout itemRl, @NonNull TextView notificationInfo,
      @NonNull TextView notificationTime, @NonNull TextView notificationTitle,
      @NonNull RelativeLayout notificationTitleRl) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.itemRl = itemRl;
    this.notificationInfo = notificationInfo;
    this.notificationTime = notificationTime;
    this.notificationTitle = notificationTitle;
    this.notificationTitleRl = notificationTitleRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoardListBinding inflate(@NonNull LayoutInflater inflater) {
    // This behaves like the three-argument form with no parent and no attachment. The root's
    // layout params are then left to whatever container adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and attached afterwards only on request. attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_board_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoardListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, R.id.img_icon);
      if (imgIcon == null) {
        id = R.id.img_icon;
        break missingId;
      }

      // This cast comes after the img_icon lookup, so a row missing img_icon reports that id even
      // if its root is not a RelativeLayout. Otherwise, a wrong root type throws
      // ClassCastException here.
      RelativeLayout itemRl = (RelativeLayout) rootView;

      TextView notificationInfo = ViewBindings.findChildViewById(rootView, R.id.notification_info);
      if (notificationInfo == null) {
        id = R.id.notification_info;
        break missingId;
      }

      TextView notificationTime = ViewBindings.findChildViewById(rootView, R.id.notification_time);
      if (notificationTime == null) {
        id = R.id.notification_time;
        break missingId;
      }

      TextView notificationTitle = ViewBindings.findChildViewById(rootView, R.id.notification_title);
      if (notificationTitle == null) {
        id = R.id.notification_title;
        break missingId;
      }

      // This is the last required lookup. Any earlier miss has already left the block with id
      // holding that view's id.
      RelativeLayout notificationTitleRl = ViewBindings.findChildViewById(rootView, R.id.notification_title_rl);
      if (notificationTitleRl == null) {
        id = R.id.notification_title_rl;
        break missingId;
      }

      return new ItemBoardListBinding((RelativeLayout) rootView, imgIcon, itemRl, notificationInfo,
          notificationTime, notificationTitle, notificationTitleRl);
    }
    // The id is turned into its full resource name for the message. The exception type is
    // NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
