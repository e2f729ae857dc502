/*
 * Fills the eight view fields of InputInviteCodeDialog.ViewHolder by looking up each id in the
 * inflated dialog layout, and nulls them on unbind. Binding happens once in the constructor;
 * unbind() drops the reference to the holder and clears every field, and a second call throws
 * because that reference is already null.
 */
package com.renbero.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class InputInviteCodeDialog$ViewHolder_ViewBinding implements Unbinder {
    private InputInviteCodeDialog.ViewHolder target;

    public InputInviteCodeDialog$ViewHolder_ViewBinding(InputInviteCodeDialog.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing from source or the view's class differs, so
        // the layout must contain all eight views with these types.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.inviteCodeEdit = Utils.findRequiredViewAsType(source, R.id.invite_code_edit, "field 'inviteCodeEdit'", EditText.class);
        target.editLl = Utils.findRequiredViewAsType(source, R.id.edit_ll, "field 'editLl'", RelativeLayout.class);
        target.bottomRl = Utils.findRequiredViewAsType(source, R.id.bottom_rl, "field 'bottomRl'", RelativeLayout.class);
        target.cancelTv = Utils.findRequiredViewAsType(source, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
        target.confirmTv = Utils.findRequiredViewAsType(source, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
        target.dialogContentLl = Utils.findRequiredViewAsType(source, R.id.dialog_content_ll, "field 'dialogContentLl'", LinearLayout.class);
        target.contentRl = Utils.findRequiredViewAsType(source, R.id.content_rl, "field 'contentRl'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        InputInviteCodeDialog.ViewHolder target = this.target;
        // The null check makes unbind one-shot, because the reference is cleared before the
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.inviteCodeEdit = null;
        target.editLl = null;
        target.bottomRl = null;
        target.cancelTv = null;
        target.confirmTv = null;
        target.dialogContentLl = null;
        target.contentRl = null;
    }
}
