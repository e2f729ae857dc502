/*
 * Wires the four view fields of CreateGalleryDialog.ViewHolder to views found by id in an inflated
 * layout, and clears them again on unbind. The constructor does the lookup at bind time, and
 * unbind() releases the references.
 */
package com.renbero.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class CreateGalleryDialog$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Held until unbind(); null afterwards marks the binding as cleared, which makes a second
     * unbind() throw.
     */
    private CreateGalleryDialog.ViewHolder target;

    public CreateGalleryDialog$ViewHolder_ViewBinding(CreateGalleryDialog.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source or the view is not of the given
        // class, so a layout missing any of these views fails here.
        target.contentLl = Utils.findRequiredViewAsType(source, R.id.content_Ll, "field 'contentLl'", LinearLayout.class);
        target.infoRecyclerView = Utils.findRequiredViewAsType(source, R.id.info_recycler_view, "field 'infoRecyclerView'", RecyclerView.class);
        target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
        target.saveTv = Utils.findRequiredViewAsType(source, R.id.save_tv, "field 'saveTv'", TextView.class);
    }

    @Override
    public void unbind() {
        CreateGalleryDialog.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentLl = null;
        target.infoRecyclerView = null;
        target.backImg = null;
        target.saveTv = null;
    }
}
