/*
 * Shows a form that collects a contact name and a telephone number and creates an account for the
 * supplier id given at construction via RemoteTask.createScrap100. show() inflates and binds the
 * layout, wires the buttons in initView and sizes the card to a fraction of the window width. On a
 * successful request it dismisses itself and then calls closeDialogByCreate on the
 * CreateContactTipDialog passed in, so both dialogs close together. On failure it only hides the
 * progress dialog and keeps the form open.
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

public class CreateScrapAccountDialog {


    private Context mContext;
    private Dialog mDialog;
    /**
     * Width fraction; a 720 px window gives a (int)(720 * 0.8) = 576 px card.
     */
    private float rate = 0.8f;
    private ViewHolder mViewHolder;
    private CommonProgressDialog mCommonProgressDialog;
    /**
     * Sent unchanged with every create request made by this instance.
     */
    private int mSupplierId;
    /**
     * Closed after a successful create; no null check is made before use, so it must be non-null
     * by then.
     */
    private CreateContactTipDialog mTipDialog;

    public CreateScrapAccountDialog(Context context, CommonProgressDialog commonProgressDialog, int supplierId, CreateContactTipDialog tipDialog) {
        this.mContext = context;
        this.mCommonProgressDialog = commonProgressDialog;
        this.mSupplierId = supplierId;
        this.mTipDialog = tipDialog;
    }

    public void show() {
        // A fresh Dialog and view tree are built on each call, replacing mDialog and mViewHolder.
        mDialog = new Dialog(mContext, R.style.MyDialogCommon);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View rootView = inflater.inflate(R.layout.dialog_create_scrap100_account, null);
        mDialog.setContentView(rootView);
        ViewHolder viewHolder = new ViewHolder(rootView);
        initView(viewHolder);
        mViewHolder = viewHolder;
        int windowWidth = DensityUtil.getWindowWidth();
        viewHolder.contentRl.setLayoutParams(new FrameLayout.LayoutParams((int) (windowWidth * rate), ViewGroup.LayoutParams.WRAP_CONTENT));
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
    }

    private void initView(ViewHolder viewHolder) {
        //确认按钮
        viewHolder.confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields must be non-empty. The contact check runs first, so when both are
                // empty the contact message is shown; a filled contact with an empty phone reports
                // the telephone field.
                if (TextUtils.isEmpty(viewHolder.contactEdit.getText()) || TextUtils.isEmpty(viewHolder.phoneEdit.getText())) {
                    if (TextUtils.isEmpty(viewHolder.contactEdit.getText())) {
                        // please_enter is a format string whose argument is the label of the
                        // missing field.
                        Toast.makeText(mContext, mContext.getString(R.string.please_enter
                                , mContext.getString(R.string.scrap100_account_contact)), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(mContext, mContext.getString(R.string.please_enter
                                , mContext.getString(R.string.scrap100_account_telephone)), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    mCommonProgressDialog.show();
                    RemoteTask.createScrap100(mContext, viewHolder.contactEdit.getText().toString(),
                            viewHolder.phoneEdit.getText().toString(), mSupplierId)
                            .subscribe(new CommonSubscriber<Object>() {
                                @Override
                                public void onError(Throwable e) {
                                    // The base handler runs first, then the spinner is hidden and
                                    // the form stays open for a retry.
                                    super.onError(e);
                                    mCommonProgressDialog.dismiss();
                                }

                                @Override
                                public void onNext(Object o) {
                                    mCommonProgressDialog.dismiss();
                                    closeDialog();
                                    // The tip dialog closes only after this one has closed, and
                                    // only on success.
                                    mTipDialog.closeDialogByCreate();
                                }

                                @Override
                                public void onCompleted() {

                                }
                            });
                }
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
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    public interface ChooseCallback {
        void onConfirm(String content);

        void onCancel();
    }

    private ChooseCallback mChooseCallback;

    public ChooseCallback getChooseCallback() {
        return mChooseCallback;
    }

    public void setChooseCallback(ChooseCallback chooseCallback) {
        this.mChooseCallback = chooseCallback;
    }

    /**
     * Fields are filled by ButterKnife.bind from the annotated ids; each view must exist in
     * dialog_create_scrap100_account with the declared type or binding throws.
     */
    static class ViewHolder {
        @BindView(R.id.dialog_content_ll)
        LinearLayout dialogContentLl;
        @BindView(R.id.content_rl)
        RelativeLayout contentRl;
        @BindView(R.id.contact_edit)
        EditText contactEdit;
        @BindView(R.id.phone_edit)
        EditText phoneEdit;
        @BindView(R.id.cancel_tv)
        TextView cancelTv;
        @BindView(R.id.confirm_tv)
        TextView confirmTv;

        ViewHolder(View rootView) {
            ButterKnife.bind(this, rootView);
        }

    }


}
