/*
 * Shows a prompt naming a supplier company and offering three actions: bind an existing account,
 * create a new contact, or cancel. The constructor stores the company name, supplier id and
 * progress dialog; initView puts the name into the title and passes the id and progress dialog on
 * to BindScrapAccountDialog or CreateContactTipDialog. Both follow-up dialogs also receive this
 * instance. Neither button closes the prompt itself, so it stays open until cancel, a touch
 * outside, or a call to closeDialog.
 */
package com.renbero.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.common.DensityUtil;

public class PublishScrap100TipDialog {

    private Context mContext;
    private CommonProgressDialog mCommonProgressDialog;
    private Dialog mDialog;
    /**
     * Fraction of the window width for the content layout; 0.8 of 1080 pixels gives 864.
     */
    private float rate = 0.8f;
    private ChooseCallback mChooseCallback;
    private String mCompanyName;
    /**
     * Handed unchanged to whichever follow-up dialog the user opens.
     */
    private int mSupplierId;

    public PublishScrap100TipDialog(Context mContext, String companyName, int supplierId,
                                    CommonProgressDialog commonProgressDialog) {
        this.mContext = mContext;
        mCompanyName = companyName;
        mCommonProgressDialog = commonProgressDialog;
        mSupplierId = supplierId;
    }

    private ViewHolder mViewHolder;

    public void show() {
        // A new Dialog is created on each call; closeDialog and isShowing act only on the newest.
        mDialog = new Dialog(mContext, R.style.MyDialogCommon);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_publish_scrap100_tip, null);

        mDialog.setContentView(view);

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
        // The string resource is formatted with the company name as its argument, and this runs
        // inside show() before the dialog becomes visible.
        viewHolder.titleName.setText(mContext.getString(R.string.supplier_not_bind_tip, mCompanyName));
        viewHolder.bindTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds a new follow-up dialog that is given this prompt, while the
                // prompt itself stays showing.
                new BindScrapAccountDialog(mContext, mCommonProgressDialog, mSupplierId,
                        PublishScrap100TipDialog.this).show();
            }
        });

        viewHolder.createTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as the bind action: a fresh dialog with the supplier id, the shared
                // progress dialog and this prompt.
                new CreateContactTipDialog(mContext, mCommonProgressDialog, mSupplierId,
                        PublishScrap100TipDialog.this).show();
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
        // Does nothing before show(), since mDialog is still null.
        if (null != mDialog) {
            mDialog.dismiss();
        }
    }

    public boolean isShowing() {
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
     * Holds the prompt's views; ButterKnife.bind fills them through
     * PublishScrap100TipDialog$ViewHolder_ViewBinding from the annotated ids.
     */
    static class ViewHolder {
        @BindView(R.id.dialog_content_ll)
        LinearLayout dialogContentLl;
        @BindView(R.id.content_rl)
        RelativeLayout contentRl;
        @BindView(R.id.bind_tv)
        TextView bindTv;
        @BindView(R.id.create_tv)
        TextView createTv;
        @BindView(R.id.cancel_tv)
        TextView cancelTv;
        @BindView(R.id.title_name)
        TextView titleName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface ChooseCallback {
        void onConfirm(String contactId);

        void onCancel();
    }

}
