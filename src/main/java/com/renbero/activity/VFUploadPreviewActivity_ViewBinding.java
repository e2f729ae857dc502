/*
 * Binds VFUploadPreviewActivity to its layout by looking up each required view by id and storing
 * it in the activity's fields. It also wires the back and save views to the activity's onClick
 * through debouncing listeners. unbind reverses this by clearing the fields and removing the
 * listeners. The two view fields keep references only so their listeners can be detached.
 */
package com.renbero.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbero.R;

public class VFUploadPreviewActivity_ViewBinding implements Unbinder {
  private VFUploadPreviewActivity target;

  private View view7f0a014f;

  private View view7f0a07de;

  @UiThread
  public VFUploadPreviewActivity_ViewBinding(VFUploadPreviewActivity target) {
    // This constructor uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VFUploadPreviewActivity_ViewBinding(final VFUploadPreviewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The description string is used only in that
    // failure message.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    view7f0a014f = view;
    // A debouncing listener drops clicks that arrive too quickly after a previous one, so a double
    // tap on save does not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_tv, "field 'saveTv' and method 'onClick'");
    target.saveTv = Utils.castView(view, R.id.save_tv, "field 'saveTv'", TextView.class);
    view7f0a07de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.voiceRecyclerView = Utils.findRequiredViewAsType(source, R.id.voice_recycler_view, "field 'voiceRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VFUploadPreviewActivity target = this.target;
    // A second call fails fast, because target has already been cleared to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.saveTv = null;
    target.titleRl = null;
    target.recyclerView = null;
    target.voiceRecyclerView = null;

    // Detaching the listeners ensures the views no longer hold the anonymous classes that
    // reference the activity.
    view7f0a014f.setOnClickListener(null);
    view7f0a014f = null;
    view7f0a07de.setOnClickListener(null);
    view7f0a07de = null;
  }
}
