/*
 * Holds typed references to the views of the activity_edit_organization layout, so callers need
 * not look each one up. Either inflate the layout through one of the inflate methods, which always
 * end in bind, or pass an already inflated root straight to bind. bind resolves all six child
 * views by id and builds the object only once every one is found. As a result every public field
 * is non-null after construction, and the fields are final and never reassigned.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ActivityEditOrganizationBinding implements ViewBinding {

  /**
   * Root of the layout as passed to bind, cast to RelativeLayout; getRoot hands it back so the
   * caller can attach or display the whole tree.
   */
  private final RelativeLayout rootView;

  public final ImageView backImg;

  public final EditText enterpriseEdit;

  public final TextView nextTv;

  public final EditText organizationEdit;

  public final NestedScrollView scrollView;

  public final RelativeLayout titleRl;

  private ActivityEditOrganizationBinding(RelativeLayout rootView, ImageView backImg,
      EditText enterpriseEdit, TextView nextTv, EditText organizationEdit,
      NestedScrollView scrollView, RelativeLayout titleRl) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.enterpriseEdit = enterpriseEdit;
    this.nextTv = nextTv;
    this.organizationEdit = organizationEdit;
    this.scrollView = scrollView;
    this.titleRl = titleRl;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params are applied; attaching is always false here
    // and is done by hand below, so when attachToParent is true parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_edit_organization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditOrganizationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order; if both back_img and next_tv are absent, the error names
      // back_img because the first failure breaks out.
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.enterprise_edit;
      EditText enterpriseEdit = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseEdit == null) {
        break missingId;
      }

      id = R.id.next_tv;
      TextView nextTv = ViewBindings.findChildViewById(rootView, id);
      if (nextTv == null) {
        break missingId;
      }

      id = R.id.organization_edit;
      EditText organizationEdit = ViewBindings.findChildViewById(rootView, id);
      if (organizationEdit == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root passed to bind is not a RelativeLayout,
      // even when all six children were found.
      return new ActivityEditOrganizationBinding((RelativeLayout) rootView, backImg, enterpriseEdit,
          nextTv, organizationEdit, scrollView, titleRl);
    }
    // getResourceName turns the numeric id into its full resource name, such as
    // package:id/title_rl, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
