/*
 * Lets the user turn one of the supplier's contacts into a scrap account, or open a dialog to
 * create one by hand. initView sets up a vertical contact list backed by mDataList, wires the
 * buttons, and starts loading contacts, which refill mDataList in place when they arrive. Bind
 * uses the row marked as chosen and sends its name and phone with the supplier id to create the
 * account; on success closeDialogByCreate closes this dialog and the parent tip dialog and posts
 * BindFinish. Create opens CreateScrapAccountDialog and passes this instance to it.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.adapter.ContactListAdapter;
import com.renbero.bean.ContactListRespData;
import com.renbero.common.DensityUtil;
import com.renbero.event.BindFinish;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.RemoteTask;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description 选择联系人生成账户
 */
public class CreateContactTipDialog {
    private Context mContext;
    private ChooseCallback mChooseCallback;
    private Dialog mDialog;
    private CreateContactTipDialog.ViewHolder mViewHolder;
    private float rate = 0.8f;
    /**
     * The same list object is given to ContactListAdapter. It is only cleared and refilled, never
     * reassigned, so the adapter always sees the current rows; the chosen state is read from each
     * row through isChooseTag.
     */
    private List<ContactListRespData.RowsBean> mDataList = new ArrayList<>();
    /**
     * Created in initView; loadContactList notifies it after each refresh.
     */
    private ContactListAdapter mAdapter;
    /**
     * Progress indicator owned by the caller; it is shared with CreateScrapAccountDialog.
     */
    private CommonProgressDialog mCommonProgressDialog;
    private PublishScrap100TipDialog mPublishScrap100TipDialog;
    private int mSupplierId;

    public CreateContactTipDialog(Context context, CommonProgressDialog commonProgressDialog, int supplierId, PublishScrap100TipDialog publishScrap100TipDialog) {
        mContext = context;
        mCommonProgressDialog = commonProgressDialog;
        mSupplierId = supplierId;
        mPublishScrap100TipDialog = publishScrap100TipDialog;
    }

    public void show() {
        mDialog = new Dialog(mContext, R.style.MyDialogCommon);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_create_contact_tip, null);
        mDialog.setContentView(view);
        mViewHolder = new CreateContactTipDialog.ViewHolder(view);
        initView(mViewHolder);
        //设置宽高
        int windowWidth = DensityUtil.getWindowWidth();
        FrameLayout.LayoutParams dialogLayoutParams = new FrameLayout.LayoutParams((int) (windowWidth * rate), ViewGroup.LayoutParams.WRAP_CONTENT);
        mViewHolder.contentRl.setLayoutParams(dialogLayoutParams);
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
    }

    private void initView(CreateContactTipDialog.ViewHolder viewHolder) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewHolder.contactRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new ContactListAdapter(mContext, mDataList);
        viewHolder.contactRecyclerView.setAdapter(mAdapter);
        viewHolder.bindTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scans every row for the choose tag; if several rows are marked, the last marked
                // row is used.
                ContactListRespData.RowsBean bean = null;
                for (ContactListRespData.RowsBean dataBean : mDataList) {
                    if (dataBean.isChooseTag()) {
                        bean = dataBean;
                    }
                }
                if (bean == null) {
                    // With no marked row, a toast built from the two strings asks for a contact
                    // and nothing is sent.
                    Toast.makeText(mContext, mContext.getString(R.string.please_select) + mContext.getString(R.string.scrap100_account_contact), Toast.LENGTH_SHORT).show();
                } else {
                    // 用所选联系人生成账户
                    mCommonProgressDialog.show();
                    RemoteTask.createScrap100(mContext, bean.getContactName(), bean.getContactPhone(), mSupplierId)
                            .subscribe(new CommonSubscriber<Object>() {
                                @Override
                                public void onCompleted() {
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    mCommonProgressDialog.dismiss();
                                }

                                @Override
                                public void onNext(Object o) {
                                    mCommonProgressDialog.dismiss();
                                    // Success ends the whole flow rather than only closing this
                                    // dialog.
                                    closeDialogByCreate();
                                }
                            });
                }

            }
        });
        viewHolder.createTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands over the shared progress dialog, the supplier id and this instance; this
                // dialog stays open underneath.
                new CreateScrapAccountDialog(mContext, mCommonProgressDialog, mSupplierId, CreateContactTipDialog.this)
                        .show();
            }
        });
        viewHolder.cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDialog();
            }
        });
        // Loading starts as soon as the views are wired, so the list is empty until the response
        // arrives.
        loadContactList();
    }

    public void closeDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    /**
     * Closes this dialog, then the parent tip dialog given at construction, then posts BindFinish.
     * It is public, and this instance is handed to CreateScrapAccountDialog.
     */
    public void closeDialogByCreate() {
        closeDialog();
        mPublishScrap100TipDialog.closeDialog();
        EventBus.getDefault().post(new BindFinish());
    }

    public boolean isShowing() {
        return (mDialog != null && mDialog.isShowing());
    }

    public CreateContactTipDialog.ChooseCallback getChooseCallback() {
        return mChooseCallback;
    }

    public void setChooseCallback(CreateContactTipDialog.ChooseCallback chooseCallback) {
        mChooseCallback = chooseCallback;
    }

    public void loadContactList() {
        // No progress dialog is shown for this request. If the response has null rows, or the
        // request fails, the current list is kept unchanged; otherwise it is replaced wholesale
        // and the adapter is redrawn.
        RemoteTask.getContactList(mContext, mSupplierId)
                .subscribe(new CommonSubscriber<ContactListRespData>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(ContactListRespData listData) {
                        if (listData.getRows() != null) {
                            mDataList.clear();
                            mDataList.addAll(listData.getRows());
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Views looked up from the inflated layout; bindTv and createTv start the two ways of getting
     * an account.
     */
    static class ViewHolder {
        @BindView(R.id.dialog_content_ll)
        LinearLayout dialogContentLl;
        @BindView(R.id.content_rl)
        RelativeLayout contentRl;
        @BindView(R.id.cancel_tv)
        TextView cancelTv;
        @BindView(R.id.create_tv)
        TextView createTv;
        @BindView(R.id.bind_tv)
        TextView bindTv;
        @BindView(R.id.contact_recycler_view)
        RecyclerView contactRecyclerView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface ChooseCallback {
        void onConfirm(String categoryName);

        void onCancel();
    }
}
