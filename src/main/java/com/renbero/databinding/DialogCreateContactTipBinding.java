/*
 * Binds the dialog_create_contact_tip layout to final fields: bind, create and cancel texts, a
 * title, a RecyclerView for contacts and two containers. Each inflate overload inflates the layout
 * and passes the tree to bind, which resolves the children in a fixed order and builds the binding
 * through the private constructor. The root RelativeLayout fills both rootView and contentRl. bind
 * can also wrap a tree inflated elsewhere, as long as every required id is present.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

/**
 * Holds no state besides the views; the RecyclerView's adapter and layout manager are not set
 * here.
 */
public final class DialogCreateContactTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bindTv;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final RecyclerView contactRecyclerView;

  @NonNull
  public final RelativeLayout contentRl;

  @NonNull
  public final TextView createTv;

  @NonNull
  public final LinearLayout dialogContentLl;

  @NonNull
  public final TextView title;

  private DialogCreateContactTipBinding(@NonNull RelativeLayout rootView, @NonNull TextView bindTv,
      @NonNull TextView cancelTv, @NonNull RecyclerView contactRecyclerView,
      @NonNull RelativeLayout contentRl, @NonNull TextView createTv,
      @NonNull LinearLayout dialogContentLl, @NonNull TextView title) {
    this.rootView = rootView;
    this.bindTv = bindTv;
    this.cancelTv = cancelTv;
    this.contactRecyclerView = contactRecyclerView;
    this.contentRl = contentRl;
    this.createTv = createTv;
    this.dialogContentLl = dialogContentLl;
    this.title = title;
  }

  /**
   * Exposes the private rootView as the dialog's content view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateContactTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so only the layout file's own attributes size the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateContactTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the returned view is the inflated root; attaching happens on
    // the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_create_contact_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateContactTipBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Views are tried in field-name order: bind_tv, cancel_tv, contact_recycler_view, create_tv,
    // dialog_content_ll, title. The first null stops the search with id pointing at it.
    missingId: {
      id = R.id.bind_tv;
      TextView bindTv = ViewBindings.findChildViewById(rootView, id);
      if (bindTv == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.contact_recycler_view;
      RecyclerView contactRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contactRecyclerView == null) {
        break missingId;
      }

      // No lookup for the root: it is cast directly, which fails with ClassCastException if the
      // root is some other view type.
      RelativeLayout contentRl = (RelativeLayout) rootView;

      id = R.id.create_tv;
      TextView createTv = ViewBindings.findChildViewById(rootView, id);
      if (createTv == null) {
        break missingId;
      }

      id = R.id.dialog_content_ll;
      LinearLayout dialogContentLl = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentLl == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogCreateContactTipBinding((RelativeLayout) rootView, bindTv, cancelTv,
          contactRecyclerView, contentRl, createTv, dialogContentLl, title);
    }
    // Turns the int id into a readable name. For instance, a missing contact_recycler_view gives a
    // message ending in ":id/contact_recycler_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
