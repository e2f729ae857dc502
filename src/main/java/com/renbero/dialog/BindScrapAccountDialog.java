/*
 * Shows a dialog where the user picks one scrap account from a list fetched on demand and links it
 * to the supplier given at construction. Tapping the content text loads the account list, opens a
 * chooser preselected on the current pick, and stores the chosen item in mSelectObject. Confirm
 * sends the link request and, only after it emits, fetches the customer info; when that also
 * succeeds, it closes this dialog and the PublishScrap100TipDialog passed in, then posts a
 * BindFinish event. The caller's CommonProgressDialog is shown before each request and dismissed
 * on each success or error path.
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
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.bean.CustomerInfoRep;
import com.renbero.bean.Scrap100AccountListRespData;
import com.ai.renbero.common.ClickCallback;
import com.renbero.common.DensityUtil;
import com.renbero.event.BindFinish;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

/**
 * @Description 绑定废品账户
 */
public class BindScrapAccountDialog {
    private Context mContext;
    private ChooseCallback mChooseCallback;
    /**
     * Created anew on each show(), and null until the first show(), which is why closeDialog and
     * isShowing test it first.
     */
    private Dialog mDialog;
    private ViewHolder mViewHolder;
    /**
     * Fraction of the window width given to the dialog content.
     */
    private float rate = 0.8f;
    /**
     * Progress indicator owned by the caller; shown before each remote request and dismissed when
     * that request succeeds or fails.
     */
    private CommonProgressDialog mCommonProgressDialog;
    /**
     * Parent tip dialog that is closed together with this one once binding succeeds.
     */
    private PublishScrap100TipDialog mPublishScrap100TipDialog;
    /**
     * Account picked in the chooser; null until the user picks one, and confirm refuses to send
     * anything while it is null. It is kept when the list is reopened, so the chooser starts on
     * it.
     */
    private Scrap100AccountListRespData mSelectObject;
    /**
     * Sent as a decimal string in the link request and as an int in the customer info request.
     */
    private int mSupplierId;

    /**
     * Only stores its arguments; nothing is inflated or shown until show().
     */
    public BindScrapAccountDialog(Context context, CommonProgressDialog commonProgressDialog, int supplierId, PublishScrap100TipDialog publishScrap100TipDialog) {
        mContext = context;
        mCommonProgressDialog = commonProgressDialog;
        mSupplierId = supplierId;
        mPublishScrap100TipDialog = publishScrap100TipDialog;
    }

    /**
     * Each call inflates a fresh view and replaces mDialog and mViewHolder; listeners are wired
     * before sizing and showing, so the view is fully set up when it appears.
     */
    public void show() {
        mDialog = new Dialog(mContext, R.style.MyDialogCommon);
        mSelectObject = null;
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_bind_scrap100_account, null);
        mDialog.setContentView(view);
        mViewHolder = new ViewHolder(view);
        initView(mViewHolder);
        //设置宽高
        int windowWidth = DensityUtil.getWindowWidth();
        // Content width is the window width times rate, truncated to int: a 1080-wide window gives
        // 864. Height wraps the content.
        FrameLayout.LayoutParams dialogLayoutParams = new FrameLayout.LayoutParams((int) (windowWidth * rate),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mViewHolder.contentRl.setLayoutParams(dialogLayoutParams);
        // Back press and outside taps both dismiss the dialog with no callback and no request.
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
    }

    private void initView(ViewHolder viewHolder) {
        viewHolder.confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no account picked, a toast asks the user to select and no request is sent.
                if (mSelectObject == null) {
                    Toast.makeText(mContext, R.string.please_select, Toast.LENGTH_SHORT).show();
                } else {
                    mCommonProgressDialog.show();
                    // Both ids are turned into strings by concatenation, so supplier 42 is sent as
                    // "42".
                    RemoteTask.relateScrap100(mContext, mSupplierId + "", mSelectObject.getUserId() + "")
                            .subscribe(new Subscriber<Object>() {
                                @Override
                                public void onCompleted() {
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // Failure only hides the progress dialog; this dialog stays
                                    // open, so the user can confirm again.
                                    mCommonProgressDialog.dismiss();
                                }

                                @Override
                                public void onNext(Object o) {
                                    // The customer info fetch starts only after the link call
                                    // emits. Its result is not read here; its success alone gates
                                    // closing both dialogs.
                                    RemoteTask.getCustomerInfo(mContext, mSupplierId).subscribe(new CommonSubscriber<CustomerInfoRep>() {
                                        @Override
                                        public void onCompleted() {
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            super.onError(e);
                                            mCommonProgressDialog.dismiss();
                                        }

                                        @Override
                                        public void onNext(CustomerInfoRep customerInfoRep) {
                                            // Order on success: hide progress, close this dialog,
                                            // close the parent tip dialog, then post BindFinish.
                                            mCommonProgressDialog.dismiss();
                                            closeDialog();
                                            mPublishScrap100TipDialog.closeDialog();
                                            EventBus.getDefault().post(new BindFinish());
                                        }
                                    });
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
        viewHolder.contentText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonProgressDialog.show();
                // Fetches the account list with the fixed argument 3 on every tap; nothing is
                // cached between taps.
                RemoteTask.getScrapAccountList(mContext, 3)
                        .subscribe(new CommonSubscriber<List<Scrap100AccountListRespData>>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Runs CommonSubscriber's error handling before hiding the
                                // progress dialog.
                                super.onError(e);
                                mCommonProgressDialog.dismiss();
                            }

                            @Override
                            public void onNext(List<Scrap100AccountListRespData> listData) {
                                mCommonProgressDialog.dismiss();
                                // The preselected index defaults to 0. When an account was picked
                                // before, the loop finds it by userId in the fresh list; if
                                // several rows match, the last one wins, and if none matches, 0
                                // stays.
                                int select = 0;
                                if (mSelectObject != null) {
                                    for (int i = 0; i < listData.size(); i++) {
                                        if (mSelectObject.getUserId() == listData.get(i).getUserId()) {
                                            select = i;
                                        }
                                    }
                                }
                                // On a pick, the item at that position becomes mSelectObject, its
                                // nick name is shown in the field, and the text color switches to
                                // black_10.
                                CommonUtil.commonChooseInfo(mContext, listData, select, mContext.getString(R.string.please_choose), new ClickCallback() {
                                    @Override
                                    public void onItemClick(int position) {
                                        mSelectObject = listData.get(position);
                                        viewHolder.contentText.setText(mSelectObject.getNickName());
                                        viewHolder.contentText.setTextColor(ContextCompat.getColor(mContext, R.color.black_10));
                                    }
                                });
                            }
                        });
            }
        });
    }

    public void closeDialog() {
        // Does nothing before show() has created a Dialog.
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    public boolean isShowing() {
        // False before the first show() as well as after dismissal.
        return (mDialog != null && mDialog.isShowing());
    }

    /**
     * Views looked up from the inflated layout; contentRl is the one resized in show().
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
        @BindView(R.id.content_text)
        TextView contentText;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface ChooseCallback {
        void onConfirm(String password);

        void onCancel();
    }

    public ChooseCallback getChooseCallback() {
        return mChooseCallback;
    }

    public void setChooseCallback(ChooseCallback chooseCallback) {
        mChooseCallback = chooseCallback;
    }
}
