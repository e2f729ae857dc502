/*
 * Binds the layout that hosts a BridgeWebView, together with a title bar, two progress bars and
 * back and delete images, to final fields with a RelativeLayout root. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks up the seven ids in order and returns a
 * binding only when all of them exist. Otherwise it throws a NullPointerException naming the first
 * id that was missing.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;
import com.github.lzyzsd.jsbridge.BridgeWebView;

public final class FragmentJsWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarCenter;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final BridgeWebView wvWebView;

  /**
   * Private, so bind is the only source of instances, and it passes only values it has already
   * checked for null.
   */
  private FragmentJsWebviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull ImageView deleteImg, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBarCenter, @NonNull RelativeLayout titleRl,
      @NonNull TextView titleTv, @NonNull BridgeWebView wvWebView) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.deleteImg = deleteImg;
    this.progressBar = progressBar;
    this.progressBarCenter = progressBarCenter;
    this.titleRl = titleRl;
    this.titleTv = titleTv;
    this.wvWebView = wvWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container type for the root's layout params. Prefer the
   * longer overload when the destination is known.
   */
  @NonNull
  public static FragmentJsWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is applied here with addView rather than passed to the inflater, so bind always
   * receives the layout root. A true value with a null parent fails at addView.
   */
  @NonNull
  public static FragmentJsWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_js_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects this layout's root. The lookups only search below rootView, and the closing cast
   * requires a RelativeLayout.
   */
  @NonNull
  public static FragmentJsWebviewBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      // id is updated before every lookup, so after a break it still identifies the failed view.
      // For example, if progress_bar_center is absent, id holds that id when the throw below runs.
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.delete_img;
      ImageView deleteImg = ViewBindings.findChildViewById(rootView, id);
      if (deleteImg == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_center;
      ProgressBar progressBarCenter = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCenter == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.wv_web_view;
      BridgeWebView wvWebView = ViewBindings.findChildViewById(rootView, id);
      if (wvWebView == null) {
        break missingId;
      }

      // Runs only when all seven views were found. progressBar and progressBarCenter share a type,
      // so their argument order must match the constructor.
      return new FragmentJsWebviewBinding((RelativeLayout) rootView, backImg, deleteImg,
          progressBar, progressBarCenter, titleRl, titleTv, wvWebView);
    }
    // The numeric id is converted to a name of the form package:id/wv_web_view so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
