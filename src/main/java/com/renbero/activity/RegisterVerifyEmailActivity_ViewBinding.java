/*
 * Links the annotated fields of RegisterVerifyEmailActivity to views under a root view, and gives
 * the back, resend, can-not-receive and next views listeners that forward to the activity's
 * onClick. The constructors fill the fields and attach the listeners. unbind is allowed once: it
 * clears the fields and detaches the listeners through the view references kept here.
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

public class RegisterVerifyEmailActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind, which lets a second unbind call fail fast.
     */
    private RegisterVerifyEmailActivity target;

    /**
     * The four clickable views are kept so unbind can remove their listeners.
     */
    private View backImgView;
    private View resentTvView;
    private View canNotReceiveTvView;
    private View nextTvView;

    public RegisterVerifyEmailActivity_ViewBinding(RegisterVerifyEmailActivity target) {
        // Looks up all views under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public RegisterVerifyEmailActivity_ViewBinding(final RegisterVerifyEmailActivity target, View source) {
        this.target = target;

        View view;
        // The lookup throws if the id is not found, and its message uses the quoted description.
        view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
        target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
        backImgView = view;
        // Debounced, so a quick double tap on back triggers a single onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Display-only views are found and checked against their expected type in one call.
        target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
        target.emailTv = Utils.findRequiredViewAsType(source, R.id.email_tv, "field 'emailTv'", TextView.class);
        target.verifyCodeEdit = Utils.findRequiredViewAsType(source, R.id.verify_code_edit, "field 'verifyCodeEdit'", EditText.class);
        target.leftTimeTv = Utils.findRequiredViewAsType(source, R.id.left_time_tv, "field 'leftTimeTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.resent_tv, "field 'resentTv' and method 'onClick'");
        target.resentTv = Utils.castView(view, R.id.resent_tv, "field 'resentTv'", TextView.class);
        resentTvView = view;
        // Clicks on resend are forwarded only when the view is clickable, which setLeftTimeUi
        // controls during the countdown.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.can_not_receive_tv, "field 'canNotReceiveTv' and method 'onClick'");
        target.canNotReceiveTv = Utils.castView(view, R.id.can_not_receive_tv, "field 'canNotReceiveTv'", TextView.class);
        canNotReceiveTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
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
    }

    @Override
    public void unbind() {
        // Takes the target into a local and nulls the field at once, so a later call throws.
        RegisterVerifyEmailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling every field leaves the activity with no references into the view tree.
        target.backImg = null;
        target.titleRl = null;
        target.emailTv = null;
        target.verifyCodeEdit = null;
        target.leftTimeTv = null;
        target.resentTv = null;
        target.canNotReceiveTv = null;
        target.scrollView = null;
        target.nextTv = null;

        // Each listener is removed before its reference is dropped, so no view keeps the activity
        // reachable through a listener.
        backImgView.setOnClickListener(null);
        backImgView = null;
        resentTvView.setOnClickListener(null);
        resentTvView = null;
        canNotReceiveTvView.setOnClickListener(null);
        canNotReceiveTvView = null;
        nextTvView.setOnClickListener(null);
        nextTvView = null;
    }
}
