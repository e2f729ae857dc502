/*
 * Holds typed references to the views of the inflated dialog_share layout: a cancel text view and
 * a set of LinearLayout rows. inflate builds the layout and passes its root to bind. bind finds
 * each row by id and throws, naming the id, as soon as one is missing. The root doubles as
 * contentRl, so a single container serves as both.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  /**
   * Not looked up by id: bind assigns the root view here, so this field and getRoot() return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout contentRl;

  @NonNull
  public final LinearLayout emailLl;

  @NonNull
  public final LinearLayout linkLl;

  @NonNull
  public final LinearLayout msgLl;

  @NonNull
  public final LinearLayout timelineLl;

  @NonNull
  public final LinearLayout whatsappLl;

  @NonNull
  public final LinearLayout wxLl;

  private DialogShareBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
      @NonNull LinearLayout contentRl, @NonNull LinearLayout emailLl, @NonNull LinearLayout linkLl,
      @NonNull LinearLayout msgLl, @NonNull LinearLayout timelineLl, @NonNull LinearLayout whatsappLl,
      @NonNull LinearLayout wxLl) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.contentRl = contentRl;
    this.emailLl = emailLl;
    this.linkLl = linkLl;
    this.msgLl = msgLl;
    this.timelineLl = timelineLl;
    this.whatsappLl = whatsappLl;
    this.wxLl = wxLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's root, not the parent.
    // With attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before testing for null, so a break leaves id naming the first missing
    // view in this order.
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      // The root itself becomes contentRl. This cast throws ClassCastException if the layout's top
      // view is not a LinearLayout.
      LinearLayout contentRl = (LinearLayout) rootView;

      id = R.id.email_ll;
      LinearLayout emailLl = ViewBindings.findChildViewById(rootView, id);
      if (emailLl == null) {
        break missingId;
      }

      id = R.id.link_ll;
      LinearLayout linkLl = ViewBindings.findChildViewById(rootView, id);
      if (linkLl == null) {
        break missingId;
      }

      id = R.id.msg_ll;
      LinearLayout msgLl = ViewBindings.findChildViewById(rootView, id);
      if (msgLl == null) {
        break missingId;
      }

      id = R.id.timeline_ll;
      LinearLayout timelineLl = ViewBindings.findChildViewById(rootView, id);
      if (timelineLl == null) {
        break missingId;
      }

      id = R.id.whatsapp_ll;
      LinearLayout whatsappLl = ViewBindings.findChildViewById(rootView, id);
      if (whatsappLl == null) {
        break missingId;
      }

      id = R.id.wx_ll;
      LinearLayout wxLl = ViewBindings.findChildViewById(rootView, id);
      if (wxLl == null) {
        break missingId;
      }

      return new DialogShareBinding((LinearLayout) rootView, cancelTv, contentRl, emailLl, linkLl,
          msgLl, timelineLl, whatsappLl, wxLl);
    }
    // Reports the missing view by its full resource name. The exception type matches the @NonNull
    // fields, and no partial binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
