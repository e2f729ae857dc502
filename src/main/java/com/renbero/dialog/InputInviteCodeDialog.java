/*
 * Shows a centred dialog with a single field for entering an invite code and two buttons that
 * report to a ChooseCallback. show() inflates the layout, wires the buttons in initView() and
 * sizes the content to a share of the screen width; confirm hands over non-empty text and closes,
 * while cancel reports onCancel and closes.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.common.DensityUtil;

/**
 * 填写推荐码弹框
 */

public class InputInviteCodeDialog {
    private Context mContext;
    private ViewHolder mViewHolder;
    private Dialog mDialog;
    /**
     * Share of the screen width taken by the content; for example, 0.7 × 1080 px = 756 px.
     */
    private float rate = 0.7f;
    private ChooseCallback mChooseCallback;

    public InputInviteCodeDialog(Context context) {
        this.mContext = context;
    }

    /**
     * Each call creates a new dialog and view holder; closeDialog() and isShowing() act on the
     * latest one.
     */
    public void show() {
        mDialog = new Dialog(mContext, R.style.MyDialogCommon);

        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_input_invite_code, null);
        mDialog.setContentView(view);
        mViewHolder = new ViewHolder(view);
        initView(mViewHolder);
        int screenWidth = DensityUtil.getWindowWidth();
        //根据屏幕宽度算出弹窗宽度
        FrameLayout.LayoutParams para = new FrameLayout.LayoutParams((int) (screenWidth * rate), ViewGroup.LayoutParams.WRAP_CONTENT);
        mViewHolder.contentRl.setLayoutParams(para);

        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
    }

    private void initView(ViewHolder viewHolder) {
        viewHolder.confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field makes confirm do nothing, leaving the dialog open; the callback
                // is optional and skipped when unset.
                if (!TextUtils.isEmpty(mViewHolder.inviteCodeEdit.getText())) {
                    if (mChooseCallback != null) {
                        mChooseCallback.onConfirm(mViewHolder.inviteCodeEdit.getText().toString());
                    }
                    closeDialog();
                }
            }
        });

        // Only this button reports onCancel; dismissing by back press or outside touch closes the
        // dialog without calling the callback.
        viewHolder.cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mChooseCallback != null) {
                    mChooseCallback.onCancel();
                }
                closeDialog();
            }
        });
    }

    /**
     * Does nothing before show(), while mDialog is still null.
     */
    public void closeDialog() {
        if (null != mDialog) {
            mDialog.dismiss();
        }

    }

    public boolean isShowing() {
        return null != mDialog && mDialog.isShowing();
    }

    public ChooseCallback getChooseCallback() {
        return mChooseCallback;
    }

    public void setChooseCallback(ChooseCallback chooseCallback) {
        mChooseCallback = chooseCallback;
    }

    /**
     * Views bound by ButterKnife; the fields are package-private so the binding class can set
     * them.
     */
    static class ViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.invite_code_edit)
        EditText inviteCodeEdit;
        @BindView(R.id.edit_ll)
        RelativeLayout editLl;
        @BindView(R.id.bottom_rl)
        RelativeLayout bottomRl;
        @BindView(R.id.cancel_tv)
        TextView cancelTv;
        @BindView(R.id.confirm_tv)
        TextView confirmTv;
        @BindView(R.id.dialog_content_ll)
        LinearLayout dialogContentLl;
        @BindView(R.id.content_rl)
        RelativeLayout contentRl;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface ChooseCallback {
        void onConfirm(String code);

        void onCancel();
    }
}
