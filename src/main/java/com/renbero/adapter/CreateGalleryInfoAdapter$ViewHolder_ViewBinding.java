/*
 * Binds the seven views of a CreateGalleryInfoAdapter row holder to their layout ids in the
 * constructor, and clears them in unbind through ButterKnife's Unbinder contract.
 */
package com.renbero.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class CreateGalleryInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled. It is set to null on unbind, which is how a second unbind is detected.
     */
    private CreateGalleryInfoAdapter.ViewHolder target;

    /**
     * Each lookup finds the view by id under source and casts it to the given class.
     * Utils.findRequiredViewAsType throws when the view is absent and puts the quoted field
     * description in the message, so a layout missing any of these ids fails at binding time.
     */
    public CreateGalleryInfoAdapter$ViewHolder_ViewBinding(CreateGalleryInfoAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mustTagTv = Utils.findRequiredViewAsType(source, R.id.must_tag_tv, "field 'mustTagTv'", TextView.class);
        target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
        target.contentEdit = Utils.findRequiredViewAsType(source, R.id.content_edit, "field 'contentEdit'", EditText.class);
        target.blankContentLl = Utils.findRequiredViewAsType(source, R.id.blank_content_ll, "field 'blankContentLl'",
                LinearLayout.class);
        target.arrowImg = Utils.findRequiredViewAsType(source, R.id.arrow_img, "field 'arrowImg'", ImageView.class);
        target.editRl = Utils.findRequiredViewAsType(source, R.id.edit_rl, "field 'editRl'", RelativeLayout.class);
        target.contentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'contentText'", TextView.class);
    }

    @Override
    public void unbind() {
        CreateGalleryInfoAdapter.ViewHolder target = this.target;
        // A repeated unbind fails fast instead of clearing a holder that is already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mustTagTv = null;
        target.titleName = null;
        target.contentEdit = null;
        target.blankContentLl = null;
        target.arrowImg = null;
        target.editRl = null;
        target.contentText = null;
    }
}
