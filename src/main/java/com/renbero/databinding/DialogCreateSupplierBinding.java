/*
 * Wraps the view tree of R.layout.dialog_create_supplier in an object with one final field per
 * required child, four of them EditTexts. inflate builds the tree and delegates to bind, and bind
 * can also be given a root that was inflated elsewhere. Lookups run in a fixed order, and the
 * first id that is not found aborts the binding with an exception naming that id. Every field of a
 * returned binding is non-null.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class DialogCreateSupplierBinding implements ViewBinding {
  /**
   * This is the same object as contentRl; both are set from the single view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final EditText companyEdit;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final EditText contactEdit;

  @NonNull
  public final RelativeLayout contentRl;

  @NonNull
  public final LinearLayout dialogContentLl;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final EditText remarkEdit;

  @NonNull
  public final TextView title;

  private DialogCreateSupplierBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelTv, @NonNull EditText companyEdit, @NonNull TextView confirmTv,
      @NonNull EditText contactEdit, @NonNull RelativeLayout contentRl,
      @NonNull LinearLayout dialogContentLl, @NonNull EditText phoneEdit,
      @NonNull EditText remarkEdit, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.companyEdit = companyEdit;
    this.confirmTv = confirmTv;
    this.contactEdit = contactEdit;
    this.contentRl = contentRl;
    this.dialogContentLl = dialogContentLl;
    this.phoneEdit = phoneEdit;
    this.remarkEdit = remarkEdit;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateSupplierBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; parent only supplies layout params here. If
    // attachToParent is true, parent must not be null, because addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_create_supplier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateSupplierBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each assignment to id comes before its lookup, which is how the exception below can report
      // exactly which view was missing.
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.company_edit;
      EditText companyEdit = ViewBindings.findChildViewById(rootView, id);
      if (companyEdit == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.contact_edit;
      EditText contactEdit = ViewBindings.findChildViewById(rootView, id);
      if (contactEdit == null) {
        break missingId;
      }

      // The root is taken as contentRl by a cast, with no search and no null check, so a root of
      // another type throws ClassCastException.
      RelativeLayout contentRl = (RelativeLayout) rootView;

      id = R.id.dialog_content_ll;
      LinearLayout dialogContentLl = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentLl == null) {
        break missingId;
      }

      id = R.id.phone_edit;
      EditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.remark_edit;
      EditText remarkEdit = ViewBindings.findChildViewById(rootView, id);
      if (remarkEdit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded.
      return new DialogCreateSupplierBinding((RelativeLayout) rootView, cancelTv, companyEdit,
          confirmTv, contactEdit, contentRl, dialogContentLl, phoneEdit, remarkEdit, title);
    }
    // The first missing id in lookup order is reported. For example, if cancel_tv and company_edit
    // exist but confirm_tv does not, the message names R.id.confirm_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
