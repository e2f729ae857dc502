/*
 * Connects UploadPreviewActivity's fields and click handling to its layout. The constructor looks
 * up each required view by id, assigns it to the activity's field, and attaches debounced
 * listeners that forward the back and save clicks to onClick. unbind reverses this: it clears the
 * fields and listeners and refuses to run a second time.
 */
package com.renbero.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbero.R;

public class UploadPreviewActivity_ViewBinding implements Unbinder {
    private UploadPreviewActivity target;

    /**
     * These two fields hold the clickable views so that unbind can detach their listeners later.
     */
    private View view7f0a013e;
    private View view7f0a0799;

    @UiThread
    public UploadPreviewActivity_ViewBinding(UploadPreviewActivity target) {
        // The window's decor view is the root used for every lookup below.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UploadPreviewActivity_ViewBinding(final UploadPreviewActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and the method that depend on this view.
        view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
        target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
        view7f0a013e = view;
        // Both listeners forward to the same onClick, which tells the two views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.save_tv, "field 'saveTv' and method 'onClick'");
        target.saveTv = Utils.castView(view, R.id.save_tv, "field 'saveTv'", TextView.class);
        view7f0a0799 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // These two views get no listener, so only their fields are assigned.
        target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        UploadPreviewActivity target = this.target;
        // target is nulled right after this check, so a second call to unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backImg = null;
        target.saveTv = null;
        target.titleRl = null;
        target.recyclerView = null;

        // Removing the listeners stops the views from keeping a reference back to the activity
        // through the forwarding callbacks.
        view7f0a013e.setOnClickListener(null);
        view7f0a013e = null;
        view7f0a0799.setOnClickListener(null);
        view7f0a0799 = null;
    }
}
