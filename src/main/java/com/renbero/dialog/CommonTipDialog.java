/*
 * A wrapper that builds a fresh Dialog on every show() with an optional title, a message and two
 * text buttons, sized to 70% of the window width. Both buttons call the matching
 * CommonDialogCallback method first and then close the dialog. Back press and outside touch also
 * close it, but without any callback. The texts come only from the constructor, while the callback
 * can be set at any time because clicks read it when they happen.
 */
package com.renbero.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.common.CommonDialogCallback;
import com.renbero.common.DensityUtil;

public class CommonTipDialog {
    private Context mContext;
    /**
     * Replaced on every show(); closeDialog and isShowing act on the most recent instance only.
     */
    private Dialog mDialog;
    private String mTitleInfoStr;
    private String mMsgInfoStr;
    private String mLeftStr;
    private String mRightStr;
    private CommonDialogCallback mCommonDialogCallback;
    private ViewHolder mViewHolder;
    /**
     * Fraction of the window width given to the content; for a window 1080 px wide, 0.7 × 1080 =
     * 756 px.
     */
    private float rate = 0.7f;

    public CommonTipDialog(Context mContext, String mTitleInfoStr, String mMsgInfoStr, String mLeftStr, String mRightStr) {
        this.mContext = mContext;
        this.mTitleInfoStr = mTitleInfoStr;
        this.mMsgInfoStr = mMsgInfoStr;
        this.mLeftStr = mLeftStr;
        this.mRightStr = mRightStr;
    }

    public void show() {
        // A new dialog and view per call, so texts and click listeners are applied again each
        // time.
        mDialog = new Dialog(mContext, R.style.MyDialogCommon);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_common_tip, null);
        mDialog.setContentView(view);
        mViewHolder = new ViewHolder(view);
        initView();
        int screenWidth = DensityUtil.getWindowWidth();
        // FrameLayout params because the content view sits in the dialog's content frame; the cast
        // truncates, so 0.7 × 1081 = 756.7 becomes 756.
        ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) (screenWidth * rate), ViewGroup.LayoutParams.WRAP_CONTENT);
        mViewHolder.dialogContentLl.setLayoutParams(layoutParams);
        // These closings go through neither button, so they report nothing to the callback.
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
    }

    private void initView() {
        // A null or empty title hides the title row instead of leaving a blank line.
        if (TextUtils.isEmpty(mTitleInfoStr)) {
            mViewHolder.title.setVisibility(View.GONE);
        } else {
            mViewHolder.title.setVisibility(View.VISIBLE);
            mViewHolder.title.setText(mTitleInfoStr);
        }
        mViewHolder.msgInfo.setText(mMsgInfoStr);
        // Null or empty labels keep the button texts defined in the layout.
        if (!TextUtils.isEmpty(mLeftStr)) {
            mViewHolder.cancelTv.setText(mLeftStr);
        }
        if (!TextUtils.isEmpty(mRightStr)) {
            mViewHolder.confirmTv.setText(mRightStr);
        }
        mViewHolder.cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before the dialog closes, so it still sees isShowing() as
                // true.
                if (mCommonDialogCallback != null) {
                    mCommonDialogCallback.onLeftClick();
                }
                closeDialog();
            }
        });
        mViewHolder.confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCommonDialogCallback != null) {
                    mCommonDialogCallback.onRightClick();
                }
                closeDialog();
            }
        });
    }

    /**
     * Does nothing before the first show(), and dismissing an already closed dialog changes
     * nothing.
     */
    public void closeDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    public void setCommonDialogCallback(CommonDialogCallback mCommonDialogCallback) {
        this.mCommonDialogCallback = mCommonDialogCallback;
    }

    /**
     * Its fields are filled by CommonTipDialog$ViewHolder_ViewBinding when the constructor calls
     * ButterKnife.bind.
     */
    static class ViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.msg_info)
        TextView msgInfo;
        @BindView(R.id.cancel_tv)
        TextView cancelTv;
        @BindView(R.id.confirm_tv)
        TextView confirmTv;
        @BindView(R.id.dialog_content_ll)
        LinearLayout dialogContentLl;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
