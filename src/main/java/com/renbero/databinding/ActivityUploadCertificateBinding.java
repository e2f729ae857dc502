/*
 * Binds the certificate upload screen layout to typed references. The references cover the title
 * bar, a company-name field, two upload areas each with a plus icon and a label, a failure-reason
 * text, an invite text and a submit button. Callers inflate through the two inflate overloads,
 * which route the layout root into bind(). bind() can also be called on an existing root. bind()
 * resolves the thirteen children in field order and builds the instance only when all exist.
 * Otherwise it throws, naming the first missing id.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

// Located at: com/renbero/databinding/ActivityUploadCertificateBinding.java
public final class ActivityUploadCertificateBinding implements ViewBinding {
    /**
     * Exposed through getRoot(). bind() casts the root it receives to RelativeLayout, so a root of
     * another class fails with ClassCastException.
     */
    private final RelativeLayout rootView;
    /**
     * Each public field is assigned once in the constructor and is non-null in any instance
     * returned by bind().
     */
    public final ImageView backImg;
    public final ImageView bcPlusImg;
    public final TextView bcUploadTv;
    public final ImageView ccPlusImg;
    public final TextView ccUploadTv;
    /**
     * An EditText, so callers can read the typed company name from this field directly.
     */
    public final EditText companyNameEdit;
    public final TextView failReasonTv;
    public final TextView haveInviteTv;
    public final TextView submitTv;
    public final RelativeLayout titleRl;
    public final TextView titleTv;
    /**
     * The two upload containers pair with the bc and cc plus icons and upload labels above. Each
     * set is bound separately, so one area can change without the other.
     */
    public final LinearLayout uploadBcLl;
    public final LinearLayout uploadCcLl;

    /**
     * Private, so every instance comes from bind(), which has already checked every argument for
     * null.
     */
    private ActivityUploadCertificateBinding(
            RelativeLayout rootView,
            ImageView backImg,
            ImageView bcPlusImg,
            TextView bcUploadTv,
            ImageView ccPlusImg,
            TextView ccUploadTv,
            EditText companyNameEdit,
            TextView failReasonTv,
            TextView haveInviteTv,
            TextView submitTv,
            RelativeLayout titleRl,
            TextView titleTv,
            LinearLayout uploadBcLl,
            LinearLayout uploadCcLl) {
        this.rootView = rootView;
        this.backImg = backImg;
        this.bcPlusImg = bcPlusImg;
        this.bcUploadTv = bcUploadTv;
        this.ccPlusImg = ccPlusImg;
        this.ccUploadTv = ccUploadTv;
        this.companyNameEdit = companyNameEdit;
        this.failReasonTv = failReasonTv;
        this.haveInviteTv = haveInviteTv;
        this.submitTv = submitTv;
        this.titleRl = titleRl;
        this.titleTv = titleTv;
        this.uploadBcLl = uploadBcLl;
        this.uploadCcLl = uploadCcLl;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUploadCertificateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the view stays detached and its XML layout parameters are
        // not resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUploadCertificateBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes false so the inflater returns the layout root itself and not the parent.
        // Attaching is done explicitly below, and attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_upload_certificate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUploadCertificateBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before searching, so on a break id identifies the first view, in field
        // order, that was not found.
        missingId:
        {
            id = R.id.back_img;
            ImageView backImg = ViewBindings.findChildViewById(rootView, id);
            if (backImg == null) {
                break missingId;
            }

            id = R.id.bc_plus_img;
            ImageView bcPlusImg = ViewBindings.findChildViewById(rootView, id);
            if (bcPlusImg == null) {
                break missingId;
            }

            id = R.id.bc_upload_tv;
            TextView bcUploadTv = ViewBindings.findChildViewById(rootView, id);
            if (bcUploadTv == null) {
                break missingId;
            }

            id = R.id.cc_plus_img;
            ImageView ccPlusImg = ViewBindings.findChildViewById(rootView, id);
            if (ccPlusImg == null) {
                break missingId;
            }

            id = R.id.cc_upload_tv;
            TextView ccUploadTv = ViewBindings.findChildViewById(rootView, id);
            if (ccUploadTv == null) {
                break missingId;
            }

            id = R.id.company_name_edit;
            // A view with this id that is not an EditText makes the assignment throw
            // ClassCastException instead of reaching the break.
            EditText companyNameEdit = ViewBindings.findChildViewById(rootView, id);
            if (companyNameEdit == null) {
                break missingId;
            }

            id = R.id.fail_reason_tv;
            TextView failReasonTv = ViewBindings.findChildViewById(rootView, id);
            if (failReasonTv == null) {
                break missingId;
            }

            id = R.id.have_invite_tv;
            TextView haveInviteTv = ViewBindings.findChildViewById(rootView, id);
            if (haveInviteTv == null) {
                break missingId;
            }

            id = R.id.submit_tv;
            TextView submitTv = ViewBindings.findChildViewById(rootView, id);
            if (submitTv == null) {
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

            id = R.id.upload_bc_ll;
            LinearLayout uploadBcLl = ViewBindings.findChildViewById(rootView, id);
            if (uploadBcLl == null) {
                break missingId;
            }

            id = R.id.upload_cc_ll;
            LinearLayout uploadCcLl = ViewBindings.findChildViewById(rootView, id);
            if (uploadCcLl == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups found a view. The argument order must match
            // the constructor, because several neighbours share a type and a swap would still
            // compile.
            return new ActivityUploadCertificateBinding((RelativeLayout) rootView, backImg, bcPlusImg,
                    bcUploadTv, ccPlusImg, ccUploadTv, companyNameEdit, failReasonTv, haveInviteTv,
                    submitTv, titleRl, titleTv, uploadBcLl, uploadCcLl);
        }
        // Reached only by a break. Example: if everything through submit_tv is found but title_rl
        // is missing, id holds R.id.title_rl, and the message ends with its package:type/entry
        // resource name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
