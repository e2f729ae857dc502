/*
 * Android screen that creates, edits or shows stock inbound records, each made of one or more
 * product blocks plus shared receiving and inbound details. newInstance packs the mode, a record
 * id and an optional detail object into the intent, and onCreate builds three lists from them:
 * product blocks in mBatchDataList, receiving rows in mReceiveDataList and inbound rows in
 * mInfoDataList, each shown through its own adapter. In input mode the form is blank or filled
 * from the passed detail; otherwise loadDetail fetches the record and shows it read-only. Saving
 * runs requestValid, uploads each block's images one at a time, builds one AddStorageParamData per
 * block with setParam, and posts them with requestBatchAddStorage. The publish path first checks
 * the supplier's account in needCheckAccount and, on success, opens a WeChat mini program with the
 * returned draft id; @Subscribe handlers take supplier and commodity choices and refresh signals
 * from other screens.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.renbero.adapter.BatchAddProductInfoAdapter;
import com.renbero.adapter.CreateGalleryInfoAdapter;
import com.renbero.base.MyApplication;
import com.renbero.bean.AddStorageDetailData;
import com.renbero.bean.AddStorageParamData;
import com.renbero.bean.BatchData;
import com.renbero.bean.CustomRowData;
import com.renbero.bean.CustomerInfoRep;
import com.renbero.bean.InboundsReq;
import com.renbero.bean.LoginRespData;
import com.renbero.bean.PublishItemBean;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.dialog.CreateSupplierDialog;
import com.renbero.dialog.PublishScrap100TipDialog;
import com.renbero.event.AddStorageRefreshState;
import com.renbero.event.BindFinish;
import com.renbero.event.ChooseCommodityEvent;
import com.renbero.event.ChooseSupplierEvent;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonImgUploadUtil;
import com.renbero.util.CommonUtil;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Field state is shared by all paths: the three lists are handed to their adapters by reference,
 * so code here edits a list in place and then calls notifyDataSetChanged, and mSelectSupplierId
 * and mAddStorageDetailData decide what setParam and requestBatchAddStorage send.
 */
public class BatchAddStorageActivity extends BaseActivity {

