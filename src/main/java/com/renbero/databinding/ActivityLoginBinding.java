/*
 * Collects the views of the activity_login layout: a NestedScrollView root holding a title bar
 * with a back image, edit fields for email, organization code and password, and a password state
 * image. It also holds person and company selector groups and several text views. bind looks up
 * twenty of them by ID one after another, stops at the first one missing and reports its resource
 * name; the scroll view is the root itself. inflate only inflates and delegates to bind, and only
 * bind reaches the private constructor, so every public field of a returned instance is set.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ActivityLoginBinding implements ViewBinding {
    /**
     * Typed as NestedScrollView, so getRoot() returns the concrete root without a cast at call
     * sites.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Public final fields are read directly by callers; each is set once in the constructor and
     * never reassigned.
     */
    @NonNull
    public final ImageView backImg;

    @NonNull
    public final LinearLayout changeLoginTypeLl;

    @NonNull
    public final TextView companyLine;

    @NonNull
    public final LinearLayout companyLl;

    @NonNull
    public final TextView companyTv;

    @NonNull
    public final TextView contactAdministratorTv;

    @NonNull
    public final TextView emailAddressTv;

    @NonNull
    public final EditText emailEdit;

    @NonNull
    public final TextView enterOrganizationFixTv;

    @NonNull
    public final TextView forgetPasswordTv;

    @NonNull
    public final TextView loginFixTv;

    @NonNull
    public final TextView loginTv;

    @NonNull
    public final EditText organizationCodeEdit;

    @NonNull
    public final EditText passwordEdit;

    @NonNull
    public final TextView passwordFixTv;

    @NonNull
    public final ImageView passwordStateImg;

    @NonNull
    public final TextView personLine;

    @NonNull
    public final LinearLayout personLl;

    @NonNull
    public final TextView personTv;

    /**
     * Refers to the same object as rootView; bind fills it from the root rather than from a child
     * lookup.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final RelativeLayout titleRl;

    /**
     * Takes the views in the same alphabetical-by-ID order in which bind resolves them, and
     * performs no checks of its own.
     */
    private ActivityLoginBinding(@NonNull NestedScrollView rootView, @NonNull ImageView backImg,
            @NonNull LinearLayout changeLoginTypeLl, @NonNull TextView companyLine, @NonNull LinearLayout companyLl,
            @NonNull TextView companyTv, @NonNull TextView contactAdministratorTv, @NonNull TextView emailAddressTv,
            @NonNull EditText emailEdit, @NonNull TextView enterOrganizationFixTv, @NonNull TextView forgetPasswordTv,
            @NonNull TextView loginFixTv, @NonNull TextView loginTv, @NonNull EditText organizationCodeEdit,
            @NonNull EditText passwordEdit, @NonNull TextView passwordFixTv, @NonNull ImageView passwordStateImg,
            @NonNull TextView personLine, @NonNull LinearLayout personLl, @NonNull TextView personTv,
            @NonNull NestedScrollView scrollView, @NonNull RelativeLayout titleRl) {
        this.rootView = rootView;
        this.backImg = backImg;
        this.changeLoginTypeLl = changeLoginTypeLl;
        this.companyLine = companyLine;
        this.companyLl = companyLl;
        this.companyTv = companyTv;
        this.contactAdministratorTv = contactAdministratorTv;
        this.emailAddressTv = emailAddressTv;
        this.emailEdit = emailEdit;
        this.enterOrganizationFixTv = enterOrganizationFixTv;
        this.forgetPasswordTv = forgetPasswordTv;
        this.loginFixTv = loginFixTv;
        this.loginTv = loginTv;
        this.organizationCodeEdit = organizationCodeEdit;
        this.passwordEdit = passwordEdit;
        this.passwordFixTv = passwordFixTv;
        this.passwordStateImg = passwordStateImg;
        this.personLine = personLine;
        this.personLl = personLl;
        this.personTv = personTv;
        this.scrollView = scrollView;
        this.titleRl = titleRl;
    }

    /**
     * Returns the same NestedScrollView that is exposed as scrollView.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent: the root is created detached and without layout params
        // derived from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with the parent but without attaching lets the root pick up layout params from
        // it. The flag is then honoured by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any lookup jump straight to the error path. id is reassigned
        // before every lookup, so when a break happens it still holds the ID that returned null.
        missingId: {
            id = R.id.back_img;
            ImageView backImg = ViewBindings.findChildViewById(rootView, id);
            if (backImg == null) {
                break missingId;
            }

            id = R.id.change_login_type_ll;
            LinearLayout changeLoginTypeLl = ViewBindings.findChildViewById(rootView, id);
            if (changeLoginTypeLl == null) {
                break missingId;
            }

            id = R.id.company_line;
            TextView companyLine = ViewBindings.findChildViewById(rootView, id);
            if (companyLine == null) {
                break missingId;
            }

            id = R.id.company_ll;
            LinearLayout companyLl = ViewBindings.findChildViewById(rootView, id);
            if (companyLl == null) {
                break missingId;
            }

            id = R.id.company_tv;
            TextView companyTv = ViewBindings.findChildViewById(rootView, id);
            if (companyTv == null) {
                break missingId;
            }

            id = R.id.contact_administrator_tv;
            TextView contactAdministratorTv = ViewBindings.findChildViewById(rootView, id);
            if (contactAdministratorTv == null) {
                break missingId;
            }

            id = R.id.email_address_tv;
            TextView emailAddressTv = ViewBindings.findChildViewById(rootView, id);
            if (emailAddressTv == null) {
                break missingId;
            }

            // This is the first of three required EditText inputs, with organization_code_edit and
            // password_edit after it. The generic lookup casts at the assignment, so a view of
            // another type under one of these IDs throws ClassCastException instead of taking the
            // missing-view path.
            id = R.id.email_edit;
            EditText emailEdit = ViewBindings.findChildViewById(rootView, id);
            if (emailEdit == null) {
                break missingId;
            }

            id = R.id.enter_organization_fix_tv;
            TextView enterOrganizationFixTv = ViewBindings.findChildViewById(rootView, id);
            if (enterOrganizationFixTv == null) {
                break missingId;
            }

            id = R.id.forget_password_tv;
            TextView forgetPasswordTv = ViewBindings.findChildViewById(rootView, id);
            if (forgetPasswordTv == null) {
                break missingId;
            }

            id = R.id.login_fix_tv;
            TextView loginFixTv = ViewBindings.findChildViewById(rootView, id);
            if (loginFixTv == null) {
                break missingId;
            }

            id = R.id.login_tv;
            TextView loginTv = ViewBindings.findChildViewById(rootView, id);
            if (loginTv == null) {
                break missingId;
            }

            id = R.id.organization_code_edit;
            EditText organizationCodeEdit = ViewBindings.findChildViewById(rootView, id);
            if (organizationCodeEdit == null) {
                break missingId;
            }

            // password_edit and password_state_img are looked up as separate views. This class
            // only holds both references and sets up no interaction between them.
            id = R.id.password_edit;
            EditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
            if (passwordEdit == null) {
                break missingId;
            }

            id = R.id.password_fix_tv;
            TextView passwordFixTv = ViewBindings.findChildViewById(rootView, id);
            if (passwordFixTv == null) {
                break missingId;
            }

            id = R.id.password_state_img;
            ImageView passwordStateImg = ViewBindings.findChildViewById(rootView, id);
            if (passwordStateImg == null) {
                break missingId;
            }

            id = R.id.person_line;
            TextView personLine = ViewBindings.findChildViewById(rootView, id);
            if (personLine == null) {
                break missingId;
            }

            id = R.id.person_ll;
            LinearLayout personLl = ViewBindings.findChildViewById(rootView, id);
            if (personLl == null) {
                break missingId;
            }

            id = R.id.person_tv;
            TextView personTv = ViewBindings.findChildViewById(rootView, id);
            if (personTv == null) {
                break missingId;
            }

            // No lookup and no change to id: the root is cast to NestedScrollView, so this step
            // cannot break out. A root of another type throws ClassCastException instead of the
            // missing-view exception.
            NestedScrollView scrollView = (NestedScrollView) rootView;

            // title_rl is checked last. If it alone is missing, id has moved on from
            // R.id.person_tv to R.id.title_rl, and that name is reported.
            id = R.id.title_rl;
            RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
            if (titleRl == null) {
                break missingId;
            }

            // Reached only after all twenty lookups succeed; the scrollView and the cast root
            // passed here are the same view.
            return new ActivityLoginBinding((NestedScrollView) rootView, backImg, changeLoginTypeLl, companyLine,
                    companyLl, companyTv, contactAdministratorTv, emailAddressTv, emailEdit, enterOrganizationFixTv,
                    forgetPasswordTv, loginFixTv, loginTv, organizationCodeEdit, passwordEdit, passwordFixTv,
                    passwordStateImg, personLine, personLl, personTv, scrollView, titleRl);
        }
        // Example: with only forget_password_tv absent, the block exits after finding back_img
        // through enter_organization_fix_tv. The message then ends with the resource name of
        // R.id.forget_password_tv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
