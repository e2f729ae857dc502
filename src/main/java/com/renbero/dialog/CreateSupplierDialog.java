/*
 * Shows a form dialog for adding a supplier, with company, contact and phone fields. show()
 * inflates and sizes the dialog, and initView attaches the handlers. Confirm checks the three
 * required fields in order, sends them with RemoteTask.addSupplier, and closes the dialog only
 * once the request emits a value. Errors are left to CommonSubscriber, so the dialog and the typed
 * values stay for another try, while cancel simply dismisses.
 */
package com.renbero.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.common.DensityUtil;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.RemoteTask;

public class CreateSupplierDialog {
    private Context mContext;
    private Dialog mDialog;
    /**
     * Fraction of the window width used for the content layout, for example 864 pixels on a
     * 1080-pixel window.
     */
    private float rate = 0.8f;
    private ChooseCallback mChooseCallback;

    public CreateSupplierDialog(Context mContext) {
        this.mContext = mContext;
    }

    private ViewHolder mViewHolder;

    public void show() {
        // A fresh Dialog on each call; closeDialog and isShowing refer only to the latest one.
        mDialog = new Dialog(mContext, R.style.MyDialogCommon);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_create_supplier, null);

        mDialog.setContentView(view);

        // Views are bound before initView, which needs them to attach its listeners.
        mViewHolder = new ViewHolder(view);
        initView(mViewHolder);

        int width = DensityUtil.getWindowWidth();
        // Width is DensityUtil.getWindowWidth times rate, truncated to an int; the height wraps
        // the content.
        mViewHolder.contentRl.setLayoutParams(new FrameLayout.LayoutParams(((int) (width * rate)),
                ViewGroup.LayoutParams.WRAP_CONTENT));

        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
    }

    private void initView(final ViewHolder viewHolder) {

        viewHolder.confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each empty field stops at its own toast and return, so only the first missing
                // one of company, contact and phone is reported; a field holding only spaces
                // counts as filled.
                if (TextUtils.isEmpty(mViewHolder.companyEdit.getText().toString())) {
                    Toast.makeText(mContext, R.string.add_supplier_company_tip, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(mViewHolder.contactEdit.getText().toString())) {
                    Toast.makeText(mContext, R.string.add_supplier_contact_tip, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(mViewHolder.phoneEdit.getText().toString())) {
                    Toast.makeText(mContext, R.string.add_supplier_phone_tip, Toast.LENGTH_SHORT).show();
                    return;
                }
                // The three values are read again from the edit fields, in company, contact, phone
                // order, as the request arguments.
                RemoteTask.addSupplier(mContext, mViewHolder.companyEdit.getText().toString(),
                        mViewHolder.contactEdit.getText().toString(), mViewHolder.phoneEdit.getText().toString())
                        .subscribe(new CommonSubscriber<Object>() {
                            @Override
                            public void onError(Throwable e) {
                                // Error handling is left to CommonSubscriber; the dialog is not
                                // closed, so the user can edit and confirm again.
                                super.onError(e);
                            }

                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onNext(Object o) {
                                // On success the dialog is dismissed first, then the success toast
                                // is shown through mContext.
                                closeDialog();
                                Toast.makeText(mContext, R.string.action_successfully, Toast.LENGTH_SHORT).show();
                            }
                        });

            }
        });

        viewHolder.cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDialog();
            }
        });

    }

    public void closeDialog() {
        // Does nothing before show(), since mDialog is still null then.
        if (null != mDialog) {
            mDialog.dismiss();
        }
    }

    public boolean isShowing() {
        // Returns false until show() has created the dialog.
        if (null != mDialog) {
            return mDialog.isShowing();
        }
        return false;
    }

    public ChooseCallback getChooseCallback() {
        return mChooseCallback;
    }

    public void setChooseCallback(ChooseCallback chooseCallback) {
        mChooseCallback = chooseCallback;
    }

    /**
     * Holds the form's views; ButterKnife.bind fills them through
     * CreateSupplierDialog$ViewHolder_ViewBinding using the annotated ids.
     */
    static class ViewHolder {
        @BindView(R.id.dialog_content_ll)
        LinearLayout dialogContentLl;
        @BindView(R.id.content_rl)
        RelativeLayout contentRl;
        @BindView(R.id.cancel_tv)
        TextView cancelTv;
        @BindView(R.id.confirm_tv)
        TextView confirmTv;
        @BindView(R.id.company_edit)
        EditText companyEdit;
        @BindView(R.id.contact_edit)
        EditText contactEdit;
        @BindView(R.id.phone_edit)
        EditText phoneEdit;
        @BindView(R.id.remark_edit)
        EditText remarkEdit;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface ChooseCallback {
        void onConfirm(String contactInfo);

        void onCancel();
    }

}
