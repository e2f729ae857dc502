/*
 * Binds the activity_invitation_code layout, whose root is a LinearLayout, to typed fields for a
 * back image, a title bar and four text views. Instances come only from bind, either called
 * directly or reached through inflate. bind checks every required view before the private
 * constructor runs, so all fields are non-null.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ActivityInvitationCodeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backImg;

    @NonNull
    public final TextView companyNameTv;

    @NonNull
    public final TextView invitationCodeTv;

    @NonNull
    public final TextView shareTv;

    @NonNull
    public final TextView tipInfoTv;

    @NonNull
    public final RelativeLayout titleRl;

    /**
     * The constructor is private, so every instance passes through bind's checks; it only stores
     * the references it is given.
     */
    private ActivityInvitationCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg,
            @NonNull TextView companyNameTv, @NonNull TextView invitationCodeTv, @NonNull TextView shareTv,
            @NonNull TextView tipInfoTv, @NonNull RelativeLayout titleRl) {
        this.rootView = rootView;
        this.backImg = backImg;
        this.companyNameTv = companyNameTv;
        this.invitationCodeTv = invitationCodeTv;
        this.shareTv = shareTv;
        this.tipInfoTv = tipInfoTv;
        this.titleRl = titleRl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so layout params declared on the root are not applied and the
        // view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, because attaching is done by hand below. A
        // true flag with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_invitation_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInvitationCodeBinding bind(@NonNull View rootView) {
        int id;
        // Views are looked up in a fixed order: back_img, company_name_tv, invitation_code_tv,
        // share_tv, tip_info_tv, title_rl. The first missing one ends the block with id naming it,
        // so only that view is reported even if later ones are also absent.
        missingId: {
            id = R.id.back_img;
            ImageView backImg = ViewBindings.findChildViewById(rootView, id);
            if (backImg == null) {
                break missingId;
            }

            id = R.id.company_name_tv;
            TextView companyNameTv = ViewBindings.findChildViewById(rootView, id);
            if (companyNameTv == null) {
                break missingId;
            }

            id = R.id.invitation_code_tv;
            TextView invitationCodeTv = ViewBindings.findChildViewById(rootView, id);
            if (invitationCodeTv == null) {
                break missingId;
            }

            id = R.id.share_tv;
            TextView shareTv = ViewBindings.findChildViewById(rootView, id);
            if (shareTv == null) {
                break missingId;
            }

            id = R.id.tip_info_tv;
            TextView tipInfoTv = ViewBindings.findChildViewById(rootView, id);
            if (tipInfoTv == null) {
                break missingId;
            }

            id = R.id.title_rl;
            RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
            if (titleRl == null) {
                break missingId;
            }

            // The root is cast without a check. A root that is not a LinearLayout throws
            // ClassCastException here rather than the missing-view error.
            return new ActivityInvitationCodeBinding((LinearLayout) rootView, backImg, companyNameTv,
                    invitationCodeTv, shareTv, tipInfoTv, titleRl);
        }
        // getResourceName turns the numeric ID back into its full resource name, so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
