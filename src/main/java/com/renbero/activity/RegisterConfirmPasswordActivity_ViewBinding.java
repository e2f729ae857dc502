/*
 * Links each annotated field of RegisterConfirmPasswordActivity to its view in a given root view,
 * and sends clicks on the back, next and both eye views to the activity's onClick. The
 * constructors fill the fields and attach the listeners. unbind reverses both steps exactly once,
 * keeping its own references to the clickable views so it can detach them.
 */
package com.renbero.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbero.R;

public class RegisterConfirmPasswordActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind call detects this and throws.
     */
    private RegisterConfirmPasswordActivity target;

    /**
     * The views that carry listeners are kept here so unbind can remove those listeners.
     */
    private View backImgView;
    private View nextTvView;
    private View passwordStateImgView;
    private View confirmPasswordStateImgView;

    public RegisterConfirmPasswordActivity_ViewBinding(RegisterConfirmPasswordActivity target) {
        // Uses the window's decor view as the root for all lookups.
        this(target, target.getWindow().getDecorView());
    }

    public RegisterConfirmPasswordActivity_ViewBinding(final RegisterConfirmPasswordActivity target, View source) {
        this.target = target;

        View view;
        // The lookup throws when the id is not found under the root, and the quoted description
        // goes into the error message.
        view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
        // castView checks the view's type and names the field if it does not match.
        target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
        backImgView = view;
        // The debouncing listener drops further clicks until a reset has been posted to the main
        // thread, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views that have no click handler are found and type-checked in one call.
        target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
        target.passwordEdit = Utils.findRequiredViewAsType(source, R.id.password_edit, "field 'passwordEdit'", EditText.class);
        target.confirmPasswordEdit = Utils.findRequiredViewAsType(source, R.id.confirm_password_edit, "field 'confirmPasswordEdit'", EditText.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
        view = Utils.findRequiredView(source, R.id.next_tv, "field 'nextTv' and method 'onClick'");
        target.nextTv = Utils.castView(view, R.id.next_tv, "field 'nextTv'", TextView.class);
        nextTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.password_state_img, "field 'passwordStateImg' and method 'onClick'");
        target.passwordStateImg = Utils.castView(view, R.id.password_state_img, "field 'passwordStateImg'", ImageView.class);
        passwordStateImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm_password_state_img, "field 'confirmPasswordStateImg' and method 'onClick'");
        target.confirmPasswordStateImg = Utils.castView(view, R.id.confirm_password_state_img, "field 'confirmPasswordStateImg'", ImageView.class);
        confirmPasswordStateImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field nulled first, so a repeated call throws
        // instead of clearing twice.
        RegisterConfirmPasswordActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clears every bound field so the activity holds no view references after unbinding.
        target.backImg = null;
        target.titleRl = null;
        target.passwordEdit = null;
        target.confirmPasswordEdit = null;
        target.scrollView = null;
        target.nextTv = null;
        target.passwordStateImg = null;
        target.confirmPasswordStateImg = null;

        // Removing each listener breaks the link from the view back to the activity through the
        // anonymous listener.
        backImgView.setOnClickListener(null);
        backImgView = null;
        nextTvView.setOnClickListener(null);
        nextTvView = null;
        passwordStateImgView.setOnClickListener(null);
        passwordStateImgView = null;
        confirmPasswordStateImgView.setOnClickListener(null);
        confirmPasswordStateImgView = null;
    }
}
