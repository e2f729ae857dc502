/*
 * Builds the screen for creating, editing or viewing an outbound record drawn from inbound
 * batches. Launch extras select one of three modes. Input mode with a batch list creates a new
 * record and shows per-batch weights and running totals. Input mode with detail data edits an
 * existing record. Otherwise the record is fetched by id and shown read-only or editable. In every
 * mode generateProductInfoList fills mColumnDataList, the list the column adapter renders;
 * validation and submission read it back, and a successful save posts an EventBus event so an open
 * detail screen reloads.
 */
package com.renbero.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renbero.R;
import com.renbero.adapter.BatchListAdapter;
import com.renbero.adapter.CreateGalleryInfoAdapter;
import com.renbero.bean.AddStorageDetailData;
import com.renbero.bean.AddStorageParamData;
import com.renbero.bean.CustomRowData;
import com.renbero.bean.DictData;
import com.renbero.bean.PriceTypeData;
import com.renbero.bean.PublishItemBean;
import com.renbero.bean.RemoveStorageDetailData;
import com.renbero.bean.RemoveStorageParamData;
import com.renbero.bean.TermData;
import com.renbero.common.BaseRecyclerViewCallback;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.event.ChooseSupplierEvent;
import com.renbero.event.RefreshDeposit;
import com.renbero.event.RemoveStorageRefreshState;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.HttpServerError;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonImgUploadUtil;
import com.renbero.util.CommonUtil;
import com.google.gson.Gson;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RemoveStorageActivity extends BaseActivity {
    private static final String EXTRA_LIST_DATA = "extra_list_data";
    private static final String EXTRA_DETAIL_DATA = "extra_detail_data";

    /**
     * Starts the screen; list must be a Serializable List, since it is cast for putExtra. Passing
     * a non-empty id opens detail mode when mInputModel is false, and hides the confirm button in
     * any mode. data non-null with mInputModel true edits that record.
     */
    public static void newInstance(Context context, List<AddStorageDetailData> list, boolean mInputModel,String id,RemoveStorageDetailData data) {
        Intent i = new Intent(context, RemoveStorageActivity.class);
        i.putExtra(EXTRA_LIST_DATA, (Serializable) list);
        i.putExtra("extra_input_mode", mInputModel);
        i.putExtra("extra_id", id);
        i.putExtra(EXTRA_DETAIL_DATA, data);
        context.startActivity(i);
    }

    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.custom_toolbar)
    RelativeLayout customToolbar;
    @BindView(R.id.column_recycler_view)
    RecyclerView columnRecyclerView;
    @BindView(R.id.confirm_tv)
    TextView confirmTv;
    @BindView(R.id.batch_recycler_view)
    RecyclerView batchRecyclerView;
    @BindView(R.id.out_storage_title)
    TextView outStorageTitle;
    @BindView(R.id.total_tv)
    TextView totalTv;
    @BindView(R.id.total_fix_tv)
    TextView totalFixTv;
    @BindView(R.id.total_ll)
    LinearLayout totalLl;
    @BindView(R.id.total_cost_tv)
    TextView totalCostTv;
    @BindView(R.id.unit_cost_fix_tv)
    TextView unitCostFixTv;
    @BindView(R.id.unit_cost_tv)
    TextView unitCostTv;
    @BindView(R.id.total_cost_fix_tv)
    TextView totalCostFixTv;
    @BindView(R.id.edit_tv)
    TextView editTv;
    @BindView(R.id.weight_option)
    RadioButton weightOption;
    @BindView(R.id.quality_option)
    RadioButton qualityOption;
    @BindView(R.id.select_radio_group)
    RadioGroup selectRadioGroup;
    /**
     * Batches chosen for a new outbound; null when editing an existing record, because the edit
     * button launches with a null list.
     */
    private List<AddStorageDetailData> mBatchDataList;
    private CommonProgressDialog mCommonProgressDialog;
    private List<CustomRowData> mColumnDataList = new ArrayList<>();
    /**
     * True for create or edit forms, false for the detail view that loads by mId.
     */
    private boolean mInputMode;
    private String mId;
    private StorageInfoAdapter mColumnAdapter;
    private BatchListAdapter mBatchAdapter;
    /**
     * Stays null unless the weight/quality radio group is shown; setParam only sends an outbound
     * mode when it is set (0 means weight, 1 quality).
     */
    private Integer mChooseType;
    /**
     * Detail data, either passed in for editing or filled by loadData in detail mode; most row
     * prefills depend on it.
     */
    private RemoveStorageDetailData mRespData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.switchLanguage(this);
        setContentView(R.layout.activity_remove_storage);
        ButterKnife.bind(this);
        // Extras must be read before initView, whose visibility and text choices depend on
        // mInputMode, mId and mRespData.
        initIntentData();
        initView();
        // Creates mColumnAdapter before generateProductInfoList runs, since that method calls
        // setBuyer on it and notifies it.
        setShopRecyclerView(columnRecyclerView, mColumnDataList);
        selectRadioGroup.setVisibility(View.GONE);
        if (mInputMode) {
            editTv.setVisibility(View.GONE);
            toolbarTitle.setText(R.string.remove_storage);
            // No detail data in input mode means a new outbound from the batch list, so the batch
            // list and totals are shown; with detail data it is an edit and the batch section is
            // hidden.
            if (mRespData == null) {
                batchRecyclerView.setVisibility(View.VISIBLE);
                setBatchRecyclerView();
                outStorageTitle.setVisibility(View.VISIBLE);
                totalLl.setVisibility(View.VISIBLE);
                // The weight/quality choice appears only when the first batch carries a total
                // quality; weight is preselected and mChooseType starts at 0 to match.
                if (mBatchDataList != null && !mBatchDataList.isEmpty() && !TextUtils.isEmpty(mBatchDataList.get(0).getTotalQuality())) {
                    selectRadioGroup.setVisibility(View.VISIBLE);
                    mChooseType = 0;
                    weightOption.setChecked(true);
                    selectRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            if (checkedId == R.id.weight_option) {
                                // Every batch gets the same out type so BatchListAdapter can
                                // redraw its inputs, and requestValid demands a quality input from
                                // each batch when the type is 1.
                                for (AddStorageDetailData data : mBatchDataList) {
                                    data.setChooseOutType(0);
                                }
                                mBatchAdapter.notifyDataSetChanged();
                                mChooseType = 0;
                            } else if (checkedId == R.id.quality_option) {
                                for (AddStorageDetailData data : mBatchDataList) {
                                    data.setChooseOutType(1);
                                }
                                mBatchAdapter.notifyDataSetChanged();
                                mChooseType = 1;
                            }

                        }
                    });
                } else {
                    selectRadioGroup.setVisibility(View.GONE);
                }
            } else {
                batchRecyclerView.setVisibility(View.GONE);
                outStorageTitle.setVisibility(View.VISIBLE);
                totalLl.setVisibility(View.GONE);
            }
            // In input mode the rows are built at once from local data; detail mode waits for
            // loadData, which builds them when the response arrives.
            generateProductInfoList();
        } else {
            loadData();
            editTv.setVisibility(View.VISIBLE);
            toolbarTitle.setText(R.string.out_storage_detail);
            batchRecyclerView.setVisibility(View.GONE);
            outStorageTitle.setVisibility(View.GONE);
            totalLl.setVisibility(View.GONE);
            editTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Relaunches this screen in input mode with an empty id and the loaded record.
                    // That gives the editing form, with the confirm button visible and labelled
                    // save.
                    newInstance(RemoveStorageActivity.this, null, true, "", mRespData);
                }
            });
        }
    }

    private void initIntentData() {
        mBatchDataList = (List<AddStorageDetailData>) getIntent().getSerializableExtra(EXTRA_LIST_DATA);
        mId = getIntent().getStringExtra("extra_id");
        mInputMode = getIntent().getBooleanExtra("extra_input_mode", false);
        mRespData = (RemoveStorageDetailData) getIntent().getSerializableExtra(EXTRA_DETAIL_DATA);
    }

    private void initView() {
        mCommonProgressDialog = new CommonProgressDialog(this, null, false);
        // Totals only make sense for a new outbound from batches; setBatchRecyclerView
        // recalculates after prefilling weights, so this earlier run only sets the initial text.
        if (mInputMode && mRespData == null) {
            calculateTotal();
        }
        // The confirm button shows only without an id, that is in create or edit forms reached
        // without one; detail view by id never submits.
        if (!TextUtils.isEmpty(mId)) {
            confirmTv.setVisibility(View.GONE);
        } else {
            confirmTv.setVisibility(View.VISIBLE);
        }
        if (mRespData == null) {
            confirmTv.setText(R.string.confirm_out);
        } else {
            confirmTv.setText(R.string.save);
        }
    }

    /**
     * Hands the adapter the same list object that generateProductInfoList clears and refills, so a
     * notifyDataSetChanged is enough to redraw after rebuilding.
     */
    private void setShopRecyclerView(RecyclerView view, List mUpLoadImgList) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        view.setLayoutManager(layoutManager);
        StorageInfoAdapter adapter = new StorageInfoAdapter(this, mUpLoadImgList, mCommonProgressDialog, 0, null);
        adapter.setInputMode(mInputMode);
        // Left empty; the buyer choice arrives instead through the ChooseSupplierEvent handler,
        // which calls setBuyer on the adapter.
        adapter.setChooseSupplierCallback(new CreateGalleryInfoAdapter.ChooseSupplierCallback() {
            @Override
            public void onSelectSupplier(int position) {

            }
        });
        adapter.setCallback(new BaseRecyclerViewCallback() {
            @Override
            public void onItemClick(int position) {
                // Rows that open a picker (select, image, date) first close any open keyboard,
                // both the window's focus and a focused child in the batch list.
                if ("select".equals(mColumnDataList.get(position).getColumnDom())) {
                    hideKeyboard(RemoveStorageActivity.this);
                    hideKeyboardFromRecyclerView(RemoveStorageActivity.this, batchRecyclerView);
                } else if ("img_select".equals(mColumnDataList.get(position).getColumnDom())) {
                    hideKeyboard(RemoveStorageActivity.this);
                    hideKeyboardFromRecyclerView(RemoveStorageActivity.this, batchRecyclerView);
                } else if ("column_type_time".equals(mColumnDataList.get(position).getColumnDom())) {
                    hideKeyboard(RemoveStorageActivity.this);
                    hideKeyboardFromRecyclerView(RemoveStorageActivity.this, batchRecyclerView);
                }
            }
        });
        view.setAdapter(adapter);
        mColumnAdapter = adapter;
    }

    /**
     * Rebuilds every row from scratch in the order the adapter shows them; the row set depends on
     * mInputMode, mId and readOnly. In input mode with an empty id the list is exactly price type,
     * unit price, buyer, contract, booking, destination port, ETA, payment term, outbound date,
     * image and remark, indexes 0 to 10, which setParam relies on.
     */
    private void generateProductInfoList() {

        mColumnDataList.clear();
        int readOnly = 0;
        // Only the detail view can be read-only: any outbound status other than 1 hides the edit
        // button and drops the editable rows below, while the status row is then shown instead.
        if (!mInputMode && mRespData != null) {
            if (mRespData.getOutboundStatus() != 1) {
                readOnly = 1;
            }
        }
        if (readOnly != 0) {
            editTv.setVisibility(View.GONE);
        }
        // The first six rows (number, category, subcategory, method, weight, quality) appear only
        // in the detail view, as summary fields of the loaded record.
        if (!mInputMode) {
            CustomRowData outData = new CustomRowData();
            outData.setColumnDom("select");
            outData.setColumnName("storage_remove_price");
            outData.setColumnLabel("Outbound No.");
            outData.setColumnLabelZh("出库编号");
            outData.setRequired(true);
            outData.setHintCn(getString(R.string.storage_please_select, outData.getColumnLabelZh()));
            outData.setHintEn(getString(R.string.storage_please_select, outData.getColumnLabel()));
            if (mRespData != null) {
                outData.setInputContent(mRespData.getOutboundNo());
            }
            mColumnDataList.add(outData);
        }
        if (!mInputMode) {
            CustomRowData categoryData = new CustomRowData();
            categoryData.setColumnDom("select");
            categoryData.setColumnName("storage_remove_price");
            categoryData.setColumnLabel("Category");
            categoryData.setColumnLabelZh("商品大类");
            categoryData.setRequired(true);
            categoryData.setHintCn(getString(R.string.storage_please_select, categoryData.getColumnLabelZh()));
            categoryData.setHintEn(getString(R.string.storage_please_select, categoryData.getColumnLabel()));
            if (mRespData != null) {
                categoryData.setInputContent(mRespData.getCategoryGroupName());
            }
            mColumnDataList.add(categoryData);
        }
        if (!mInputMode) {
            CustomRowData subCategoryData = new CustomRowData();
            subCategoryData.setColumnDom("select");
            subCategoryData.setColumnName("storage_remove_price");
            subCategoryData.setColumnLabel("Subcategory");
            subCategoryData.setColumnLabelZh("商品小类");
            subCategoryData.setRequired(true);
            subCategoryData.setHintCn(getString(R.string.storage_please_select, subCategoryData.getColumnLabelZh()));
            subCategoryData.setHintEn(getString(R.string.storage_please_select, subCategoryData.getColumnLabel()));
            if (mRespData != null) {
                subCategoryData.setInputContent(mRespData.getItemName());
            }
            mColumnDataList.add(subCategoryData);
        }
        if (!mInputMode) {
            CustomRowData categoryData = new CustomRowData();
            categoryData.setColumnDom("select");
            categoryData.setColumnName("storage_remove_type");
            categoryData.setColumnLabel("Outbound Method");
            categoryData.setColumnLabelZh("出库方式");
            categoryData.setRequired(true);
            categoryData.setHintCn(getString(R.string.storage_please_select, categoryData.getColumnLabelZh()));
            categoryData.setHintEn(getString(R.string.storage_please_select, categoryData.getColumnLabel()));
            if (mRespData != null) {
                if (mRespData.getOutboundMode() != null) {
                    // Only the exact mode QUALITY shows the quality label; any other non-null mode
                    // is shown as out by weight.
                    if ("QUALITY".equals(mRespData.getOutboundMode())) {
                        categoryData.setInputContent(getString(R.string.option_out_by_quality));
                    } else {
                        categoryData.setInputContent(getString(R.string.option_out_by_weight));
                    }
                }
            }
            mColumnDataList.add(categoryData);
        }
        if (!mInputMode) {
            CustomRowData weightData = new CustomRowData();
            weightData.setColumnDom("select");
            weightData.setColumnName("storage_remove_price");
            weightData.setColumnLabel("Outbound Weight (" + mRespData.getWeightType() + ")");
            weightData.setColumnLabelZh("出库重量 (" + mRespData.getWeightType() + ")");
            weightData.setRequired(true);
            weightData.setHintCn(getString(R.string.storage_please_select, weightData.getColumnLabelZh()));
            weightData.setHintEn(getString(R.string.storage_please_select, weightData.getColumnLabel()));
            if (mRespData != null) {
                if (mRespData.getWeight() != null) {

                    // stripTrailingZeros with toPlainString shows, for example, 12.500 as 12.5 and
                    // 1E+2 as 100, never in scientific form.
                    weightData.setInputContent(mRespData.getWeight().stripTrailingZeros().toPlainString());
                }
            }
            mColumnDataList.add(weightData);
        }
        if (!mInputMode) {
            CustomRowData qualityData = new CustomRowData();
            qualityData.setColumnDom("select");
            qualityData.setColumnName("storage_remove_quality");
            qualityData.setColumnLabel("Outbound Quality (PIECE)");
            qualityData.setColumnLabelZh("出库数量 (件)");
            qualityData.setRequired(true);
            qualityData.setHintCn(getString(R.string.storage_please_select, qualityData.getColumnLabelZh()));
            qualityData.setHintEn(getString(R.string.storage_please_select, qualityData.getColumnLabel()));
            if (mRespData != null) {
                if (mRespData.getQuality() != null) {
                    qualityData.setInputContent(mRespData.getQuality().stripTrailingZeros().toPlainString());
                }
            }
            mColumnDataList.add(qualityData);
        }

        CustomRowData priceTypeData = new CustomRowData();
        priceTypeData.setColumnDom("select");
        priceTypeData.setColumnName("storage_remove_price");
        priceTypeData.setColumnLabel("Price type");
        priceTypeData.setColumnLabelZh("价格类型");
        priceTypeData.setRequired(true);
        priceTypeData.setHintCn(getString(R.string.storage_please_select, priceTypeData.getColumnLabelZh()));
        priceTypeData.setHintEn(getString(R.string.storage_please_select, priceTypeData.getColumnLabel()));
        if (mRespData != null) {
            if (!TextUtils.isEmpty(mRespData.getPriceType())) {
                // Price type is held both as display text and as chooseData, because setParam
                // reads the code from chooseData.
                PriceTypeData priceALl = new PriceTypeData(mRespData.getPriceType(), mRespData.getPriceTypeName());
                priceTypeData.setInputContent(priceALl.toString());
                priceTypeData.setChooseData(priceALl);
            }
        }
        if (readOnly == 0) {
            mColumnDataList.add(priceTypeData);
        }
        CustomRowData priceColumnData = new CustomRowData();
        priceColumnData.setColumnDom("input");
        priceColumnData.setColumnName("storage_remove_sale_price");
        priceColumnData.setColumnLabel("Unit price");
        priceColumnData.setColumnLabelZh("销售单价");
        priceColumnData.setHintCn("请输入销售单价");
        priceColumnData.setHintEn("Please enter Unit price");
        priceColumnData.setRequired(true);
        if (mRespData != null) {
            if (mRespData.getUnitPrice() != null) {
                priceColumnData.setInputContent(mRespData.getUnitPrice());
            } else {
                priceColumnData.setInputContent("");
            }
            boolean isCheck = false;
            if (priceTypeData.getChooseData() != null) {
                // A price type other than FIXED keeps the stored unit price text as it is and sets
                // input mode 0, 2. FIXED, or no type at all, rounds the price to two places, so
                // 12.345 becomes 12.35 and 10.00 becomes 10, and sets input mode 1, 2.
                if (!"FIXED".equals(((PriceTypeData) priceTypeData.getChooseData()).getCode())) {
                    priceColumnData.setInputMode(0, 2);
                    isCheck = true;
                }
            }
            if (!isCheck) {
                if (!TextUtils.isEmpty(mRespData.getUnitPrice())) {
                    priceColumnData.setInputContent(new BigDecimal(mRespData.getUnitPrice()).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString());
                }
                priceColumnData.setInputMode(1, 2);
            }
        } else {
            priceColumnData.setInputMode(1, 2);
        }
        if (readOnly == 0) {
            mColumnDataList.add(priceColumnData);
        }

        // Total sales price appears only when an id is present, and never in input mode with an
        // empty id, so it does not shift the indexes setParam reads.
        if (!TextUtils.isEmpty(mId)) {
            CustomRowData totalPriceColumnData = new CustomRowData();
            totalPriceColumnData.setColumnDom("input");
            totalPriceColumnData.setColumnName("storage_remove_sale_price");
            totalPriceColumnData.setColumnLabel("Total Sales Price");
            totalPriceColumnData.setColumnLabelZh("销售总价");
            totalPriceColumnData.setRequired(false);
            if (mRespData != null) {
                if (!TextUtils.isEmpty(mRespData.getTotalPrice())) {
                    totalPriceColumnData.setInputContent(mRespData.getTotalPrice());
                }
            }
            if (readOnly == 0) {
                mColumnDataList.add(totalPriceColumnData);
            }
        }

        CustomRowData buyer = new CustomRowData();
        buyer.setColumnDom("select");
        buyer.setColumnName("storage_remove_buyer");
        buyer.setColumnLabel("Buyer");
        buyer.setColumnLabelZh("买家");
        buyer.setRequired(true);
        buyer.setHintCn(getString(R.string.storage_please_select, buyer.getColumnLabelZh()));
        buyer.setHintEn(getString(R.string.storage_please_select, buyer.getColumnLabel()));
        if (mRespData != null) {
            // The buyer id is stored on the adapter rather than the row, and setParam reads it
            // back with getBuyerId.
            buyer.setInputContent(mRespData.getCustomerCompanyName());
            mColumnAdapter.setBuyer(mRespData.getCustomerId());
        }
        if (readOnly == 0) {
            mColumnDataList.add(buyer);
        }

        CustomRowData contract = new CustomRowData();
        contract.setColumnDom("input");
        contract.setColumnName("contract");
        contract.setColumnLabel("Contact No.");
        contract.setColumnLabelZh("合同号");
        contract.setHintCn(getString(R.string.please_enter, contract.getColumnLabelZh()));
        contract.setHintEn(getString(R.string.please_enter, contract.getColumnLabel()));
        if (mRespData != null) {
            contract.setInputContent(mRespData.getContractNo());
        }
        if (readOnly == 0) {
            mColumnDataList.add(contract);
        }

        CustomRowData order = new CustomRowData();
        order.setColumnDom("input");
        order.setColumnName("order");
        order.setColumnLabel("Booking No.");
        order.setColumnLabelZh("订舱号");
        order.setHintCn(getString(R.string.please_enter, order.getColumnLabelZh()));
        order.setHintEn(getString(R.string.please_enter, order.getColumnLabel()));
        if (mRespData != null) {
            order.setInputContent(mRespData.getBookingNo());
        }
        if (readOnly == 0) {
            mColumnDataList.add(order);
        }

        CustomRowData destinationPort = new CustomRowData();
        destinationPort.setColumnDom("select");
        destinationPort.setColumnName("storage_remove_destination");
        destinationPort.setColumnLabel("Destination Port");
        destinationPort.setColumnLabelZh("目的港");
        destinationPort.setRequired(true);
        destinationPort.setHintCn(getString(R.string.storage_please_select, destinationPort.getColumnLabelZh()));
        destinationPort.setHintEn(getString(R.string.storage_please_select, destinationPort.getColumnLabel()));
        if (mRespData != null) {
            // An id of 0 counts as no port chosen, so the row stays empty instead of holding a
            // blank DictData.
            if (mRespData.getDestPortId() != 0) {
                DictData dictData = new DictData(mRespData.getDestPortId(), mRespData.getDestPortName());
                destinationPort.setInputContent(dictData.toString());
                destinationPort.setChooseData(dictData);
            }
        }
        if (readOnly == 0) {
            mColumnDataList.add(destinationPort);
        }

        CustomRowData eta = new CustomRowData();
        eta.setColumnDom("column_type_time");
        eta.setColumnName("eta");
        eta.setColumnLabel("ETA");
        eta.setColumnLabelZh("ETA");
        eta.setHintCn(getString(R.string.storage_please_select, eta.getColumnLabelZh()));
        eta.setHintEn(getString(R.string.storage_please_select, eta.getColumnLabel()));
        eta.setRequired(false);
        if (mRespData != null) {
            eta.setInputContent(CommonUtil.transformLocalTimeWithFormat(mRespData.getEta(), "yyyy-MM-dd", true));
        }
        if (readOnly == 0) {
            mColumnDataList.add(eta);
        }


        CustomRowData paymentTerm = new CustomRowData();
        paymentTerm.setColumnDom("select");
        paymentTerm.setColumnName("storage_remove_term");
        paymentTerm.setColumnLabel("Payment Term");
        paymentTerm.setColumnLabelZh("付款条款");
        paymentTerm.setHintCn(getString(R.string.storage_please_select, paymentTerm.getColumnLabelZh()));
        paymentTerm.setHintEn(getString(R.string.storage_please_select, paymentTerm.getColumnLabel()));
        paymentTerm.setRequired(true);
        if (mRespData != null) {
            // As with the port, a payment form id of 0 leaves the row unset.
            if (mRespData.getPaymentFormId() != 0) {
                TermData data = new TermData(mRespData.getPaymentFormId(), mRespData.getPaymentFormName());
                paymentTerm.setInputContent(data.toString());
                paymentTerm.setChooseData(data);
            }
        }
        if (readOnly == 0) {
            mColumnDataList.add(paymentTerm);
        }
        // Factory, type and state rows are for the detail view only; factory and type are added
        // even when read-only, the state row only then.
        if (!TextUtils.isEmpty(mId)) {
            CustomRowData storageFacotry = new CustomRowData();
            storageFacotry.setColumnDom("show_text");
            storageFacotry.setColumnName("storage_factory");
            storageFacotry.setColumnLabel("Outbound factory");
            storageFacotry.setColumnLabelZh("出库工厂");
            storageFacotry.setColumnType("train");
            storageFacotry.setRequired(true);
            storageFacotry.setHintEn(getString(R.string.storage_please_select, storageFacotry.getColumnLabel()));
            storageFacotry.setHintCn(getString(R.string.storage_please_select, storageFacotry.getColumnLabelZh()));
            if (mRespData != null) {
                storageFacotry.setInputContent(mRespData.getOutboundLocationName());
            }
            mColumnDataList.add(storageFacotry);
        }
        if (!TextUtils.isEmpty(mId)) {
            CustomRowData storageType = new CustomRowData();
            storageType.setColumnDom("select");
            storageType.setColumnName("storage_factory_type");
            storageType.setColumnLabel("Outbound Type");
            storageType.setColumnLabelZh("出库类型");
            storageType.setColumnType("train");
            storageType.setRequired(true);
            storageType.setHintEn(getString(R.string.storage_please_select, storageType.getColumnLabel()));
            storageType.setHintCn(getString(R.string.storage_please_select, storageType.getColumnLabelZh()));
            if (mRespData != null) {
                storageType.setInputContent(mRespData.getOutboundTypeName());
            }
            mColumnDataList.add(storageType);
        }
        if (!TextUtils.isEmpty(mId)) {
            CustomRowData type = new CustomRowData();
            type.setColumnDom("select");
            type.setColumnName("storage_factory_type");
            type.setColumnLabel("Outbound State");
            type.setColumnLabelZh("出库状态");
            type.setColumnType("train");
            if (mRespData != null) {
                // Status 3 is drawn red and status 2 green; other statuses keep the default text
                // colour.
                if (mRespData.getOutboundStatus() == 3) {
                    type.setTextColor(ContextCompat.getColor(this, R.color.red));
                } else if (mRespData.getOutboundStatus() == 2) {
                    type.setTextColor(ContextCompat.getColor(this, R.color.app_base_green));
                }
            }
            type.setRequired(true);
            type.setHintEn(getString(R.string.storage_please_select, type.getColumnLabel()));
            type.setHintCn(getString(R.string.storage_please_select, type.getColumnLabelZh()));
            if (mRespData != null) {
                type.setInputContent(mRespData.getOutboundStatusName());
            }
            if (readOnly != 0) {
                mColumnDataList.add(type);
            }
        }
        CustomRowData removeTime = new CustomRowData();
        removeTime.setColumnDom("column_type_time");
        removeTime.setColumnName("remove_time");
        removeTime.setColumnLabel("Outbound Date");
        removeTime.setColumnLabelZh("出库时间");
        removeTime.setHintCn(getString(R.string.storage_please_select, removeTime.getColumnLabelZh()));
        removeTime.setHintEn(getString(R.string.storage_please_select, removeTime.getColumnLabel()));
        removeTime.setRequired(true);
        if (mRespData != null) {
            removeTime.setInputContent(CommonUtil.transformLocalTimeWithFormat(mRespData.getOutboundTime(), "yyyy-MM-dd HH:mm:ss", true));
        } else {
            // A new outbound defaults its date to the current time, so this required row is filled
            // from the start.
            removeTime.setInputContent(AddStorageActivity.getCurrentTime());
        }
        mColumnDataList.add(removeTime);

        CustomRowData image = new CustomRowData();
        image.setColumnDom("img_select");
        image.setColumnName("storage_img");
        image.setColumnLabel("Image");
        image.setColumnLabelZh("图片");
        image.setHintEn("Please select image");
        image.setHintCn("请选择图片");
        image.setRequired(false);
        // With an id the image row is shown only when files exist and the record is editable;
        // without an id it is always added (readOnly is 0 there), prefilled from any files of the
        // record being edited.
        if (!TextUtils.isEmpty(mId)) {
            if (mRespData != null) {
                if (mRespData.getFiles() != null) {
                    if (mRespData.getFiles().size() > 0) {
                        AddStorageActivity.transFileListToPublishItem(mRespData.getFiles(), image.getImgList());
                        if (readOnly == 0) {
                            mColumnDataList.add(image);
                        }
                    }
                }
            }
        } else {
            if (mRespData != null) {
                if (mRespData.getFiles() != null) {
                    if (mRespData.getFiles().size() > 0) {
                        AddStorageActivity.transFileListToPublishItem(mRespData.getFiles(), image.getImgList());
                    }
                }
            }
            if (readOnly == 0) {
                mColumnDataList.add(image);
            }
        }


        CustomRowData remark = new CustomRowData();
        remark.setColumnDom("input");
        remark.setColumnName("storage_remark");
        remark.setColumnLabel("Remark");
        remark.setColumnLabelZh("备注");
        remark.setHintCn(getString(R.string.please_enter, remark.getColumnLabelZh()));
        remark.setHintEn(getString(R.string.please_enter, remark.getColumnLabel()));
        if (mRespData != null) {
            remark.setInputContent(mRespData.getRemark());
        }
        if (readOnly == 0) {
            mColumnDataList.add(remark);
        }

        mColumnAdapter.notifyDataSetChanged();
    }


    @OnClick({R.id.toolbar_back, R.id.confirm_tv, R.id.edit_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.confirm_tv:
                // The edit_tv case falls through to nothing here; its click is handled by the
                // listener set in onCreate.
                manageRemoveStorage();
                break;
        }
    }

    /**
     * Sets up the batch list for a new outbound; each batch's out weight is prefilled with its
     * remaining weight, as both a number and display text, so requestValid accepts untouched
     * batches.
     */
    private void setBatchRecyclerView() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        batchRecyclerView.setLayoutManager(layoutManager);
        if (mBatchDataList != null) {
            for (AddStorageDetailData data : mBatchDataList) {

                if(data.getRemainWeight()!=null){
                    data.setInputWeight(data.getRemainWeight());
                    data.setInputWeightData(data.getRemainWeight().stripTrailingZeros().toPlainString());
                }
            }
        }
        mBatchAdapter = new BatchListAdapter(this, mBatchDataList);
        mBatchAdapter.setDeleteCallback(new BatchListAdapter.DeleteCallback() {
            @Override
            public void onDelete(int position) {
                // At least one batch always stays, which keeps the get(0) calls in calculateTotal
                // in range.
                if (mBatchDataList.size() > 1) {
                    mBatchDataList.remove(position);
                }
                calculateTotal();
                mBatchAdapter.notifyDataSetChanged();
            }
        });
        batchRecyclerView.setAdapter(mBatchAdapter);
        // Recalculates now that the prefilled input weights exist; initView's earlier call ran
        // before them.
        if (mInputMode && mRespData == null) {
            calculateTotal();
        }
    }


    /**
     * Validation runs first; only when every check passes is the request built and sent by
     * setParam.
     */
    private void manageRemoveStorage() {
        if (requestValid()) {
            List<PublishItemBean> mImgList = new ArrayList<>();
            for (CustomRowData data : mColumnDataList) {
                if ("img_select".equals(data.getColumnDom())) {
                    if (!com.ai.renbero.util.CommonUtil.isListEmpty(data.getImgList())) {
                        mImgList = data.getImgList();
                    }
                    break;
                }
            }
            setParam();
        }
    }

    /**
     * Returns false at the first failed check after showing a toast. Batch weights, and quantities
     * when the out type is 1, are checked only without an id. Then every required row must have
     * content, and a required image row needs at least one item that is not the add tag.
     */
    private boolean requestValid() {
        if (TextUtils.isEmpty(mId)) {
            if (mBatchDataList != null) {
                for (AddStorageDetailData data : mBatchDataList) {
                    if (TextUtils.isEmpty(data.getInputWeightData())) {
                        Toast.makeText(this, R.string.please_enter_out_weight, Toast.LENGTH_SHORT).show();
                        return false;
                    }
                    if (data.getChooseOutType() == 1) {
                        if (TextUtils.isEmpty(data.getInputQualityData())) {
                            Toast.makeText(this, R.string.enter_out_quality, Toast.LENGTH_SHORT).show();
                            return false;
                        }
                    }
                }
            }
        }
        for (CustomRowData dataSave : mColumnDataList) {
            if (dataSave.getColumnDom().equals("img_select")) {
                if (dataSave.isRequired()) {
                    if (!com.ai.renbero.util.CommonUtil.isListEmpty(dataSave.getImgList())) {
                        boolean hasImg = false;
                        for (PublishItemBean bean : dataSave.getImgList()) {
                            if (!bean.isAddTag()) {
                                hasImg = true;
                                break;
                            }
                        }
                        if (!hasImg) {
                            Toast.makeText(RemoveStorageActivity.this, dataSave.getHintByLan(), Toast.LENGTH_SHORT).show();
                            return false;
                        }
                    } else {
                        Toast.makeText(RemoveStorageActivity.this, dataSave.getHintByLan(), Toast.LENGTH_SHORT).show();
                        return false;
                    }
                }
            } else {
                if (dataSave.isRequired() && TextUtils.isEmpty(dataSave.getInputContent())) {
                    Toast.makeText(RemoveStorageActivity.this, dataSave.getHintByLan(), Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Sums the input weights of all batches and, where a batch has a unit cost, weight times cost;
     * the average unit cost is money divided by weight to three places. For example 10 at cost 2
     * and 5 at cost 4 give total 15, money 40 and unit 2.667. The label uses the first batch's
     * weight type.
     */
    public void calculateTotal() {
        if (mBatchDataList == null) {
            return;
        }
        totalTv.setText("");
        totalCostTv.setText("$");
        unitCostTv.setText("$");
        BigDecimal totalW = new BigDecimal("0");
        BigDecimal totalMoney = new BigDecimal("0");
        for (AddStorageDetailData data : mBatchDataList) {
            if (data.getInputWeight() != null) {
                totalW = totalW.add(data.getInputWeight());
                if (data.getUnitCost() != null) {
                    totalMoney = totalMoney.add((data.getInputWeight().multiply(data.getUnitCost())));
                }
            }
        }
        String totalF = getString(R.string.remove_storage_total, mBatchDataList.get(0).getWeightType());
        String showText = String.format("%s %s", totalW.stripTrailingZeros().toPlainString(), mBatchDataList.get(0).getWeightType());//不显示科学计数法
        totalTv.setText(showText);
        totalFixTv.setText(totalF);
        String totalCostStr = String.format("%s %s", "$", totalMoney.stripTrailingZeros().toPlainString());
        totalCostTv.setText(totalCostStr);
        // Skipping the division when the total weight is zero avoids an ArithmeticException from
        // BigDecimal.divide, leaving the unit cost text as the bare dollar sign set above.
        if (totalW.floatValue() != 0) {
            BigDecimal temp = totalMoney.divide(totalW, 3, RoundingMode.HALF_UP);
            String totalCostTotalStr = String.format("%s %s", "$", temp.stripTrailingZeros().toPlainString());
            unitCostTv.setText(totalCostTotalStr);
        }
    }


    //接收 EventBus 发来的买家选择事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChooseSupplierEvent event) {
        if (mColumnAdapter != null) {
            // Passes the chosen name and id to the adapter, which shows the name and later returns
            // the id through getBuyerId.
            mColumnAdapter.setBuyer(event.getContent(), event.getChooseId());
        }
        hideKeyboard(RemoveStorageActivity.this);
        hideKeyboardFromRecyclerView(RemoveStorageActivity.this, batchRecyclerView);
    }

    //收起列表中获得焦点的子项的键盘，并清除其焦点
    public static void hideKeyboardFromRecyclerView(Activity context, RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(INPUT_METHOD_SERVICE);
        // Only a focused direct child of the list is handled; with no focused child nothing
        // happens.
        View view = recyclerView.getFocusedChild();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            view.clearFocus();
        }
    }

    /**
     * 收起当前获得焦点的视图的输入法键盘
     */
    public static void hideKeyboard(Activity context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(INPUT_METHOD_SERVICE);
        View view = context.getCurrentFocus();
        if (view == null) {
            // With nothing focused a new unattached View supplies the window token, so the call
            // still runs without a null check.
            view = new View(context);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Builds the outbound request by reading rows at fixed indexes 0 to 10, matching the
     * input-mode row order built by generateProductInfoList. The batch list adds one entry per
     * batch with its inbound id, weights and quantity. The request is finished and sent only
     * inside the image upload's success callback.
     */
    private void setParam() {
        RemoveStorageParamData requestData = new RemoveStorageParamData();
        if (mColumnDataList.get(0).getChooseData() != null) {
            requestData.setPriceType(((PriceTypeData) mColumnDataList.get(0).getChooseData()).getCode());
        }
        if (!TextUtils.isEmpty(mColumnDataList.get(1).getInputContent())) {
            requestData.setUnitPrice(mColumnDataList.get(1).getInputContent());
        }
        // -1 from getBuyerId means no buyer chosen, so customerId is then left off the request.
        if (mColumnAdapter.getBuyerId() != -1) {
            requestData.setCustomerId(mColumnAdapter.getBuyerId());
        }
        requestData.setContractNo(mColumnDataList.get(3).getInputContent());
        requestData.setBookingNo(mColumnDataList.get(4).getInputContent());
        if (mColumnDataList.get(5).getChooseData() != null) {
            requestData.setDestPortId(((DictData) mColumnDataList.get(5).getChooseData()).getId());
        }
        // Date texts are turned into timestamps and sent as strings, for the ETA at index 6 and
        // the outbound date at index 8.
        requestData.setEta(CommonUtil.getTimestampWithCurrentTime(mColumnDataList.get(6).getInputContent()) + "");
        if (mColumnDataList.get(7).getChooseData() != null) {
            requestData.setPaymentFormId(((TermData) mColumnDataList.get(7).getChooseData()).getCode());
        }
        requestData.setOutboundTime(CommonUtil.getTimestampWithCurrentTime(mColumnDataList.get(8).getInputContent()) + "");
        requestData.setRemark(mColumnDataList.get(10).getInputContent());
        if (mChooseType != null) {
            if (mChooseType == 0) {
                requestData.setOutboundMode("WEIGHT");
            } else {
                requestData.setOutboundMode("QUALITY");
            }
        }
        // Null when editing an existing record, since that launch passes no batch list; the
        // request then carries no inbound list.
        if (mBatchDataList != null) {
            List<RemoveStorageParamData.InboundOutListDTO> mList = new ArrayList<>();
            for (AddStorageDetailData data : mBatchDataList) {
                RemoveStorageParamData.InboundOutListDTO dto = new RemoveStorageParamData.InboundOutListDTO();
                if (data.getInputWeight() != null) {
                    dto.setWeight(data.getInputWeight());
                }
                dto.setInboundId(data.getId());
                if (data.getInputQuality() != null) {
                    dto.setQuality(data.getInputQuality());
                }
                dto.setWeightType(data.getWeightType());
                mList.add(dto);
            }
            requestData.setInboundOutList(mList);
        }
        for (CustomRowData data : mColumnDataList) {
            if (data.getColumnDom().equals("img_select")) {
                if (!com.ai.renbero.util.CommonUtil.isListEmpty(data.getImgList())) {
                    // The upload util gets the shared progress dialog; on error only the dialog is
                    // closed and nothing is sent.
                    CommonImgUploadUtil.startUploadOtherImg(RemoveStorageActivity.this, mCommonProgressDialog, data.getImgList(), new CommonImgUploadUtil.Callback() {
                        @Override
                        public void onError() {
                            Log.e("dev", "error");
                            if (mCommonProgressDialog.isShowing()) {
                                mCommonProgressDialog.dismiss();
                            }
                        }

                        @Override
                        public void onSuccess() {
                            // Uploaded images are converted to file entries only after upload
                            // succeeds, so the request carries their final form.
                            ArrayList<AddStorageParamData.FilesDTO> filesDTOList = new ArrayList<>();
                            AddStorageActivity.transPublishItemToFileList(data.getImgList(), filesDTOList);
                            requestData.setFiles(filesDTOList);
                            // Setting the id marks an edit; the same condition picks the edit call
                            // in requestRemoveStorage.
                            if (mRespData != null) {
                                requestData.setId(mRespData.getId());
                            }
                            String str = new Gson().toJson(requestData);
                            Log.e("dev", "str==AAA" + str);
                            requestRemoveStorage(str, false, mRespData != null);

                        }
                    });
                }
                break;
            }
        }
    }

    /**
     * Sends the outbound JSON; isEdit selects create or update in RemoteTask.outStorage. force is
     * false at the only call here, so this method shows no dialog of its own, and both outcomes
     * dismiss it if it is showing.
     */
    private void requestRemoveStorage(String jsonStr, boolean force, boolean isEdit) {
        Log.e("dev", "paramStr==" + jsonStr);
        if (force) {
            mCommonProgressDialog.show();
        }
        RemoteTask.outStorage(this, jsonStr, isEdit).subscribe(new CommonSubscriber<Object>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mCommonProgressDialog.isShowing()) {
                    mCommonProgressDialog.dismiss();
                }

                if (e != null && e instanceof HttpServerError) {
                    // This one server error code posts RefreshDeposit so listeners can refresh;
                    // other errors are left to the base subscriber.
                    if (((HttpServerError) e).getErrorCode() == 140001) {
                        EventBus.getDefault().post(new RefreshDeposit());
                    }
                }
            }

            @Override
            public void onNext(Object data) {
                if (mCommonProgressDialog.isShowing()) {
                    mCommonProgressDialog.dismiss();
                }
                // Posts the refresh event before closing, so an open detail screen for this record
                // can reload through the handler below.
                EventBus.getDefault().post(new RemoveStorageRefreshState(isEdit));
                Toast.makeText(RemoveStorageActivity.this, R.string.action_successfully, Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    /**
     * Fetches the record by mId, then stores it and rebuilds the rows; detail-mode rows exist only
     * after this succeeds.
     */
    private void loadData() {
        mCommonProgressDialog.show();

        RemoteTask.outboundDetail(this, mId).subscribe(new CommonSubscriber<RemoveStorageDetailData>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mCommonProgressDialog.isShowing()) {
                    mCommonProgressDialog.dismiss();
                }
            }

            @Override
            public void onNext(RemoveStorageDetailData data) {
                if (mCommonProgressDialog.isShowing()) {
                    mCommonProgressDialog.dismiss();
                }
                mRespData = data;
                generateProductInfoList();
                mColumnAdapter.notifyDataSetChanged();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RemoveStorageRefreshState event) {
        // Only instances opened with an id reload, so a create or edit form receiving its own
        // event after saving does not fetch anything.
        if (!TextUtils.isEmpty(mId)) {
            loadData();
        }
    }

}
