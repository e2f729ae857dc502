/*
 * Shows a dialog where the user picks a contract and then one of that contract's containers, and
 * hands the choice back through ActionCallback. show() inflates the layout and binds the views
 * through ViewHolder, and initView wires the adapters, text watchers and buttons. An optional
 * SearchShipmentItem set before show() pre-selects its contract. Choosing a contract through
 * onContractClick fills the company fields and the filtered container list, while editing the
 * contract text resets all selection state through searchContract. The listeners share
 * mSelectContractData, mChooseContainerData, mChooseContainerPhotoGroupId and isCreateContainer,
 * and these decide whether confirm reports a picked container or starts creating one from typed
 * text.
 */
package com.renbero.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.adapter.ContainerSearchAdapter;
import com.renbero.adapter.ContractSearchAdapter;
import com.renbero.adapter.ShipmentListItemAdapter;
import com.renbero.bean.ContainerResponseBean;
import com.renbero.bean.ContractResponseBean;
import com.renbero.bean.SearchShipmentItem;
import com.renbero.common.BaseRecyclerViewCallback;
import com.renbero.common.DensityUtil;
import com.renbero.util.CommonUtil;
import com.renbero.util.DataUtil;
import com.renbero.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class ShipmentInfoSearchDialog extends DialogFragment {

    /**
     * Supplied by the constructor and used to build the Dialog, inflate the layout, read strings,
     * show toasts and get the input method service.
     */
    private Context mContext;
    private Dialog mDialog;
    /**
     * Applied both to cancelling with the back key and to cancelling by touching outside in
     * show().
     */
    private boolean mCancelAbleTag;

    /**
     * When set before show(), initView pre-selects this item's contract, and the keyboard opens on
     * the container field instead of the contract field.
     */
    private SearchShipmentItem mInputSearchShipmentItem;

    private ViewHolder mViewHolder;

    private ContractSearchAdapter mContractSearchAdapter;
    private ContainerSearchAdapter mContainerSearchAdapter;
    private List<ContractResponseBean> mContractSearchDataList = new ArrayList<>();
    private List<ContainerResponseBean> mContainerSearchDataList = new ArrayList<>();

    private CommonProgressDialog mCommonProgressDialog;

    /**
     * Contract number last chosen from the list. The contract watcher compares the field text with
     * it to tell a fill from onContractClick apart from user typing; empty means nothing is
     * chosen.
     */
    private String mChooseContract = "";

    private ContractResponseBean mSelectContractData;
    private ContainerResponseBean mChooseContainerData;

    private Subscription mSearchContractSub;

    /**
     * Photo album id of the container picked from the list, taken from the buyer or the supplier
     * album depending on the app type. A value of 0 means none was picked, and confirm treats that
     * as no valid selection.
     */
    private long mChooseContainerPhotoGroupId;
    /**
     * True when the container text was typed rather than picked; confirm then takes the create
     * path instead of reporting a chosen container.
     */
    private boolean isCreateContainer;

    private ActionCallback mActionCallback;

    /**
     * Fraction of the window width given to the dialog content.
     */
    private float rate = 0.7f;

    private Handler mHandler = new Handler(Looper.getMainLooper());
    private String mTipStr = "";

    public ShipmentInfoSearchDialog(Context context, boolean cancelAbleTag, String tipStr) {
        mContext = context;
        mCancelAbleTag = cancelAbleTag;
        mTipStr = tipStr;
    }

    public void setInputSearchShipmentItem(SearchShipmentItem item) {
        mInputSearchShipmentItem = item;
    }

    /**
     * Call setInputSearchShipmentItem before this, since initView reads that item once here. Each
     * call builds a new Dialog and a new ViewHolder.
     */
    public void show() {

        mDialog = new Dialog(mContext, R.style.MyDialogCommon);
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.dialog_shipment_input_info_search, null);

        mDialog.setContentView(view);

        mViewHolder = new ViewHolder(view);

        mCommonProgressDialog = new CommonProgressDialog(mContext, null, true);

        initView(mViewHolder);

        // Example: a window 1080 px wide gives (int)(1080 * 0.7) = 756 px for the content, and the
        // height wraps its children.
        int width = DensityUtil.getWindowWidth();
        int realWidth = (int) (width * rate);

        mViewHolder.dialogContentLl.setLayoutParams(new FrameLayout.LayoutParams(realWidth, LinearLayout.LayoutParams.WRAP_CONTENT));

        mDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {

                // Waits 100 ms after the dialog is shown, then requests focus and the soft
                // keyboard on the field to fill first: the contract field normally, the container
                // field when a contract was pre-selected.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        EditText editText;
                        if (mInputSearchShipmentItem == null) {
                            editText = mViewHolder.editContract;
                        } else {
                            editText = mViewHolder.editContainer;
                        }

                        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm != null) {
                            editText.requestFocus();
                            imm.showSoftInput(editText, 0);
                        }
                    }
                }, 100);


            }
        });

        mDialog.setCancelable(mCancelAbleTag);
        mDialog.setCanceledOnTouchOutside(mCancelAbleTag);
        mDialog.show();
    }

    private void initView(ViewHolder viewHolder) {

        // For the buyer app type the container field is disabled and unfocusable, so a container
        // can only be picked from the list.
        if ("Buyer".equals(DataUtil.getInstance().getAppVersionType())) {
            viewHolder.editContainer.setEnabled(false);
            viewHolder.editContainer.setFocusable(false);
        } else {
            viewHolder.editContainer.setEnabled(true);
            viewHolder.editContainer.setFocusable(true);
        }

        // Company code and name are for display only; onContractClick fills them from the selected
        // contract.
        viewHolder.editCompany.setFocusable(false);
        viewHolder.editCompany.setEnabled(false);
        viewHolder.editCompanyName.setEnabled(false);
        viewHolder.editCompanyName.setFocusable(false);

        viewHolder.searchContractRecyclerView.setVisibility(View.GONE);
        viewHolder.searchContainerRecyclerView.setVisibility(View.GONE);

        LinearLayoutManager linearLayoutManagerV = new LinearLayoutManager(mContext);
        linearLayoutManagerV.setOrientation(LinearLayoutManager.VERTICAL);
        viewHolder.searchContractRecyclerView.setLayoutManager(linearLayoutManagerV);
        mContractSearchAdapter = new ContractSearchAdapter(mContext, mContractSearchDataList);
        mContractSearchAdapter.setCallback(new ContractSearchAdapter.Callback() {
            @Override
            public void onItemClick(int position, String buyName, String buyCode) {
                // The adapter passes the name before the code, while onContractClick takes the
                // code before the name, hence the swapped order in the call.
                ContractResponseBean searchBean = mContractSearchDataList.get(position);
                onContractClick(searchBean, buyCode, buyName);
            }
        });
        viewHolder.searchContractRecyclerView.setAdapter(mContractSearchAdapter);

        LinearLayoutManager linearLayoutManagerV2 = new LinearLayoutManager(mContext);
        linearLayoutManagerV2.setOrientation(LinearLayoutManager.VERTICAL);
        viewHolder.searchContainerRecyclerView.setLayoutManager(linearLayoutManagerV2);
        mContainerSearchAdapter = new ContainerSearchAdapter(mContext, mContainerSearchDataList);
        mContainerSearchAdapter.setCallback(new BaseRecyclerViewCallback() {
            @Override
            public void onItemClick(int position) {
                ContainerResponseBean containerResponseBean = mContainerSearchDataList.get(position);
                viewHolder.editContainer.setText(containerResponseBean.getContainerNo());
                viewHolder.searchContainerRecyclerView.setVisibility(View.GONE);
                if ("Buyer".equals(DataUtil.getInstance().getAppVersionType())) {
                    // The album id stored depends on the app type: the buyer album for the buyer
                    // app, the supplier album otherwise.
                    mChooseContainerPhotoGroupId = containerResponseBean.getBuyPhotoAlbumId();
                } else {
                    mChooseContainerPhotoGroupId = containerResponseBean.getSupplierPhotoAlbumId();
                }
                // Must come after the setText above, because that write fires the container
                // watcher, which sets this flag to true; resetting it here makes a picked
                // container count as chosen, not new.
                isCreateContainer = false;

                mChooseContainerData = containerResponseBean;

            }
        });
        viewHolder.searchContainerRecyclerView.setAdapter(mContainerSearchAdapter);

        viewHolder.containerTv.setVisibility(View.VISIBLE);
        viewHolder.editContainer.setVisibility(View.VISIBLE);

        viewHolder.editContract.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                Log.e("jdoe", "after-text-change---" + mChooseContract);
                Log.e("jdoe", "after-text-change---" + s);

                // onContractClick sets mChooseContract before writing the same number into this
                // field, so that write lands here and only moves the caret to the end. Any other
                // text, whether typed, deleted or empty, resets the selection through
                // searchContract. Example: after choosing contract ABC the field holds ABC and the
                // selection stays; typing D gives ABCD, which differs, so everything is cleared.
                if (!TextUtils.isEmpty(mChooseContract) && mChooseContract.equals(s.toString())) {

                    Log.e("jdoe", "after-text-change---same");

                    viewHolder.editContract.setSelection(s.length());

                } else {

                    searchContract();
                }

            }
        });

        viewHolder.editContainer.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {

                // If the container field gains focus while the contract field is empty, focus goes
                // back to the contract field, so a container is entered only after a contract.
                if (hasFocus) {
                    if (TextUtils.isEmpty(viewHolder.editContract.getText().toString())) {
                        //卖家可以切换到合同输入框
                        viewHolder.editContract.requestFocus();
                    }
                }
            }
        });
        viewHolder.editContainer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // An empty container field shows the container list again, but only when a
                // contract is selected and its container list is non-null. Any text hides the list
                // and moves the caret to the end.
                if (TextUtils.isEmpty(viewHolder.editContainer.getText().toString())) {
                    if (mSelectContractData != null) {
                        if (mSelectContractData.getContainerResponseList() != null) {
                            viewHolder.searchContainerRecyclerView.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    viewHolder.searchContainerRecyclerView.setVisibility(View.GONE);
                    viewHolder.editContainer.setSelection(s.length());
                }

                // Every change, clearing included, marks the container as typed; the list click
                // handler undoes this after its own setText.
                isCreateContainer = true;
            }
        });

        viewHolder.confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Picked path: a non-zero album id is required. The callback, if set, gets the id
                // plus the selected contract and container, and the dialog closes even when no
                // callback is set. A zero id shows the role-specific toast and keeps the dialog
                // open.
                if (!isCreateContainer) {
                    if (mChooseContainerPhotoGroupId != 0) {
                        if (mActionCallback != null) {

                            SearchShipmentItem searchShipmentItem = new SearchShipmentItem();

                            searchShipmentItem.setContractResponse(mSelectContractData);
                            searchShipmentItem.setContainerResponse(mChooseContainerData);

                            mActionCallback.onConfirm(mChooseContainerPhotoGroupId, searchShipmentItem);
                        }
                        mDialog.dismiss();
                    } else {

                        String tipStr = CommonUtil.isBuyer() ? mContext.getString(R.string.shipment_contract_no_exist_buyer) :
                                mContext.getString(R.string.shipment_contract_no_exist_seller);
                        ToastUtil.showToastCustom(mContext, tipStr, false, R.color.red, false);
                    }
                } else {

                    // Typed path: createContainer runs only when a contract is selected and the
                    // container text is non-empty; otherwise a toast is shown and the dialog stays
                    // open.
                    if (mSelectContractData != null) {
                        if (!TextUtils.isEmpty(viewHolder.editContainer.getText())) {
                            createContainer(mSelectContractData.getContractNo(), viewHolder.editContainer.getText().toString());
                        } else {
                            Toast.makeText(mContext, mContext.getString(R.string.shipment_empty_container_error), Toast.LENGTH_SHORT).show();
                        }
                    } else {

                        String tipStr = CommonUtil.isBuyer() ? mContext.getString(R.string.shipment_contract_no_exist_buyer) :
                                mContext.getString(R.string.shipment_contract_no_exist_seller);

                        ToastUtil.showToastCustom(mContext, tipStr, false, R.color.red, false);
                    }
                }
            }
        });

        viewHolder.cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Cancel is reported to the callback before the dialog is dismissed, so
                // setActionCallback must have been called first.
                mActionCallback.onCancel();

                mDialog.dismiss();
            }
        });

        // Pre-selects the given contract. Its contract response and buyer company response must
        // both be non-null, since their fields are read directly.
        if (mInputSearchShipmentItem != null) {
            onContractClick(mInputSearchShipmentItem.getContractResponse(),
                    mInputSearchShipmentItem.getContractResponse().getBuyCompanyResponse().getCompanyCode(),
                    mInputSearchShipmentItem.getContractResponse().getBuyCompanyResponse().getCompanyName());
        }

        if (!TextUtils.isEmpty(mTipStr)) {
            viewHolder.topTitleTv.setText(mTipStr);
        }

        // The labels switch between buyer and seller wording according to CommonUtil.isBuyer().
        if (CommonUtil.isBuyer()) {
            viewHolder.companyTv.setText(mContext.getString(R.string.shipment_company_code_buyer));
            viewHolder.companyNameTv.setText(mContext.getString(R.string.shipment_company_name_buyer));
        } else {
            viewHolder.companyTv.setText(mContext.getString(R.string.shipment_company_code_seller));
            viewHolder.companyNameTv.setText(mContext.getString(R.string.shipment_company_name_seller));
        }
    }


    /**
     * Does nothing if show() has not built a dialog yet.
     */
    public void closeDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    /**
     * Called from the contract watcher whenever the text no longer matches the chosen contract. It
     * cancels any held contract search subscription, then drops the chosen contract, container and
     * album id, and clears the container and company fields; clearing the container field also
     * fires that field's watcher. The contract list is hidden only when the contract text is
     * empty.
     */
    private void searchContract() {

        if (mSearchContractSub != null) {
            mSearchContractSub.unsubscribe();
        }

        isCreateContainer = false;
        mViewHolder.searchContainerRecyclerView.setVisibility(View.GONE);

        mSelectContractData = null;

        mChooseContract = "";
        mViewHolder.editContainer.setText("");
        mViewHolder.editCompanyName.setText("");
        mViewHolder.editCompany.setText("");

        mChooseContainerPhotoGroupId = 0;

        mChooseContainerData = null;

        if (TextUtils.isEmpty(mViewHolder.editContract.getText().toString())) {
            mViewHolder.searchContractRecyclerView.setVisibility(View.GONE);
        }
    }

    public void setActionCallback(ActionCallback actionCallback) {
        mActionCallback = actionCallback;
    }

    public interface ActionCallback {

        void onConfirm(long photoGroupId, SearchShipmentItem searchShipmentItem);

        void onCancel();
    }

    /**
     * Shows the progress dialog built in show(), so show() must have run before confirm can reach
     * this.
     */
    private void createContainer(String contractNo, String containerNo) {
        mCommonProgressDialog.show();
    }

    /**
     * Order matters: mChooseContract is set before setText so that the contract watcher sees a
     * match and does not call searchContract, which would wipe what this method sets.
     */
    private void onContractClick(ContractResponseBean contractResponse, String buyCompanyCode, String buyCompanyName) {
        mSelectContractData = contractResponse;
        mChooseContract = contractResponse.getContractNo();

        mViewHolder.editContract.setText(contractResponse.getContractNo());
        mViewHolder.editCompany.setText(buyCompanyCode);
        mViewHolder.editCompanyName.setText(buyCompanyName);
        mViewHolder.searchContractRecyclerView.setVisibility(View.GONE);

        // Rebuilds the container list from the contract, keeping only entries that have a
        // non-empty container number and a status that allows image upload for the current role.
        // Example: with three containers, one with an empty number and one with a status not
        // allowed for the role, one entry remains and the list is shown.
        mContainerSearchDataList.clear();
        if (contractResponse.getContainerResponseList() != null) {
            for (int i = 0; i < contractResponse.getContainerResponseList().size(); i++) {
                boolean isBuy = CommonUtil.isBuyer();
                ContainerResponseBean bean = contractResponse.getContainerResponseList().get(i);
                if (isBuy) {
                    if (!TextUtils.isEmpty(bean.getContainerNo()) && ShipmentListItemAdapter.isBuyerCanUploadImg(
                            bean.getContainerStatus()))
                        mContainerSearchDataList.add(bean);
                } else {
                    if (!TextUtils.isEmpty(bean.getContainerNo()) && ShipmentListItemAdapter.isSellerCanUploadImg(
                            bean.getContainerStatus()))
                        mContainerSearchDataList.add(bean);
                }
            }
        }

        mContainerSearchAdapter.notifyDataSetChanged();

        if (mContainerSearchDataList.size() > 0) {
            mViewHolder.searchContainerRecyclerView.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.searchContainerRecyclerView.setVisibility(View.GONE);
        }

        //卖家选中合同后，焦点移到集装箱输入框
        if (!CommonUtil.isBuyer()) {
            mViewHolder.editContainer.requestFocus();
        }
    }


    /**
     * Holds the dialog's views. ButterKnife.bind fills the annotated fields through the generated
     * binding, which throws if any id is missing.
     */
    static class ViewHolder {

        @BindView(R.id.top_title_tv)
        TextView topTitleTv;

        @BindView(R.id.edit_contract)
        EditText editContract;

        @BindView(R.id.contract_tv)
        TextView contractTv;

        @BindView(R.id.edit_container)
        EditText editContainer;

        @BindView(R.id.container_tv)
        TextView containerTv;

        @BindView(R.id.edit_company)
        EditText editCompany;

        @BindView(R.id.company_tv)
        TextView companyTv;

        @BindView(R.id.edit_company_name)
        EditText editCompanyName;

        @BindView(R.id.company_name_tv)
        TextView companyNameTv;

        @BindView(R.id.search_contract_recycler_view)
        RecyclerView searchContractRecyclerView;

        @BindView(R.id.search_container_recycler_view)
        RecyclerView searchContainerRecyclerView;

        @BindView(R.id.cancel_tv)
        TextView cancelTv;

        @BindView(R.id.confirm_tv)
        TextView confirmTv;

        @BindView(R.id.bottom_ll)
        LinearLayout bottomLl;

        @BindView(R.id.dialog_content_ll)
        LinearLayout dialogContentLl;

        ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
