/*
 * Wraps the view tree of R.layout.dialog_publish_scrap100_tip in an object with final fields for
 * its required children, mostly TextViews. inflate creates the tree and hands it to bind. bind
 * checks each id in a fixed order and throws, naming the first absent id, so a returned binding
 * never has a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class DialogPublishScrap100TipBinding implements ViewBinding {
  /**
   * Shared with contentRl: both fields reference the one root view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bindTv;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final RelativeLayout contentRl;

  @NonNull
  public final TextView createTv;

  @NonNull
  public final LinearLayout dialogContentLl;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleName;

  private DialogPublishScrap100TipBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bindTv, @NonNull TextView cancelTv, @NonNull RelativeLayout contentRl,
      @NonNull TextView createTv, @NonNull LinearLayout dialogContentLl, @NonNull TextView title,
      @NonNull TextView titleName) {
    this.rootView = rootView;
    this.bindTv = bindTv;
    this.cancelTv = cancelTv;
    this.contentRl = contentRl;
    this.createTv = createTv;
    this.dialogContentLl = dialogContentLl;
    this.title = title;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPublishScrap100TipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPublishScrap100TipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only shapes layout params, and a true attachToParent
    // needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.dialog_publish_scrap100_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPublishScrap100TipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id always holds the id of the lookup in progress, so a break leaves it naming the view
      // that was not found.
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

      // contentRl is the root, cast rather than looked up, so a non-RelativeLayout root throws
      // ClassCastException.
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

      // Unlike the other binding classes here, this layout uses the id title_name for titleName.
      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed.
      return new DialogPublishScrap100TipBinding((RelativeLayout) rootView, bindTv, cancelTv,
          contentRl, createTv, dialogContentLl, title, titleName);
    }
    // For example, if bind_tv is present but cancel_tv is not, the message ends with the resource
    // name of R.id.cancel_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