    /**
     * The other two intent keys are literal strings written in newInstance and read in
     * initIntentData; both places must keep the same spelling.
     */
    private static final String EXTRA_DETAIL_DATA = "extra_detail_data";

    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.supplier_arrow_img)
    ImageView supplierArrowImg;
    @BindView(R.id.supplier_content_text)
    TextView supplierContentText;
    @BindView(R.id.set_supplier_rl)
    RelativeLayout setSupplierRl;
    @BindView(R.id.custom_toolbar)
    RelativeLayout customToolbar;
    @BindView(R.id.add_supplier_tv)
    TextView addSupplierTv;
    @BindView(R.id.product_recycler_view)
    RecyclerView productRecyclerView;
    @BindView(R.id.product_list_recycler_view)
    RecyclerView productListRecyclerView;
    @BindView(R.id.commodity_information_title)
    TextView commodityInformationTitle;
    @BindView(R.id.add_goods_tv)
    TextView addGoodsTv;
    @BindView(R.id.receive_recycler_view)
    RecyclerView receiveRecyclerView;
    @BindView(R.id.receiving_information_title)
    TextView receivingInformationTitle;
    @BindView(R.id.info_recycler_view)
    RecyclerView infoRecyclerView;
    @BindView(R.id.inbound_information_title_tv)
    TextView inboundInformationTitleTv;
    @BindView(R.id.close_tv)
    TextView closeTv;
    @BindView(R.id.confirm_tv)
    TextView confirmTv;
    @BindView(R.id.confirm_pub_tv)
    TextView confirmPubTv;
    @BindView(R.id.confirm_ll)
    LinearLayout confirmLl;
    @BindView(R.id.edit_rl)
    RelativeLayout editRl;
    /**
     * Holds the product blocks; its constructor receives mBatchDataList itself, so blocks added to
     * or cleared from that list appear after a notify.
     */
    private BatchAddProductInfoAdapter mBatchAddProductInfoAdapter;
    /**
     * Set by setShopRecyclerView with type 1; it is null until then, which is why onCreate must
     * build the recycler views before generateReceiveList runs.
     */
    private StorageInfoAdapter mReceiveInfoAdapter;
    /**
     * Set by setShopRecyclerView with type 2; generateInfoList and requestValid read its location
     * id, so it must exist before either runs.
     */
    private StorageInfoAdapter mInfoAdapter;
    /**
     * One BatchData per product block. Input mode starts with exactly one, and add_goods_tv
     * appends more only when creating a new record.
     */
    private List<BatchData> mBatchDataList = new ArrayList<>();
    /**
     * Fixed row order that setParam reads by index: 0 contract, 1 container, 2 batch, 3 package
     * type, 4 claim, 5 remark. Left empty in view mode for records whose inbound type is not 1.
     */
    private List<CustomRowData> mReceiveDataList = new ArrayList<>();
    /**
     * Row 0 is the factory. In input mode row 1 is the inbound date; in view mode an inbound type
     * row is inserted at 1 and the date moves to 2. requestValid and setParam read the date at
     * index 1, so they only fit input mode.
     */
    private List<CustomRowData> mInfoDataList = new ArrayList<>();
    /**
     * True means editable. initIntentData defaults it to true when the extra is absent.
     */
    private boolean mInputMode = false;
    /**
     * Non-empty only in view mode. It also locks the supplier picker and lets
     * AddStorageRefreshState trigger a reload.
     */
    private String mDetailId;
    /**
     * Null when creating a new record. In input mode a non-null value means an existing record is
     * being edited, which switches the request to the single-item update form.
     */
    private AddStorageDetailData mAddStorageDetailData;
    /**
     * -1 means no supplier chosen; setParam then leaves customerId unset and needCheckAccount
     * refuses to continue.
     */
    private int mSelectSupplierId = -1;
    private CommonProgressDialog mCommonProgressDialog;
    private String mSelectSupplierContent;

    /**
     * False at start, so blocks begin expanded; close_tv flips it and passes it to the product
     * adapter.
     */
    private boolean closedGoodsTag;

    /**
     * Three call shapes are used: (true, empty id, null) to create, (true, empty id, detail) to
     * edit, and (false, id, null) to view. The detail object travels as a Serializable extra.
     */
    public static void newInstance(Context context, boolean inputMode, String detailId, AddStorageDetailData addStorageDetailData) {
        Intent intent = new Intent(context, BatchAddStorageActivity.class);
        intent.putExtra("extra_input_mode", inputMode);
        intent.putExtra("extra_id", detailId);
        intent.putExtra(EXTRA_DETAIL_DATA, addStorageDetailData);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.switchLanguage(this);
        setContentView(R.layout.activity_batch_add_storage);
        ButterKnife.bind(this);
        initIntentData();
        initView();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        productListRecyclerView.setLayoutManager(linearLayoutManager);
        // The last argument is true only when editing an existing record, the same test
        // requestBatchAddStorage uses to choose the update request.
        mBatchAddProductInfoAdapter = new BatchAddProductInfoAdapter(this, mBatchDataList, mInputMode, mDetailId, mCommonProgressDialog, mInputMode && mAddStorageDetailData != null);
        productListRecyclerView.setAdapter(mBatchAddProductInfoAdapter);
        setExpandCloseView();
        // Input mode: editable form, blank for a new record or filled from mAddStorageDetailData
        // when editing.
        if (mInputMode) {
            supplierContentText.setText(R.string.choose_supplier_tip);
            supplierContentText.setTextColor(ContextCompat.getColor(this, R.color.edit_hint_color));
            if (mAddStorageDetailData == null) {
                // Extra product blocks can be added only for a new record; an edit keeps its
                // single block, which requestBatchAddStorage relies on when it sends just the
                // first item.
                addGoodsTv.setVisibility(View.VISIBLE);
            } else {
                addGoodsTv.setVisibility(View.GONE);
            }
            toolbarTitle.setText(R.string.common_inbound);
            confirmLl.setVisibility(View.VISIBLE);
            if (mAddStorageDetailData == null) {
                // The stored user info JSON is parsed to read the tenant. Publishing is offered
                // only for new records whose tenant reports isScrap100Verified; a null tenant
                // hides the button.
                LoginRespData loginRespData = new Gson().fromJson(MyApplication.getApplication().getAppBaseInfo().getUserInfoStr(), LoginRespData.class);
                boolean isVerified = loginRespData.getTenant() != null && loginRespData.getTenant().isScrap100Verified();
                if (isVerified) {
                    confirmPubTv.setVisibility(View.VISIBLE);
                } else {
                    confirmPubTv.setVisibility(View.GONE);
                }
            } else {
                confirmPubTv.setVisibility(View.GONE);
            }
            editRl.setVisibility(View.GONE);
            // One block is always added here: with null data it is blank, with a detail it is
            // prefilled from that record.
            BatchData batchData = new BatchData();
            batchData.setRespData(mAddStorageDetailData);
            mBatchDataList.add(batchData);
            mBatchAddProductInfoAdapter.setClosedTag(closedGoodsTag);
            mBatchAddProductInfoAdapter.notifyDataSetChanged();
            // The adapters must exist before generateReceiveList and generateInfoList, because
            // both call notifyDataSetChanged on them and generateInfoList sets the location id on
            // mInfoAdapter.
            setShopRecyclerView(receiveRecyclerView, 1, mReceiveDataList);
            setShopRecyclerView(infoRecyclerView, 2, mInfoDataList);
            generateReceiveList(mAddStorageDetailData);
            generateInfoList(mAddStorageDetailData);
            if (mAddStorageDetailData != null) {
                mSelectSupplierContent = mAddStorageDetailData.getCustomerCompanyName();
                // The supplier from the edited record is adopted so setParam sends the same
                // customer; the id string must hold a decimal integer for Integer.parseInt, and a
                // null id keeps the -1 sentinel.
                mSelectSupplierId = mAddStorageDetailData.getCustomerId() != null ? Integer.parseInt(mAddStorageDetailData.getCustomerId()) : -1;
                String supplierName = mSelectSupplierContent != null ? mSelectSupplierContent.toString() : "";
                supplierContentText.setText(supplierName);
                supplierContentText.setTextColor(ContextCompat.getColor(this, R.color.black_10));
            }
        } else {
            // View mode: the three lists stay empty here and are filled by loadDetail once the
            // server replies.
            supplierArrowImg.setVisibility(View.GONE);
            addSupplierTv.setVisibility(View.GONE);
            addGoodsTv.setVisibility(View.GONE);
            toolbarTitle.setText(R.string.inbound_detail);
            confirmLl.setVisibility(View.GONE);
            editRl.setVisibility(View.VISIBLE);
            setShopRecyclerView(receiveRecyclerView, 1, mReceiveDataList);
            setShopRecyclerView(infoRecyclerView, 2, mInfoDataList);
            loadDetail(mDetailId);
        }
    }

    /**
     * Reads the extras written by newInstance; a missing detail extra leaves mAddStorageDetailData
     * null, which the rest of the class treats as a new record.
     */
    private void initIntentData() {
        mInputMode = getIntent().getBooleanExtra("extra_input_mode", true);
        mDetailId = getIntent().getStringExtra("extra_id");
        mAddStorageDetailData = (AddStorageDetailData) getIntent().getSerializableExtra(EXTRA_DETAIL_DATA);
    }

    /**
     * The progress dialog is made here so the adapters built next in onCreate receive a live
     * dialog. The confirm label reads "direct add" for a new record and "save" for an edit.
     */
    private void initView() {
        mCommonProgressDialog = new CommonProgressDialog(this, null, false);
        if (mAddStorageDetailData == null) {
            confirmTv.setText(R.string.direct_add);
        } else {
            confirmTv.setText(R.string.save);
        }
    }

    /**
     * Handles every clickable view in one switch; ids not listed in the annotation never reach it.
     */
    @OnClick({R.id.close_tv, R.id.add_goods_tv, R.id.add_supplier_tv, R.id.confirm_pub_tv, R.id.confirm_tv, R.id.edit_rl, R.id.set_supplier_rl, R.id.toolbar_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.add_goods_tv:
                // A null response gives an empty block for the user to fill; the adapter shows it
                // after the notify.
                BatchData batchData = new BatchData();
                batchData.setRespData(null);
                mBatchDataList.add(batchData);
                mBatchAddProductInfoAdapter.notifyDataSetChanged();
                break;
            case R.id.add_supplier_tv:
                CreateSupplierDialog createSupplierDialog = new CreateSupplierDialog(this);
                createSupplierDialog.show();
                break;
            case R.id.close_tv:
                // Flips the collapse state, passes it to the product adapter, then updates the
                // button label to match.
                closedGoodsTag = !closedGoodsTag;
                mBatchAddProductInfoAdapter.setClosedTag(closedGoodsTag);
                setExpandCloseView();
                break;
            case R.id.confirm_tv:
                // Nothing is uploaded unless every block and inbound field passes; false means the
                // request is not a publish.
                if (requestValid()) {
                    uploadBatchDataImages(mBatchDataList, false);
                }
                break;
            case R.id.confirm_pub_tv:
                addStorageAndPub();
                break;
            case R.id.set_supplier_rl:
                // The supplier can only be picked when no record id is set, so a viewed record
                // keeps its supplier. The pick returns through the ChooseSupplierEvent handler.
                if (TextUtils.isEmpty(mDetailId)) {
                    SearchSupplierCommodityActivity.newInstance(this, true, 0, 1, 0);
                }
                break;
            case R.id.edit_rl:
                // Opens a second instance in edit mode with the loaded record. When that save
                // succeeds it posts AddStorageRefreshState, and this view-mode instance reloads
                // because its mDetailId is non-empty.
                BatchAddStorageActivity.newInstance(this, true, "", mAddStorageDetailData);
                break;
        }
    }

    /**
     * Checks blocks in list order and stops at the first gap, showing one toast and returning
     * false. Category and subcategory hints come from product rows 2 and 3. Example: two blocks
     * where the second has no unit cost gives toast_enter_must_content and no upload. The factory
     * id and date row are checked only after all blocks pass.
     */
    private boolean requestValid() {
        for (BatchData batchData : mBatchDataList) {
            if (batchData.getProductInfoAdapter().getCategoryId() == -1) {
                Toast.makeText(this, ((CustomRowData) batchData.getProductDataList().get(2)).getHintByLan(), Toast.LENGTH_SHORT).show();
                return false;
            }
            if (batchData.getProductInfoAdapter().getSubcategoryId() == -1) {
                Toast.makeText(this, ((CustomRowData) batchData.getProductDataList().get(3)).getHintByLan(), Toast.LENGTH_SHORT).show();
                return false;
            }
            if (batchData.getSelectGoodsUnitData() == null) {
                Toast.makeText(this, R.string.toast_enter_must_content, Toast.LENGTH_SHORT).show();
                return false;
            }
            if (TextUtils.isEmpty(batchData.getTotalQuality())) {
                Toast.makeText(this, R.string.toast_enter_must_content, Toast.LENGTH_SHORT).show();
                return false;
            }
            if (TextUtils.isEmpty(batchData.getUnitCost())) {
                Toast.makeText(this, R.string.toast_enter_must_content, Toast.LENGTH_SHORT).show();
                return false;
            }
            // getSelectGoodsUnitData is known to be non-null here because of the check above. Only
            // "Piece" blocks that enter a weight must also name a weight unit; other units carry
            // their weight as the quantity.
            if (batchData.getSelectGoodsUnitData().getUnitEn().equals("Piece") && !TextUtils.isEmpty(batchData.getTotalWeight()) && batchData.getSelectWeightUnitData() == null) {
                Toast.makeText(this, R.string.toast_enter_weight_unit, Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        if (mInfoAdapter.getLocationDataId() == -1) {
            Toast.makeText(this, mInfoDataList.get(0).getHintByLan(), Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(mInfoDataList.get(1).getInputContent())) {
            Toast.makeText(this, mInfoDataList.get(1).getHintByLan(), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Maps one block plus the shared receiving and inbound rows to a request item, so every item
     * in a batch carries the same supplier, contract, location and time. Product row indexes read
     * here: 0 images, 1 pricing choice, 2 category, 3 subcategory, 4 description, 5 content.
     */
    private AddStorageParamData setParam(BatchData batchData) {
        AddStorageParamData addStorageParamData = new AddStorageParamData();
        if (batchData.getProductInfoAdapter().getCategoryId() != -1) {
            addStorageParamData.setCategoryGroupId(batchData.getProductInfoAdapter().getCategoryId());
        }
        if (batchData.getProductInfoAdapter().getSubcategoryId() != -1) {
            addStorageParamData.setItemId(batchData.getProductInfoAdapter().getSubcategoryId());
        }
        addStorageParamData.setDescription(((CustomRowData) batchData.getProductDataList().get(4)).getInputContent());
        if (!TextUtils.isEmpty(((CustomRowData) batchData.getProductDataList().get(5)).getInputContent())) {
            // Content is optional; when present it must be numeric text or the BigDecimal
            // constructor throws NumberFormatException.
            addStorageParamData.setContent(new BigDecimal(((CustomRowData) batchData.getProductDataList().get(5)).getInputContent()));
        }
        // Check type 0 on row 1 means unit pricing; any other value means total pricing.
        if (((CustomRowData) batchData.getProductDataList().get(1)).getCheckType() == 0) {
            addStorageParamData.setPricingMode("UNIT_PRICE");
        } else {
            addStorageParamData.setPricingMode("TOTAL_PRICE");
        }
        // For "Piece" the quantity is a count and weight is an optional extra with its own unit.
        // For any other unit the quantity is the weight itself: for example 500 in a weight unit
        // becomes totalWeight 500, weightType is that unit's English name, and totalQuality is
        // null.
        if (batchData.getSelectGoodsUnitData().getUnitEn().equals("Piece")) {
            addStorageParamData.setTotalQuality(batchData.getTotalQuality());
            if (batchData.getSelectWeightUnitData() != null) {
                addStorageParamData.setWeightType(batchData.getSelectWeightUnitData().getUnitEn());
            }
            addStorageParamData.setUnitCost(new BigDecimal(batchData.getUnitCost()));
            if (!TextUtils.isEmpty(batchData.getTotalWeight())) {
                addStorageParamData.setTotalWeight(new BigDecimal(batchData.getTotalWeight()));
            }
            addStorageParamData.setTotalCost(new BigDecimal(batchData.getTotalCost()));
        } else {
            addStorageParamData.setTotalQuality(null);
            addStorageParamData.setWeightType(batchData.getSelectGoodsUnitData().getUnitEn());
            addStorageParamData.setUnitCost(new BigDecimal(batchData.getUnitCost()));
            addStorageParamData.setTotalWeight(new BigDecimal(batchData.getTotalQuality()));
            addStorageParamData.setTotalCost(new BigDecimal(batchData.getTotalCost()));
        }
        // The supplier id is sent as a string and only when one is chosen.
        if (mSelectSupplierId != -1) {
            addStorageParamData.setCustomerId(mSelectSupplierId + "");
        }
        addStorageParamData.setContractNo(mReceiveDataList.get(0).getInputContent());
        addStorageParamData.setContainerNo(mReceiveDataList.get(1).getInputContent());
        addStorageParamData.setBatchNo(mReceiveDataList.get(2).getInputContent());
        // Rows 3 and 4 hold a ChooseBean set by generateReceiveList or by the adapter when the
        // user picks; the bean's English key is what the server receives.
        StorageInfoAdapter.ChooseBean packageInfo = (StorageInfoAdapter.ChooseBean) mReceiveDataList.get(3).getChooseData();
        if (packageInfo != null) {
            addStorageParamData.setPackingMethod(packageInfo.getChooseKey());
        }
        StorageInfoAdapter.ChooseBean claimInfo = (StorageInfoAdapter.ChooseBean) mReceiveDataList.get(4).getChooseData();
        if (claimInfo != null) {
            // The key "Yes" sends true and "No" sends false; with no choice the flag is left
            // unset.
            addStorageParamData.setClaimFlag("Yes".equals(claimInfo.getChooseKey()));
        }
        addStorageParamData.setRemark(mReceiveDataList.get(5).getInputContent());
        addStorageParamData.setInboundLocationId(mInfoAdapter.getLocationDataId());
        // The date text from info row 1 becomes a timestamp through CommonUtil and is sent as a
        // string.
        addStorageParamData.setInboundTime(CommonUtil.getTimestampWithCurrentTime(mInfoDataList.get(1).getInputContent()) + "");
        // Files exist only after the image upload step filled them; a block with no images, or a
        // failed upload, sends none.
        if (((CustomRowData) batchData.getProductDataList().get(0)).getFilesDTOS() != null) {
            addStorageParamData.setFiles(((CustomRowData) batchData.getProductDataList().get(0)).getFilesDTOS());
        }
        // Copying the existing id makes the server update that record instead of creating a new
        // one.
        if (mAddStorageDetailData != null) {
            addStorageParamData.setId(mAddStorageDetailData.getId());
        }
        return addStorageParamData;
    }

    /**
     * Callers in this class pass mustToast false and rely on the dialog used during upload.
     * needPrePub marks each item with userSource 3 and makes the server reply hold a draft id.
     */
    private void requestBatchAddStorage(InboundsReq inboundsReq, boolean mustToast, boolean needPrePub) {
        if (mustToast) {
            mCommonProgressDialog.show();
        }
        if (needPrePub) {
            for (AddStorageParamData addStorageParamData : inboundsReq.getInbounds()) {
                addStorageParamData.setUserSource(3);
            }
        }
        // Editing sends only the first item as bare JSON; creating sends the whole InboundsReq
        // wrapper. This fits because an edit never has more than one block.
        boolean upDateTag = mInputMode && mAddStorageDetailData != null;
        String data = upDateTag ? new Gson().toJson(inboundsReq.getInbounds().get(0)) : new Gson().toJson(inboundsReq);
        // The base onError runs first, then the dialog is closed if it is still showing.
        RemoteTask.batchAddStorage(this, data, upDateTag, needPrePub).subscribe(new CommonSubscriber<Object>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mCommonProgressDialog.isShowing()) {
                    mCommonProgressDialog.dismiss();
                }
            }

            @Override
            public void onNext(Object batchAddStorageRespData) {
                if (mCommonProgressDialog.isShowing()) {
                    mCommonProgressDialog.dismiss();
                }
                // Listeners learn whether this was an update. This class's own handler reloads
                // only when mDetailId is set, so the input-mode instance ignores it.
                EventBus.getDefault().post(new AddStorageRefreshState(upDateTag));
                Toast.makeText(BatchAddStorageActivity.this, R.string.action_successfully, Toast.LENGTH_SHORT).show();
                // The screen finishes before the mini program opens. On the publish path the reply
                // object is cast to a String draft id.
                finish();
                if (needPrePub) {
                    String draftId = (String) batchAddStorageRespData;
                    openScrap100(draftId);
                }
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * Each section gets a vertical list and a fresh StorageInfoAdapter that shares dataList by
     * reference. Type 1 stores it as the receive adapter and type 2 as the info adapter; type 0
     * keeps no reference. The supplier callback does nothing here, as supplier choices arrive
     * through ChooseSupplierEvent.
     */
    private void setShopRecyclerView(RecyclerView recyclerView, int type, List dataList) {
        StorageInfoAdapter storageInfoAdapter;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        storageInfoAdapter = new StorageInfoAdapter(this, dataList, mCommonProgressDialog, 0, null);
        storageInfoAdapter.setInputMode(mInputMode);
        storageInfoAdapter.setChooseSupplierCallback(new CreateGalleryInfoAdapter.ChooseSupplierCallback() {
            @Override
            public void onSelectSupplier(int categoryId) {

            }
        });

        recyclerView.setAdapter(storageInfoAdapter);
        switch (type) {
            case 0:
                break;
            case 1:
                mReceiveInfoAdapter = storageInfoAdapter;
                break;
            case 2:
                mInfoAdapter = storageInfoAdapter;
                break;
        }
    }

    /**
     * Viewing a record whose inbound type is not 1 hides the receiving section and leaves its list
     * empty. Otherwise six rows are rebuilt in the fixed order setParam reads. The list is cleared
     * first so a reload from loadDetail does not duplicate rows.
     */
    private void generateReceiveList(AddStorageDetailData addStorageDetailData) {
        boolean closedTag = !mInputMode && addStorageDetailData != null && addStorageDetailData.getInboundType() != 1;
        mReceiveDataList.clear();
        if (closedTag) {
            receivingInformationTitle.setVisibility(View.GONE);
        } else {
            CustomRowData customRowData = null;
            customRowData = new CustomRowData();
            customRowData.setColumnDom("input");
            customRowData.setColumnName("storage_contract");
            customRowData.setColumnLabel("Contract NO.");
            customRowData.setColumnLabelZh("合同号");
            customRowData.setHintCn(getString(R.string.please_enter, customRowData.getColumnLabelZh()));
            customRowData.setHintEn(getString(R.string.please_enter, customRowData.getColumnLabel()));
            if (addStorageDetailData != null) {
                customRowData.setInputContent(addStorageDetailData.getContractNo());
            }
            mReceiveDataList.add(customRowData);
            customRowData = new CustomRowData();
            customRowData.setColumnDom("input");
            customRowData.setColumnName("storage_container");
            customRowData.setColumnLabel("Container No.");
            customRowData.setColumnLabelZh("柜号");
            customRowData.setHintCn(getString(R.string.please_enter, customRowData.getColumnLabelZh()));
            customRowData.setHintEn(getString(R.string.please_enter, customRowData.getColumnLabel()));
            if (addStorageDetailData != null) {
                customRowData.setInputContent(addStorageDetailData.getContainerNo());
            }
            mReceiveDataList.add(customRowData);
            customRowData = new CustomRowData();
            customRowData.setColumnDom("input");
            customRowData.setColumnName("storage_batch");
            customRowData.setColumnLabel("Batch NO.");
            customRowData.setColumnLabelZh("批次号");
            customRowData.setHintCn(getString(R.string.please_enter, customRowData.getColumnLabelZh()));
            customRowData.setHintEn(getString(R.string.please_enter, customRowData.getColumnLabel()));
            if (addStorageDetailData != null) {
                customRowData.setInputContent(addStorageDetailData.getBatchNo());
            }
            mReceiveDataList.add(customRowData);
            customRowData = new CustomRowData();
            customRowData.setColumnDom("select");
            customRowData.setColumnName("storage_package_type");
            customRowData.setColumnLabel("Package Type");
            customRowData.setColumnLabelZh("包装方式");
            customRowData.setHintCn(getString(R.string.please_enter, customRowData.getColumnLabelZh()));
            customRowData.setHintEn(getString(R.string.please_enter, customRowData.getColumnLabel()));
            if (addStorageDetailData != null && !TextUtils.isEmpty(addStorageDetailData.getPackingMethod())) {
                StorageInfoAdapter.ChooseBean chooseBean = null;
                // The stored packing method is matched against the option keys; an unknown key
                // leaves the row blank with no ChooseBean.
                for (StorageInfoAdapter.ChooseBean temp : getPackageMethodList(this)) {
                    if (addStorageDetailData.getPackingMethod().equals(temp.getChooseKey())) {
                        chooseBean = temp;
                        break;
                    }
                }
                if (chooseBean != null) {
                    customRowData.setInputContent(chooseBean.getItemName());
                    customRowData.setChooseData(chooseBean);
                }
            }
            mReceiveDataList.add(customRowData);
            customRowData = new CustomRowData();
            customRowData.setColumnDom("select");
            customRowData.setColumnName("storage_claim");
            customRowData.setColumnLabel("Claim");
            customRowData.setColumnLabelZh("索赔");
            customRowData.setHintCn("请选择是否索赔");
            customRowData.setHintEn("Please select Claim");
            if (addStorageDetailData != null) {
                List<StorageInfoAdapter.ChooseBean> datas = getClaimList(this);
                StorageInfoAdapter.ChooseBean chooseBean;
                // The flag maps by position into getClaimList, true to index 0 and false to index
                // 1, so that list's order must not change. A null flag leaves the row unselected.
                if (addStorageDetailData.getClaimFlag() != null) {
                    if (addStorageDetailData.getClaimFlag()) {
                        chooseBean = datas.get(0);
                    } else {
                        chooseBean = datas.get(1);
                    }
                    customRowData.setInputContent(chooseBean.getItemName());
                    customRowData.setChooseData(chooseBean);
                }
            }
            mReceiveDataList.add(customRowData);
            customRowData = new CustomRowData();
            customRowData.setColumnDom("input");
            customRowData.setColumnName("storage_remark");
            customRowData.setColumnLabel("Remark");
            customRowData.setColumnLabelZh("备注");
            customRowData.setHintCn(getString(R.string.please_enter, customRowData.getColumnLabelZh()));
            customRowData.setHintEn(getString(R.string.please_enter, customRowData.getColumnLabel()));
            customRowData.setMultiLine(true, 10);
            if (addStorageDetailData != null) {
                customRowData.setInputContent(addStorageDetailData.getRemark());
            }
            mReceiveDataList.add(customRowData);
            // Runs only when rows were built, as the closed branch leaves the list empty.
            mReceiveInfoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Rebuilds the inbound rows: the factory row is selectable only for a new record and shown as
     * plain text for an existing one.
     */
    private void generateInfoList(AddStorageDetailData addStorageDetailData) {
        mInfoDataList.clear();
        CustomRowData customRowData = new CustomRowData();
        if (addStorageDetailData == null) {
            customRowData.setColumnDom("select");
        } else {
            customRowData.setColumnDom("show_text");
        }
        customRowData.setColumnName("storage_factory");
        customRowData.setColumnLabel("Inbound Factory");
        customRowData.setColumnLabelZh("入库工厂");
        customRowData.setColumnType("train");
        customRowData.setRequired(true);
        customRowData.setHintEn(getString(R.string.storage_please_select, customRowData.getColumnLabel()));
        customRowData.setHintCn(getString(R.string.storage_please_select, customRowData.getColumnLabelZh()));
        // The location id reaches mInfoAdapter only when a location name exists; otherwise the
        // adapter keeps its current id and requestValid may reject the form.
        if (addStorageDetailData != null) {
            customRowData.setInputContent(addStorageDetailData.getInboundLocationName());
            if (!TextUtils.isEmpty(addStorageDetailData.getInboundLocationName())) {
                mInfoAdapter.setLocationDataId(addStorageDetailData.getInboundLocationId());
            }
        } else {
            // A new record defaults its factory to the location in the signed-in user's settings,
            // read from the stored user info JSON.
            LoginRespData loginRespData = new Gson().fromJson(MyApplication.getApplication().getAppBaseInfo().getUserInfoStr(), LoginRespData.class);
            customRowData.setInputContent(loginRespData.getUser().getUserSetting().getLocation().getLocationName());
            if (!TextUtils.isEmpty(loginRespData.getUser().getUserSetting().getLocation().getLocationName())) {
                mInfoAdapter.setLocationDataId(loginRespData.getUser().getUserSetting().getLocation().getLocationId());
            }
        }
        mInfoDataList.add(customRowData);
        // The inbound type row appears only in view mode, so it shifts the date row to index 2
        // there. Type 1 shows buy_inbound; anything else shows deal_inbound.
        if (!mInputMode) {
            customRowData = new CustomRowData();
            customRowData.setColumnDom("select");
            customRowData.setColumnName("storage_factory_type");
            customRowData.setColumnLabel("Inbound Type");
            customRowData.setColumnLabelZh("入库类型");
            customRowData.setColumnType("train");
            customRowData.setRequired(true);
            customRowData.setHintEn(getString(R.string.storage_please_select, customRowData.getColumnLabel()));
            customRowData.setHintCn(getString(R.string.storage_please_select, customRowData.getColumnLabelZh()));
            if (addStorageDetailData != null) {
                customRowData.setInputContent(getString(addStorageDetailData.getInboundType() == 1 ? R.string.buy_inbound : R.string.deal_inbound));
            }
            mInfoDataList.add(customRowData);
        }
        customRowData = new CustomRowData();
        customRowData.setColumnDom("column_type_time");
        customRowData.setColumnName("storage_time");
        customRowData.setColumnLabel("Inbound Date");
        customRowData.setColumnLabelZh("入库时间");
        customRowData.setColumnType("train");
        customRowData.setRequired(true);
        customRowData.setHintEn(getString(R.string.storage_please_select, customRowData.getColumnLabel()));
        customRowData.setHintCn(getString(R.string.storage_please_select, customRowData.getColumnLabelZh()));
        if (addStorageDetailData != null) {
            // A stored time is converted to local time in the given pattern; a new record gets
            // today's date from getCurrentTime.
            customRowData.setInputContent(CommonUtil.transformLocalTimeWithFormat(addStorageDetailData.getInboundTime(), "yyyy-MM-dd HH:mm:ss", true));
        } else {
            customRowData.setInputContent(getCurrentTime());
        }
        mInfoDataList.add(customRowData);
        mInfoAdapter.notifyDataSetChanged();
    }

    /**
     * Stores the chosen supplier for setParam and needCheckAccount, shows its name in normal text
     * color, and forwards it to the receive adapter when that adapter exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChooseSupplierEvent event) {
        mSelectSupplierContent = event.getContent();
        mSelectSupplierId = event.getChooseId();
        String supplierName = mSelectSupplierContent != null ? mSelectSupplierContent.toString() : "";
        supplierContentText.setText(supplierName);
        supplierContentText.setTextColor(ContextCompat.getColor(this, R.color.black_10));
        if (mReceiveInfoAdapter != null) {
            mReceiveInfoAdapter.setSupplier(event.getContent(), event.getChooseId());
        }
    }

    /**
     * Passes the chosen commodity to the product adapter, which decides which block it belongs to.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChooseCommodityEvent event) {
        if (mBatchAddProductInfoAdapter != null) {
            mBatchAddProductInfoAdapter.chooseSubCategory(event);
        }
    }

    /**
     * The first argument of each bean is the key sent to the server as the packing method; the
     * second is the localized label shown to the user. generateReceiveList matches stored values
     * against these keys.
     */
    public static List<StorageInfoAdapter.ChooseBean> getPackageMethodList(Context context) {
        List<StorageInfoAdapter.ChooseBean> dataList = new ArrayList<>();
        StorageInfoAdapter.ChooseBean chooseBean = null;
        chooseBean = new StorageInfoAdapter.ChooseBean("Box/Pallet", context.getString(R.string.method_box_pallet));
        dataList.add(chooseBean);
        chooseBean = new StorageInfoAdapter.ChooseBean("Bale", context.getString(R.string.method_bale));
        dataList.add(chooseBean);
        chooseBean = new StorageInfoAdapter.ChooseBean("Gaylord", context.getString(R.string.method_gaylord));
        dataList.add(chooseBean);
        chooseBean = new StorageInfoAdapter.ChooseBean("Tote", context.getString(R.string.method_tote));
        dataList.add(chooseBean);
        chooseBean = new StorageInfoAdapter.ChooseBean("Drum", context.getString(R.string.method_drum));
        dataList.add(chooseBean);
        chooseBean = new StorageInfoAdapter.ChooseBean("Loose", context.getString(R.string.method_loose));
        dataList.add(chooseBean);
        chooseBean = new StorageInfoAdapter.ChooseBean("Super Sack", context.getString(R.string.method_super_sack));
        dataList.add(chooseBean);
        chooseBean = new StorageInfoAdapter.ChooseBean("Wood Pallet", context.getString(R.string.method_wood_pallet));
        dataList.add(chooseBean);
        chooseBean = new StorageInfoAdapter.ChooseBean("Skid", context.getString(R.string.method_skid));
        dataList.add(chooseBean);
        chooseBean = new StorageInfoAdapter.ChooseBean("Others", context.getString(R.string.method_others));
        dataList.add(chooseBean);
        return dataList;
    }

    /**
     * Order is relied on: generateReceiveList takes index 0 for a true claim flag and index 1 for
     * false, and setParam sends true only for the key "Yes".
     */
    public static List<StorageInfoAdapter.ChooseBean> getClaimList(Context context) {
        List<StorageInfoAdapter.ChooseBean> dataList = new ArrayList<>();
        StorageInfoAdapter.ChooseBean chooseBean = null;
        chooseBean = new StorageInfoAdapter.ChooseBean("Yes", context.getString(R.string.gallery_claim_yes));
        dataList.add(chooseBean);
        chooseBean = new StorageInfoAdapter.ChooseBean("No", context.getString(R.string.gallery_claim_no));
        dataList.add(chooseBean);
        return dataList;
    }

    /**
     * Only a view-mode instance, which has a record id, reloads; this is how it picks up changes
     * saved from the edit instance it opened.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddStorageRefreshState event) {
        if (!TextUtils.isEmpty(mDetailId)) {
            loadDetail(mDetailId);
        }
    }

    /**
     * Date only, with no time of day. Calendar.MONTH is zero-based, hence the +1; for example
     * month index 2 and day 5 give "-03-05" after zero padding.
     */
    public static String getCurrentTime() {
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH) + 1;
        int day = cal.get(Calendar.DATE);
        return String.format("%d-%02d-%02d", year, month, day);
    }

    /**
     * The label names the next action: "expand" while blocks are collapsed, "close" while they are
     * open.
     */
    private void setExpandCloseView() {
        if (closedGoodsTag) {
            closeTv.setText(R.string.goods_expand);
        } else {
            closeTv.setText(R.string.goods_close);
        }
    }

    /**
     * Called once the supplier has a linked account; the id argument is not used by
     * addStorageAndPub.
     */
    interface PubCallback {
        void onPub(String scrap100UserId);
    }

    /**
     * Needs a chosen supplier and stops with a toast if there is none. It fetches the customer and
     * continues only if a scrap100UserId is present; otherwise a tip dialog is shown and the
     * callback is not run. The BindFinish handler below starts the whole publish path again later.
     */
    private void needCheckAccount(PubCallback pubCallback) {
        if (mSelectSupplierId == -1) {
            Toast.makeText(this, getString(R.string.please_select) + getString(R.string.choose_supplier), Toast.LENGTH_SHORT).show();
            return;
        }
        mCommonProgressDialog.show();
        RemoteTask.getCustomerInfo(this, mSelectSupplierId).subscribe(new CommonSubscriber<CustomerInfoRep>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mCommonProgressDialog.dismiss();
            }

            @Override
            public void onNext(CustomerInfoRep customerInfoRep) {
                mCommonProgressDialog.dismiss();
                if (!TextUtils.isEmpty(customerInfoRep.getScrap100UserId())) {
                    pubCallback.onPub(customerInfoRep.getScrap100UserId());
                } else {
                    PublishScrap100TipDialog publishScrap100TipDialog = new PublishScrap100TipDialog(BatchAddStorageActivity.this, mSelectSupplierContent, mSelectSupplierId, mCommonProgressDialog);
                    publishScrap100TipDialog.show();
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * The section titles stay hidden while loading. On success the supplier, receiving rows,
     * inbound rows and the single product block are rebuilt from the server record, then both row
     * adapters are set read-only. Keeping the record in mAddStorageDetailData lets edit_rl pass it
     * to the edit screen. On error the dialog is closed and the error is reported.
     */
    private void loadDetail(String detailId) {
        mCommonProgressDialog.show();
        commodityInformationTitle.setVisibility(View.GONE);
        receivingInformationTitle.setVisibility(View.GONE);
        inboundInformationTitleTv.setVisibility(View.GONE);
        RemoteTask.inboundDetail(this, detailId).subscribe(new CommonSubscriber<AddStorageDetailData>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mCommonProgressDialog.dismiss();
            }

            @Override
            public void onNext(AddStorageDetailData addStorageDetailData) {
                mSelectSupplierContent = addStorageDetailData.getCustomerCompanyName();
                mSelectSupplierId = addStorageDetailData.getCustomerId() != null ? Integer.parseInt(addStorageDetailData.getCustomerId()) : -1;
                String supplierName = mSelectSupplierContent != null ? mSelectSupplierContent.toString() : "";
                supplierContentText.setText(supplierName);
                supplierContentText.setTextColor(ContextCompat.getColor(BatchAddStorageActivity.this, R.color.black_10));
                commodityInformationTitle.setVisibility(View.VISIBLE);
                receivingInformationTitle.setVisibility(View.VISIBLE);
                inboundInformationTitleTv.setVisibility(View.VISIBLE);
                mCommonProgressDialog.dismiss();
                mAddStorageDetailData = addStorageDetailData;
                generateReceiveList(mAddStorageDetailData);
                generateInfoList(mAddStorageDetailData);
                mBatchDataList.clear();
                BatchData batchData = new BatchData();
                batchData.setRespData(mAddStorageDetailData);
                mBatchDataList.add(batchData);
                mBatchAddProductInfoAdapter.notifyDataSetChanged();
                mReceiveInfoAdapter.setInputMode(false);
                mReceiveInfoAdapter.notifyDataSetChanged();
                mInfoAdapter.setInputMode(false);
                mInfoAdapter.notifyDataSetChanged();
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    int mTotalUploadItemNum = 0;
    int mSuccessfulUploads = 0;

    /**
     * Starts the upload chain at the first block; the request is sent only after every block has
     * been handled.
     */
    private void uploadBatchDataImages(List<BatchData> batchDataList, boolean needPrePub) {
        uploadImagesForBatchData(0, batchDataList, needPrePub);
    }

    /**
     * Works one block at a time, recursing through callbacks. Example with two blocks: block 0's
     * image rows upload, then block 1's, then index 2 reaches the size and the request is built.
     * setParam runs only after all uploads, because it reads the files each upload stored on row
     * 0.
     */
    private void uploadImagesForBatchData(int index, List<BatchData> batchDataList, boolean needPrePub) {
        // 检查是否处理完所有 BatchData
        if (index >= batchDataList.size()) {
            List<AddStorageParamData> addStorageParamDataList = new ArrayList<>();

            for (BatchData batchData : batchDataList) {
                addStorageParamDataList.add(setParam(batchData));
            }

            // 构建请求并调用
            InboundsReq inboundsReq = new InboundsReq();
            inboundsReq.setInbounds(addStorageParamDataList);
            requestBatchAddStorage(inboundsReq, false, needPrePub);
            return;
        }

        // 处理当前 BatchData 的图片上传
        BatchData currentBatchData = batchDataList.get(index);
        List<CustomRowData> productDataList = currentBatchData.getProductDataList();

        // The lambda carries on with the next block once this block's rows are done, so uploads
        // never overlap.
        uploadImagesForProductData(0, productDataList, () -> uploadImagesForBatchData(index + 1, batchDataList, needPrePub));
    }

    /**
     * Only rows whose dom is "img_select" and that hold images are uploaded; other rows are
     * skipped. On success the uploaded items become FilesDTOs on the row. On error the row's files
     * are set to null, so the block is still saved, just without files.
     */
    private void uploadImagesForProductData(int index, List<CustomRowData> productDataList, Runnable onComplete) {
        if (index >= productDataList.size()) {
            onComplete.run(); // 当前 BatchData 的图片上传完毕
            return;
        }

        CustomRowData itemContent = productDataList.get(index);
        if ("img_select".equals(itemContent.getColumnDom()) && !com.ai.renbero.util.CommonUtil.isListEmpty(itemContent.getImgList())) {
            mTotalUploadItemNum++;
            CommonImgUploadUtil.startUploadOtherImg(BatchAddStorageActivity.this, mCommonProgressDialog, itemContent.getImgList(), new CommonImgUploadUtil.Callback() {
                @Override
                public void onSuccess() {
                    ArrayList<AddStorageParamData.FilesDTO> filesDTOSList = new ArrayList<>();
                    BatchAddStorageActivity.transPublishItemToFileList(itemContent.getImgList(), filesDTOSList);
                    itemContent.setFilesDTOS(filesDTOSList);
                    mSuccessfulUploads++;
                    uploadImagesForProductData(index + 1, productDataList, onComplete);
                }

                @Override
                public void onError() {
                    mSuccessfulUploads++;
                    itemContent.setFilesDTOS(null);
                    uploadImagesForProductData(index + 1, productDataList, onComplete);
                }
            });
        } else {
            uploadImagesForProductData(index + 1, productDataList, onComplete);
        }
    }

    /**
     * Clears the target list and fills it with one FilesDTO per uploaded item, skipping add-button
     * placeholder items. Videos also carry their cover URL, which transFileListToPublishItem later
     * uses to tell videos from images.
     */
    public static void transPublishItemToFileList(List<PublishItemBean> publishItemBeanList, List<AddStorageParamData.FilesDTO> filesDTOSList) {
        if (filesDTOSList == null) {
            filesDTOSList = new ArrayList<>();
        }
        filesDTOSList.clear();
        for (PublishItemBean temp : publishItemBeanList) {
            if (!temp.isAddTag()) {
                AddStorageParamData.FilesDTO filesDTO = new AddStorageParamData.FilesDTO();
                filesDTO.setFileName(temp.getUpLoadFileName());
                if (temp.isVideoTag()) {
                    filesDTO.setCoverUrl(temp.getUpLoadCover());
                    filesDTO.setUrl(temp.getUpLoadFileUrl());
                } else {
                    filesDTO.setUrl(temp.getUpLoadFileUrl());
                }
                filesDTOSList.add(filesDTO);
            }
        }
    }

    /**
     * The reverse of transPublishItemToFileList: a non-empty cover URL marks a video, otherwise an
     * image. A file id, when present, must be numeric text for Long.parseLong and becomes the
     * picture id.
     */
    public static void transFileListToPublishItem(List<AddStorageParamData.FilesDTO> filesDTOSList, List<PublishItemBean> publishItemBeanList) {
        if (publishItemBeanList == null) {
            publishItemBeanList = new ArrayList<>();
        }
        publishItemBeanList.clear();
        for (AddStorageParamData.FilesDTO temp : filesDTOSList) {
            PublishItemBean publishItemBean = new PublishItemBean();
            publishItemBean.setUpLoadFileName(temp.getFileName());
            if (!TextUtils.isEmpty(temp.getCoverUrl())) {
                publishItemBean.setVideoTag(true);
                publishItemBean.setVideoUrl(temp.getUrl());
                publishItemBean.setImageUrl(temp.getCoverUrl());
                publishItemBean.setUpLoadCover(temp.getCoverUrl());
                publishItemBean.setUpLoadFileUrl(temp.getUrl());
            } else {
                publishItemBean.setVideoTag(false);
                publishItemBean.setImageUrl(temp.getUrl());
                publishItemBean.setUpLoadCover(null);
                publishItemBean.setUpLoadFileUrl(temp.getUrl());
            }
            if (!TextUtils.isEmpty(temp.getFileId())) {
                publishItemBean.setPictureId(Long.parseLong(temp.getFileId()));
            }
            publishItemBeanList.add(publishItemBean);
        }
    }

    /**
     * Re-runs the full publish path, including validation and the account check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BindFinish event) {
        addStorageAndPub();
    }

    /**
     * Validates, confirms the supplier account, then uploads images with the publish flag so
     * requestBatchAddStorage marks each item and opens the mini program with the returned draft
     * id.
     */
    private void addStorageAndPub() {
        if (requestValid()) {
            needCheckAccount(new PubCallback() {
                @Override
                public void onPub(String scrap100UserId) {
                    uploadBatchDataImages(mBatchDataList, true);
                }
            });
        }
    }

    /**
     * Uses the WeChat open SDK to launch a mini program page, passing the draft id as a query
     * parameter in the path.
     */
    private void openScrap100(String draftId) {
        IWXAPI mWxApi;
        mWxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID"; // 填小程序原始id
        req.path = "/pages/subPages/sellList/index?mine=1&draftId=" + draftId;
        req.miniprogramType = 0;
        mWxApi.sendReq(req);
    }


}
