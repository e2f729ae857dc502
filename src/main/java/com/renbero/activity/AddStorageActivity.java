/*
 * Builds and submits an inbound stock record in three RecyclerView sections (product, receiving
 * and inbound info), or shows an existing one in read-only detail mode. Each section is a list of
 * CustomRowData rows handed to its own StorageInfoAdapter, which also holds the chosen ids
 * (category, sub-category, supplier, location). The generate methods fill the rows, either empty
 * for a new record or from an AddStorageDetailData. On confirm, the rows are checked, copied into
 * an AddStorageParamData, images are uploaded first if there are any, and the JSON is posted.
 * Success posts an AddStorageRefreshState event so an open detail screen reloads.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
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
import com.renbero.adapter.CreateGalleryInfoAdapter;
import com.renbero.base.MyApplication;
import com.renbero.bean.AddStorageDetailData;
import com.renbero.bean.AddStorageParamData;
import com.renbero.bean.CustomRowData;
import com.renbero.bean.LoginRespData;
import com.renbero.bean.PublishItemBean;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.event.AddStorageRefreshState;
import com.renbero.event.ChooseCommodityEvent;
import com.renbero.event.ChooseSupplierEvent;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonImgUploadUtil;
import com.renbero.util.CommonUtil;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Runs in two modes chosen by intent extras: input mode for creating or editing, and detail mode
 * for viewing a record by id. Detail mode loads its data from the server; input mode uses the
 * detail data passed in, if any.
 */
public class AddStorageActivity extends BaseActivity {
  @BindView(R.id.toolbar_back)
  RelativeLayout toolbarBack;
  @BindView(R.id.toolbar_title)
  TextView toolbarTitle;
  @BindView(R.id.edit_rl)
  RelativeLayout editRl;
  @BindView(R.id.commodity_information_title)
  TextView commodityInformationTitle;
  @BindView(R.id.product_recycler_view)
  RecyclerView productRecyclerView;
  @BindView(R.id.receiving_information_title)
  TextView receivingInformationTitle;
  @BindView(R.id.receive_recycler_view)
  RecyclerView receiveRecyclerView;
  @BindView(R.id.inbound_information_title_tv)
  TextView inboundInformationTitleTv;
  @BindView(R.id.info_recycler_view)
  RecyclerView infoRecyclerView;
  @BindView(R.id.custom_toolbar)
  RelativeLayout customToolbar;
  @BindView(R.id.confirm_tv)
  TextView confirmTv;
  /**
   * Key for the serialized AddStorageDetailData; newInstance and initIntentData must use the same
   * keys, or the data is lost between them.
   */
  private static final String EXTRA_DETAIL_DATA = "extra_detail_data";

  /**
   * One adapter per section, assigned by setShopRecyclerView; generate methods, validation and
   * setParam read the chosen ids back from them.
   */
  private StorageInfoAdapter mInfoAdapter;
  private StorageInfoAdapter mProductInfoAdapter;
  private StorageInfoAdapter mReceiveInfoAdapter;
  /**
   * Null when creating a new record; set from the intent when editing, and replaced in loadDetail
   * when viewing, so the edit button always passes the latest loaded data.
   */
  private AddStorageDetailData mAddStorageDetailData;

  /**
   * Each list is shared by reference with its adapter, so the generate methods clear and refill
   * these same objects instead of replacing them.
   */
  private List<CustomRowData> mProductDataList = new ArrayList<>();
  private List<CustomRowData> mReceiveDataList = new ArrayList<>();
  private List<CustomRowData> mInfoDataList = new ArrayList<>();
  private CommonProgressDialog mCommonProgressDialog;

  /**
   * Taken from the intent, where a missing extra defaults to true, so the screen opens in input
   * mode unless told otherwise.
   */
  private boolean mInputMode = false;
  /**
   * Empty when the screen was opened from the edit button and non-empty when viewing a record;
   * several rows become read-only when it is empty but detail data exists.
   */
  private String mDetailId;

  /**
   * Starts the screen with all three extras; pass isInput=false with a record id to view it, or
   * isInput=true with optional detail data to create or edit.
   */
  public static void newInstance(Context ctx, boolean isInput, String id, AddStorageDetailData addStorageDetailData) {
    Intent intent = new Intent(ctx, AddStorageActivity.class);
    intent.putExtra("extra_input_mode", isInput);
    intent.putExtra("extra_id", id);
    intent.putExtra(EXTRA_DETAIL_DATA, addStorageDetailData);
    ctx.startActivity(intent);
  }

  /**
   * The adapters must exist before the generate methods run, because those methods call setters
   * and notifyDataSetChanged on them. That is why setShopRecyclerView is called first in both
   * branches.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    CommonUtil.switchLanguage(this);
    setContentView(R.layout.activity_add_storage);
    ButterKnife.bind(this);

    initIntentData();
    initView();

    // Input mode builds rows at once from the intent data (null for a new record).
    // refreshSubPosition runs only after the product list is filled, so it sees the final rows.
    if (mInputMode) {
      toolbarTitle.setText(R.string.common_inbound);
      confirmTv.setVisibility(View.VISIBLE);
      editRl.setVisibility(View.GONE);
      setShopRecyclerView(productRecyclerView, 0, mProductDataList);
      setShopRecyclerView(receiveRecyclerView, 1, mReceiveDataList);
      setShopRecyclerView(infoRecyclerView, 2, mInfoDataList);
      generateProductInfoList(mAddStorageDetailData);
      generateReceiveList(mAddStorageDetailData);
      generateInfoList(mAddStorageDetailData);
      mProductInfoAdapter.refreshSubPosition();
    } else {
      toolbarTitle.setText(R.string.inbound_detail);
      confirmTv.setVisibility(View.GONE);
      editRl.setVisibility(View.VISIBLE);
      setShopRecyclerView(productRecyclerView, 0, mProductDataList);
      setShopRecyclerView(receiveRecyclerView, 1, mReceiveDataList);
      setShopRecyclerView(infoRecyclerView, 2, mInfoDataList);
      loadDetail(mDetailId);
    }
  }

  private void initIntentData() {
    mInputMode = getIntent().getBooleanExtra("extra_input_mode", true);
    mDetailId = getIntent().getStringExtra("extra_id");
    mAddStorageDetailData = (AddStorageDetailData) getIntent().getSerializableExtra(EXTRA_DETAIL_DATA);
  }

  /**
   * The dialog is created here before any adapter is built, because setShopRecyclerView passes it
   * to each adapter.
   */
  private void initView() {
    mCommonProgressDialog = new CommonProgressDialog(this, null, false);
    // The button label tells a new record ("confirm inbound") apart from an edit of a passed
    // record ("save").
    if (mAddStorageDetailData == null) {
      confirmTv.setText(R.string.confirm_inbound);
    } else {
      confirmTv.setText(R.string.save);
    }
  }

  /**
   * Single handler bound by ButterKnife to the three clickable views and dispatched by view id.
   */
  @OnClick({R.id.toolbar_back, R.id.edit_rl, R.id.confirm_tv})
  public void onClick(View view) {
    int id = view.getId();
    if (id == R.id.toolbar_back) {
      finish();
    } else if (id == R.id.edit_rl) {
      // Edit opens a second copy of this screen in input mode with an empty id and the current
      // data. Because the id is empty, the key product rows there are shown greyed and locked.
      AddStorageActivity.newInstance(this, true, "", mAddStorageDetailData);
    } else if (id == R.id.confirm_tv) {
      // Validation stops at the first failing row and shows its hint, so nothing is built or sent
      // until all required fields are filled.
      if (!requestValid()) {
        return;
      }

      List<PublishItemBean> uploadImgList = null;
      boolean publishItem = false;
      // Only the first image row with a non-empty list is used; this decides whether setParam must
      // upload before posting.
      for (CustomRowData customRowData : mProductDataList) {
        if ("img_select".equals(customRowData.getColumnDom())
            && !com.ai.renbero.util.CommonUtil.isListEmpty(customRowData.getImgList())) {
          uploadImgList = customRowData.getImgList();
          publishItem = true;
          break;
        }
      }

      if (publishItem) {
        setParam(uploadImgList);
      } else {
        setParam(null);
      }
    }
  }

  /**
   * clickType picks the field that stores the new adapter: 0 product, 1 receiving, 2 info. Any
   * other value builds an adapter that no field keeps. Every adapter starts with the activity's
   * current input mode.
   */
  private void setShopRecyclerView(RecyclerView view, final int clickType, final List<CustomRowData> dataList) {
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    view.setLayoutManager(layoutManager);
    StorageInfoAdapter storageInfoAdapter = new StorageInfoAdapter(this, dataList, mCommonProgressDialog, 0, null);
    storageInfoAdapter.setInputMode(mInputMode);
    // The supplier callback is left empty; supplier picks reach the adapter through
    // ChooseSupplierEvent instead.
    storageInfoAdapter.setChooseSupplierCallback(new CreateGalleryInfoAdapter.ChooseSupplierCallback() {
      @Override
      public void onSelectSupplier(int position) {
      }
    });
    view.setAdapter(storageInfoAdapter);
    if (clickType == 0) {
      mProductInfoAdapter = storageInfoAdapter;
    } else if (clickType == 1) {
      mReceiveInfoAdapter = storageInfoAdapter;
    } else if (clickType == 2) {
      mInfoAdapter = storageInfoAdapter;
    }
  }

  /**
   * Rebuilds the product rows. The order matters, because requestValid and setParam read rows by
   * index. In input mode the order is: category 0, sub-category 1, description 2, recovery rate 3,
   * inbound weight 4, unit price 5, total cost 6, images 7. Detail mode adds rows that shift these
   * indexes.
   */
  private void generateProductInfoList(AddStorageDetailData addStorageDetailData) {
    // A processing inbound is any inboundType other than 1, and only in detail mode. In input mode
    // this stays false, so the index layout above never changes there.
    boolean isReverse = false;
    if (!mInputMode && addStorageDetailData != null) {
      if (addStorageDetailData.getInboundType() != 1) {// 1-采购入库,其他都是加工入库
        isReverse = true;
      }
    }
    // Processing records cannot be edited from here, so the edit entry is hidden.
    if (isReverse) {
      editRl.setVisibility(View.GONE);
    }
    mProductDataList.clear();
    // The inbound number exists only for saved records, so it appears only in detail mode, at
    // index 0.
    if (!mInputMode) {
      CustomRowData inboundNoBean = new CustomRowData();
      inboundNoBean.setColumnDom("show_text");
      inboundNoBean.setColumnName("storage_id");
      inboundNoBean.setColumnLabel("Inbound No.");
      inboundNoBean.setColumnLabelZh("入库编号");
      if (addStorageDetailData != null) {
        inboundNoBean.setInputContent(addStorageDetailData.getInboundNo());
      }
      mProductDataList.add(inboundNoBean);
    }

    CustomRowData bigCategoryBean = new CustomRowData();
    // A new record lets the user pick a category; an existing one shows it as text. When editing
    // (empty id), it is also locked and greyed.
    if (addStorageDetailData == null) {
      bigCategoryBean.setColumnDom("select");
    } else {
      bigCategoryBean.setColumnDom("show_text");
      if (TextUtils.isEmpty(mDetailId)) {
        bigCategoryBean.setForbidEdit(true);
        bigCategoryBean.setTextColor(ContextCompat.getColor(this, R.color.edit_hint_color));
      }
    }
    bigCategoryBean.setColumnName("storage_master");
    bigCategoryBean.setColumnLabel("Categories");
    bigCategoryBean.setColumnLabelZh("商品大类");
    bigCategoryBean.setHintEn(getString(R.string.storage_please_select, bigCategoryBean.getColumnLabel()));
    bigCategoryBean.setHintCn(getString(R.string.storage_please_select, bigCategoryBean.getColumnLabelZh()));
    bigCategoryBean.setRequired(true);
    if (addStorageDetailData != null) {
      bigCategoryBean.setInputContent(addStorageDetailData.getCategoryGroupName());
      // The adapter's category id is set only when a name is present, so a record without a
      // category keeps the adapter's unset id and fails validation.
      if (!TextUtils.isEmpty(addStorageDetailData.getCategoryGroupName())) {
        mProductInfoAdapter.setCategoryId(addStorageDetailData.getCategoryGroupId());
      }
    }
    mProductDataList.add(bigCategoryBean);

    CustomRowData smallCategoryBean = new CustomRowData();
    if (addStorageDetailData == null) {
      smallCategoryBean.setColumnDom("select");
    } else {
      smallCategoryBean.setColumnDom("show_text");
      if (TextUtils.isEmpty(mDetailId)) {
        smallCategoryBean.setForbidEdit(true);
        smallCategoryBean.setTextColor(ContextCompat.getColor(this, R.color.edit_hint_color));
      }
    }
    smallCategoryBean.setColumnName("storage_subcategory");
    smallCategoryBean.setColumnLabel("Sub-categories");
    smallCategoryBean.setColumnLabelZh("商品小类");
    smallCategoryBean.setHintEn(getString(R.string.storage_please_select, smallCategoryBean.getColumnLabel()));
    smallCategoryBean.setHintCn(getString(R.string.storage_please_select, smallCategoryBean.getColumnLabelZh()));
    smallCategoryBean.setRequired(true);
    if (addStorageDetailData != null) {
      smallCategoryBean.setInputContent(addStorageDetailData.getItemName());
      // Same rule as the category: the commodity id is copied into the adapter only when the item
      // name is non-empty.
      if (!TextUtils.isEmpty(addStorageDetailData.getItemName())) {
        mProductInfoAdapter.setCommodityId(addStorageDetailData.getItemId());
      }
    }
    mProductDataList.add(smallCategoryBean);

    CustomRowData descriptionBean = new CustomRowData();
    descriptionBean.setColumnDom("input");
    descriptionBean.setColumnName("storage_desc");
    descriptionBean.setColumnLabel("Description");
    descriptionBean.setColumnLabelZh("商品描述");
    descriptionBean.setHintCn(getString(R.string.please_enter, descriptionBean.getColumnLabelZh()));
    descriptionBean.setHintEn(getString(R.string.please_enter, descriptionBean.getColumnLabel()));
    descriptionBean.setMultiLine(true, 10);
    if (addStorageDetailData != null) {
      descriptionBean.setInputContent(addStorageDetailData.getDescription());
    }
    // The row is built either way, but processing records leave it out, so the description never
    // takes an index in that case.
    if (!isReverse) {
      mProductDataList.add(descriptionBean);//加工入库隐藏描述
    }

    CustomRowData purchaseContainBean = new CustomRowData();
    if (addStorageDetailData == null) {
      purchaseContainBean.setColumnDom("input");
    } else {
      purchaseContainBean.setColumnDom("show_text");
      if (TextUtils.isEmpty(mDetailId)) {
        purchaseContainBean.setForbidEdit(true);
        purchaseContainBean.setTextColor(ContextCompat.getColor(this, R.color.edit_hint_color));
      }
    }
    purchaseContainBean.setColumnName("storage_content");
    // The label follows the inbound kind, while the column name stays the same for both.
    if (!isReverse) {
      purchaseContainBean.setColumnLabel("Purchased Recovery Rate");
      purchaseContainBean.setColumnLabelZh("采购含量");
    } else {
      purchaseContainBean.setColumnLabel("Process Recovery Rate");
      purchaseContainBean.setColumnLabelZh("加工含量");
    }
    // The hint ends with a percent sign because this row is marked as a percentage input.
    purchaseContainBean.setHintCn(getString(R.string.please_enter, purchaseContainBean.getColumnLabelZh()) + "%");
    purchaseContainBean.setHintEn(getString(R.string.please_enter, purchaseContainBean.getColumnLabel()) + "%");
    purchaseContainBean.setInputMode(1, 2);
    purchaseContainBean.setInputPercent(true);
    if (addStorageDetailData != null && addStorageDetailData.getContent() != null) {
      // stripTrailingZeros plus toPlainString turns a stored 12.500 into "12.5" and 100.00 into
      // "100", never "1E+2".
      purchaseContainBean.setInputContent(addStorageDetailData.getContent().stripTrailingZeros().toPlainString());
    }
    mProductDataList.add(purchaseContainBean);

    String unit;
    // The unit only changes the labels; the number is sent exactly as typed.
    if (CommonUtil.isUserSelectLbsUnit()) {
      unit = "LBS";
    } else {
      unit = "MT";
    }
    CustomRowData inboundWeightBean = new CustomRowData();
    if (addStorageDetailData == null) {
      inboundWeightBean.setColumnDom("input");
    } else {
      inboundWeightBean.setColumnDom("show_text");
      if (TextUtils.isEmpty(mDetailId)) {
        inboundWeightBean.setForbidEdit(true);
        inboundWeightBean.setTextColor(ContextCompat.getColor(this, R.color.edit_hint_color));
      }
    }
    inboundWeightBean.setColumnName("storage_remove_weight");
    inboundWeightBean.setColumnLabel("Inbound Weight (" + unit + ")");
    inboundWeightBean.setColumnLabelZh("入库重量 (" + unit + ")");
    inboundWeightBean.setHintCn("请输入入库重量");
    inboundWeightBean.setHintEn("Please enter Inbound Weight");
    inboundWeightBean.setRequired(true);
    inboundWeightBean.setInputMode(1, 3);
    if (addStorageDetailData != null && addStorageDetailData.getTotalWeight() != null) {
      inboundWeightBean.setInputContent(addStorageDetailData.getTotalWeight().stripTrailingZeros().toPlainString());
    }
    mProductDataList.add(inboundWeightBean);

    // Remaining inventory exists only for saved records, so detail mode alone adds it.
    if (!mInputMode) {
      CustomRowData storageRemainWeightBean = new CustomRowData();
      storageRemainWeightBean.setColumnDom("input");
      storageRemainWeightBean.setColumnName("storage_remove_weight");
      storageRemainWeightBean.setColumnLabel("Remaining Inventory (" + unit + ")");
      storageRemainWeightBean.setColumnLabelZh("剩余库存 (" + unit + ")");
      storageRemainWeightBean.setHintCn(getString(R.string.please_enter, storageRemainWeightBean.getColumnLabelZh()));
      storageRemainWeightBean.setHintEn(getString(R.string.please_enter, storageRemainWeightBean.getColumnLabel()));
      storageRemainWeightBean.setRequired(true);
      storageRemainWeightBean.setInputMode(1, 2);
      if (addStorageDetailData != null && addStorageDetailData.getRemainWeight() != null) {
        storageRemainWeightBean.setInputContent(addStorageDetailData.getRemainWeight().stripTrailingZeros().toPlainString());
      }
      mProductDataList.add(storageRemainWeightBean);
    }

    CustomRowData unitPriceBean = new CustomRowData();
    if (addStorageDetailData == null) {
      unitPriceBean.setColumnDom("input");
    } else {
      unitPriceBean.setColumnDom("show_text");
      if (TextUtils.isEmpty(mDetailId)) {
        unitPriceBean.setForbidEdit(true);
        unitPriceBean.setTextColor(ContextCompat.getColor(this, R.color.edit_hint_color));
      }
    }
    unitPriceBean.setColumnName("storage_remove_unit_price");
    unitPriceBean.setColumnLabel("Unit price ($)");
    unitPriceBean.setColumnLabelZh("单价 ($)");
    unitPriceBean.setInputMode(1, 2);
    unitPriceBean.setHintCn("请输入单价");
    unitPriceBean.setHintEn("Please enter Unit price");
    unitPriceBean.setRequired(true);
    if (addStorageDetailData != null && addStorageDetailData.getUnitCost() != null) {
      unitPriceBean.setInputContent(addStorageDetailData.getUnitCost().stripTrailingZeros().toPlainString());
    }
    mProductDataList.add(unitPriceBean);

    CustomRowData totalPriceBean = new CustomRowData();
    totalPriceBean.setColumnDom("show_text");
    // When editing an existing record with an empty id, the total is locked; when viewing by id it
    // stays unlocked.
    if (addStorageDetailData == null) {
      // 新建入库时总成本自动计算,不可编辑
      totalPriceBean.setNeedAutoCalculate(true);
      totalPriceBean.setForbidEdit(true);
      totalPriceBean.setTextColor(ContextCompat.getColor(this, R.color.edit_hint_color));
    } else {
      if (TextUtils.isEmpty(mDetailId)) {
        totalPriceBean.setForbidEdit(true);
        totalPriceBean.setTextColor(ContextCompat.getColor(this, R.color.edit_hint_color));
      }
    }
    totalPriceBean.setColumnName("storage_total_price");
    totalPriceBean.setColumnLabel("Total Cost ($)");
    totalPriceBean.setColumnLabelZh("总成本 ($)");
    totalPriceBean.setHintCn(getString(R.string.please_enter, totalPriceBean.getColumnLabelZh()));
    totalPriceBean.setHintEn(getString(R.string.please_enter, totalPriceBean.getColumnLabel()));
    totalPriceBean.setRequired(true);
    if (addStorageDetailData != null && addStorageDetailData.getTotalCost() != null) {
      totalPriceBean.setInputContent(addStorageDetailData.getTotalCost().stripTrailingZeros().toPlainString());
    }
    mProductDataList.add(totalPriceBean);

    if (!mInputMode) {
      CustomRowData storageRemainCostBean = new CustomRowData();
      storageRemainCostBean.setColumnDom("show_text");
      storageRemainCostBean.setColumnName("storage_remain_cost");
      storageRemainCostBean.setColumnLabel("Remaining Total Cost ($)");
      storageRemainCostBean.setColumnLabelZh("剩余总成本 ($)");
      storageRemainCostBean.setHintCn(getString(R.string.please_enter, storageRemainCostBean.getColumnLabelZh()));
      storageRemainCostBean.setHintEn(getString(R.string.please_enter, storageRemainCostBean.getColumnLabel()));
      storageRemainCostBean.setRequired(true);
      if (addStorageDetailData != null && addStorageDetailData.getRemainTotalCost() != null) {
        storageRemainCostBean.setInputContent(addStorageDetailData.getRemainTotalCost().stripTrailingZeros().toPlainString());
      }
      mProductDataList.add(storageRemainCostBean);
    }

    // The image row is where onClick and setParam look for uploads. Existing files are turned into
    // PublishItemBeans inside this row's own image list.
    CustomRowData allImgBean = new CustomRowData();
    allImgBean.setColumnDom("img_select");
    allImgBean.setColumnName("storage_img");
    allImgBean.setColumnLabel("Image");
    allImgBean.setColumnLabelZh("图片");
    allImgBean.setRequired(false);
    if (addStorageDetailData != null && addStorageDetailData.getFiles() != null) {
      transFileListToPublishItem(addStorageDetailData.getFiles(), allImgBean.getImgList());
    }
    mProductDataList.add(allImgBean);

    mProductInfoAdapter.notifyDataSetChanged();
  }

  /**
   * Rebuilds the receiving rows in fixed order: supplier 0, contract 1, container 2, batch 3,
   * package 4, claim 5, remark 6. setParam reads them by these indexes.
   */
  private void generateReceiveList(AddStorageDetailData addStorageDetailData) {
    boolean isReverse = false;
    if (!mInputMode && addStorageDetailData != null) {
      if (addStorageDetailData.getInboundType() != 1) {
        isReverse = true;
      }
    }

    // Processing records have no receiving data: the list is left empty and the section title is
    // hidden.
    mReceiveDataList.clear();
    if (isReverse) {
      receivingInformationTitle.setVisibility(View.GONE);
      return;
    }

    CustomRowData supplierBean = new CustomRowData();
    supplierBean.setColumnDom("select");
    supplierBean.setColumnName("storage_supplier");
    supplierBean.setColumnLabel("Supplier");
    supplierBean.setColumnLabelZh("供应商");
    supplierBean.setColumnType("train");
    supplierBean.setRequired(false);
    supplierBean.setHintEn(getString(R.string.storage_please_select, supplierBean.getColumnLabel()));
    supplierBean.setHintCn(getString(R.string.storage_please_select, supplierBean.getColumnLabelZh()));
    if (addStorageDetailData != null) {
      supplierBean.setInputContent(addStorageDetailData.getCustomerCompanyName());
      // The customer id must be numeric text; a non-numeric value makes Integer.parseInt throw.
      if (!TextUtils.isEmpty(addStorageDetailData.getCustomerId())) {
        mReceiveInfoAdapter.setSupplierId(Integer.parseInt(addStorageDetailData.getCustomerId()));
      }
    }
    mReceiveDataList.add(supplierBean);

    CustomRowData contractNoBean = new CustomRowData();
    contractNoBean.setColumnDom("input");
    contractNoBean.setColumnName("storage_contract");
    contractNoBean.setColumnLabel("Contract NO.");
    contractNoBean.setColumnLabelZh("合同号");
    contractNoBean.setHintCn(getString(R.string.please_enter, contractNoBean.getColumnLabelZh()));
    contractNoBean.setHintEn(getString(R.string.please_enter, contractNoBean.getColumnLabel()));
    if (addStorageDetailData != null) {
      contractNoBean.setInputContent(addStorageDetailData.getContractNo());
    }
    mReceiveDataList.add(contractNoBean);

    CustomRowData containerNoBean = new CustomRowData();
    containerNoBean.setColumnDom("input");
    containerNoBean.setColumnName("storage_container");
    containerNoBean.setColumnLabel("Container No.");
    containerNoBean.setColumnLabelZh("柜号");
    containerNoBean.setHintCn(getString(R.string.please_enter, containerNoBean.getColumnLabelZh()));
    containerNoBean.setHintEn(getString(R.string.please_enter, containerNoBean.getColumnLabel()));
    if (addStorageDetailData != null) {
      containerNoBean.setInputContent(addStorageDetailData.getContainerNo());
    }
    mReceiveDataList.add(containerNoBean);

    CustomRowData batchNoBean = new CustomRowData();
    batchNoBean.setColumnDom("input");
    batchNoBean.setColumnName("storage_batch");
    batchNoBean.setColumnLabel("Batch NO.");
    batchNoBean.setColumnLabelZh("批次号");
    batchNoBean.setHintCn(getString(R.string.please_enter, batchNoBean.getColumnLabelZh()));
    batchNoBean.setHintEn(getString(R.string.please_enter, batchNoBean.getColumnLabel()));
    if (addStorageDetailData != null) {
      batchNoBean.setInputContent(addStorageDetailData.getBatchNo());
    }
    mReceiveDataList.add(batchNoBean);

    CustomRowData packageTypeBean = new CustomRowData();
    packageTypeBean.setColumnDom("select");
    packageTypeBean.setColumnName("storage_package_type");
    packageTypeBean.setColumnLabel("Package Type");
    packageTypeBean.setColumnLabelZh("包装方式");
    packageTypeBean.setHintCn(getString(R.string.please_enter, packageTypeBean.getColumnLabelZh()));
    packageTypeBean.setHintEn(getString(R.string.please_enter, packageTypeBean.getColumnLabel()));
    // The stored packing method is matched against the English keys of getPackageMethodList. For
    // example "Bale" finds the second entry and shows its localized name. An unknown value leaves
    // the row empty with no choice data, so setParam sends no packing method.
    if (addStorageDetailData != null && !TextUtils.isEmpty(addStorageDetailData.getPackingMethod())) {
      StorageInfoAdapter.ChooseBean chooseBean = null;
      List<StorageInfoAdapter.ChooseBean> packList = getPackageMethodList(this);
      for (StorageInfoAdapter.ChooseBean item : packList) {
        if (addStorageDetailData.getPackingMethod().equals(item.getChooseKey())) {
          chooseBean = item;
          break;
        }
      }
      if (chooseBean != null) {
        packageTypeBean.setInputContent(chooseBean.getItemName());
        packageTypeBean.setChooseData(chooseBean);
      }
    }

    mReceiveDataList.add(packageTypeBean);

    CustomRowData claimBean = new CustomRowData();
    claimBean.setColumnDom("select");
    claimBean.setColumnName("storage_claim");
    claimBean.setColumnLabel("Claim");
    claimBean.setColumnLabelZh("索赔");
    claimBean.setHintCn("请选择是否索赔");
    claimBean.setHintEn("Please select Claim");
    if (addStorageDetailData != null) {
      // Relies on getClaimList's order: a true flag picks index 0 ("Yes"), false picks index 1
      // ("No"). A null flag leaves the row unselected.
      List<StorageInfoAdapter.ChooseBean> chooseBeans = getClaimList(this);
      if (addStorageDetailData.getClaimFlag() != null) {
        StorageInfoAdapter.ChooseBean chooseBean;
        if (addStorageDetailData.getClaimFlag()) {
          chooseBean = chooseBeans.get(0);
        } else {
          chooseBean = chooseBeans.get(1);
        }
        claimBean.setInputContent(chooseBean.getItemName());
        claimBean.setChooseData(chooseBean);
      }
    }
    mReceiveDataList.add(claimBean);
    
    CustomRowData functionRemarkBean = new CustomRowData();
    functionRemarkBean.setColumnDom("input");
    functionRemarkBean.setColumnName("storage_remark");
    functionRemarkBean.setColumnLabel("Remark");
    functionRemarkBean.setColumnLabelZh("备注");
    functionRemarkBean.setHintCn(getString(R.string.please_enter, functionRemarkBean.getColumnLabelZh()));
    functionRemarkBean.setHintEn(getString(R.string.please_enter, functionRemarkBean.getColumnLabel()));
    functionRemarkBean.setMultiLine(true, 10);
    if (addStorageDetailData != null) {
      functionRemarkBean.setInputContent(addStorageDetailData.getRemark());
    }
    mReceiveDataList.add(functionRemarkBean);
    mReceiveInfoAdapter.notifyDataSetChanged();
  }

  /**
   * Rebuilds the inbound info rows. In input mode they are factory 0 and date 1, the indexes
   * requestValid and setParam use. Detail mode puts the inbound type between them.
   */
  private void generateInfoList(AddStorageDetailData addStorageDetailData) {
    mInfoDataList.clear();

    CustomRowData inboundFactoryBean = new CustomRowData();
    if (addStorageDetailData == null) {
      inboundFactoryBean.setColumnDom("select");
    } else {
      inboundFactoryBean.setColumnDom("show_text");
    }
    inboundFactoryBean.setColumnName("storage_factory");
    inboundFactoryBean.setColumnLabel("Inbound Factory");
    inboundFactoryBean.setColumnLabelZh("入库工厂");
    inboundFactoryBean.setColumnType("train");
    inboundFactoryBean.setRequired(true);
    inboundFactoryBean.setHintEn(getString(R.string.storage_please_select, inboundFactoryBean.getColumnLabel()));
    inboundFactoryBean.setHintCn(getString(R.string.storage_please_select, inboundFactoryBean.getColumnLabelZh()));
    // An existing record shows its own location. A new one defaults to the location in the user's
    // settings, read by parsing the stored login JSON.
    if (addStorageDetailData != null) {
      inboundFactoryBean.setInputContent(addStorageDetailData.getInboundLocationName());
      if (!TextUtils.isEmpty(addStorageDetailData.getInboundLocationName())) {
        mInfoAdapter.setLocationDataId(addStorageDetailData.getInboundLocationId());
      }
    } else {
      Gson gson = new Gson();
      LoginRespData loginResp = gson.fromJson(MyApplication.getApplication().getAppBaseInfo().getUserInfoStr(), LoginRespData.class);
      inboundFactoryBean.setInputContent(loginResp.getUser().getUserSetting().getLocation().getLocationName());
      // The location id is copied to the adapter only when a name is present; otherwise it stays
      // unset and validation asks for a factory.
      if (!TextUtils.isEmpty(loginResp.getUser().getUserSetting().getLocation().getLocationName())) {
        mInfoAdapter.setLocationDataId(loginResp.getUser().getUserSetting().getLocation().getLocationId());
      }
    }
    mInfoDataList.add(inboundFactoryBean);

    if (!mInputMode) {
      CustomRowData inboundTypeBean = new CustomRowData();
      inboundTypeBean.setColumnDom("select");
      inboundTypeBean.setColumnName("storage_factory_type");
      inboundTypeBean.setColumnLabel("Inbound Type");
      inboundTypeBean.setColumnLabelZh("入库类型");
      inboundTypeBean.setColumnType("train");
      inboundTypeBean.setRequired(true);
      inboundTypeBean.setHintEn(getString(R.string.storage_please_select, inboundTypeBean.getColumnLabel()));
      inboundTypeBean.setHintCn(getString(R.string.storage_please_select, inboundTypeBean.getColumnLabelZh()));
      if (addStorageDetailData != null) {
        // Type 1 is shown as purchase inbound and every other value as processing, the same split
        // used for isReverse.
        inboundTypeBean.setInputContent(getString(addStorageDetailData.getInboundType() == 1 ? R.string.buy_inbound : R.string.deal_inbound));
      }
      mInfoDataList.add(inboundTypeBean);
    }

    CustomRowData inboundTimeBean = new CustomRowData();
    inboundTimeBean.setColumnDom("column_type_time");
    inboundTimeBean.setColumnName("storage_time");
    inboundTimeBean.setColumnLabel("Inbound Date");
    inboundTimeBean.setColumnLabelZh("入库时间");
    inboundTimeBean.setColumnType("train");
    inboundTimeBean.setRequired(true);
    inboundTimeBean.setHintEn(getString(R.string.storage_please_select, inboundTimeBean.getColumnLabel()));
    inboundTimeBean.setHintCn(getString(R.string.storage_please_select, inboundTimeBean.getColumnLabelZh()));
    // A saved record's time is converted to local time in yyyy-MM-dd HH:mm:ss form. A new record
    // gets only today's date from getCurrentTime.
    if (addStorageDetailData != null) {
      inboundTimeBean.setInputContent(CommonUtil.transformLocalTimeWithFormat(addStorageDetailData.getInboundTime(), "yyyy-MM-dd HH:mm:ss", true));
    } else {
      inboundTimeBean.setInputContent(getCurrentTime());
    }
    mInfoDataList.add(inboundTimeBean);

    mInfoAdapter.notifyDataSetChanged();
  }

  /**
   * Receives the supplier picked on another screen and stores its name and id in the receiving
   * adapter. The null check covers events that arrive before the adapter exists.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(ChooseSupplierEvent event) {
    if (mReceiveInfoAdapter != null) {
      mReceiveInfoAdapter.setSupplier(event.getContent(), event.getChooseId());
    }
  }

  /**
   * Receives the picked commodity and passes its name and id to the product adapter.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(ChooseCommodityEvent event) {
    if (mProductDataList != null) {
      mProductInfoAdapter.setCommodity(event.getContent(), event.getChooseId());
    }
  }

  /**
   * Checks, in order: category and sub-category ids (-1 means none chosen), inbound weight (row
   * 4), unit price (row 5), factory id, and inbound date (info row 1). Each failure toasts that
   * row's localized hint. These indexes match the input-mode layout only; the confirm button is
   * shown only in that mode.
   */
  private boolean requestValid() {
    if (mProductInfoAdapter.getCategoryId() == -1) {
      Toast.makeText(this, mProductDataList.get(0).getHintByLan(), Toast.LENGTH_SHORT).show();
      return false;
    }
    if (mProductInfoAdapter.getSubcategoryId() == -1) {
      Toast.makeText(this, mProductDataList.get(1).getHintByLan(), Toast.LENGTH_SHORT).show();
      return false;
    }
    if (TextUtils.isEmpty(mProductDataList.get(4).getInputContent())) {
      Toast.makeText(this, mProductDataList.get(4).getHintByLan(), Toast.LENGTH_SHORT).show();
      return false;
    }
    if (TextUtils.isEmpty(mProductDataList.get(5).getInputContent())) {
      Toast.makeText(this, mProductDataList.get(5).getHintByLan(), Toast.LENGTH_SHORT).show();
      return false;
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
   * Copies the rows into the request. Ids equal to -1 are left out, and numeric text becomes
   * BigDecimal. For example a weight of "2.5" becomes BigDecimal 2.5; text BigDecimal cannot parse
   * would throw.
   */
  private void setParam(List<PublishItemBean> uploadImgList) {
    final AddStorageParamData paramData = new AddStorageParamData();
    if (mProductInfoAdapter.getCategoryId() != -1) {
      paramData.setCategoryGroupId(mProductInfoAdapter.getCategoryId());
    }
    if (mProductInfoAdapter.getSubcategoryId() != -1) {
      paramData.setItemId(mProductInfoAdapter.getSubcategoryId());
    }
    paramData.setDescription(mProductDataList.get(2).getInputContent());
    if (!TextUtils.isEmpty(mProductDataList.get(3).getInputContent())) {
      paramData.setContent(new BigDecimal(mProductDataList.get(3).getInputContent()));
    }
    if (!TextUtils.isEmpty(mProductDataList.get(4).getInputContent())) {
      paramData.setTotalWeight(new BigDecimal(mProductDataList.get(4).getInputContent()));
    }
    if (!TextUtils.isEmpty(mProductDataList.get(5).getInputContent())) {
      paramData.setUnitCost(new BigDecimal(mProductDataList.get(5).getInputContent()));
    }

    if (mReceiveInfoAdapter.getSupplierId() != -1) {
      // The supplier id is sent as a string, the form in which customerId is read back in
      // generateReceiveList.
      paramData.setCustomerId("" + mReceiveInfoAdapter.getSupplierId());
    }
    paramData.setContractNo(mReceiveDataList.get(1).getInputContent());
    paramData.setContainerNo(mReceiveDataList.get(2).getInputContent());
    paramData.setBatchNo(mReceiveDataList.get(3).getInputContent());
    StorageInfoAdapter.ChooseBean packageChooseBean = (StorageInfoAdapter.ChooseBean) mReceiveDataList.get(4).getChooseData();
    if (packageChooseBean != null) {
      paramData.setPackingMethod(packageChooseBean.getChooseKey());
    }
    StorageInfoAdapter.ChooseBean claimChooseBean = (StorageInfoAdapter.ChooseBean) mReceiveDataList.get(5).getChooseData();
    if (claimChooseBean != null) {
      // The claim is sent as true only when the chosen key is "Yes", the reverse of the mapping in
      // generateReceiveList.
      boolean isYes = "Yes".equals(claimChooseBean.getChooseKey());
      paramData.setClaimFlag(isYes);
    }
    paramData.setRemark(mReceiveDataList.get(6).getInputContent());


    paramData.setInboundLocationId(mInfoAdapter.getLocationDataId());
    // The date text from info row 1 is turned into a timestamp by CommonUtil and sent as a string.
    paramData.setInboundTime("" + CommonUtil.getTimestampWithCurrentTime(mInfoDataList.get(1).getInputContent()));
    // Setting the id makes the request an update of the passed record; it pairs with the isUpdate
    // flag given to requestAddStorage.
    if (mAddStorageDetailData != null) {
      paramData.setId(mAddStorageDetailData.getId());
    }

    // With images, the request waits for the upload. Its success callback then fills the file list
    // from the uploaded items and posts. The loop stops at the first image row either way.
    if (uploadImgList != null) {
      for (CustomRowData item : mProductDataList) {
        if (item.getColumnDom().equals("img_select")) {
          if (!com.ai.renbero.util.CommonUtil.isListEmpty(item.getImgList())) {
            CommonImgUploadUtil.startUploadOtherImg(this, mCommonProgressDialog, item.getImgList(), new CommonImgUploadUtil.Callback() {
              @Override
              public void onError() {
                Log.e("hjm", "error");
                if (mCommonProgressDialog.isShowing()) {
                  mCommonProgressDialog.dismiss();
                }
              }

              @Override
              public void onSuccess() {
                List<AddStorageParamData.FilesDTO> fileList = new ArrayList<>();
                transPublishItemToFileList(item.getImgList(), fileList);
                paramData.setFiles(fileList);
                Gson gson = new Gson();
                String str = gson.toJson(paramData);
                Log.e("hjm", "str==" + str);
                requestAddStorage(str, false, mAddStorageDetailData != null);
              }
            });
          }
          break;
        }
      }
    } else {
      Gson gson = new Gson();
      String str = gson.toJson(paramData);
      requestAddStorage(str, true, mAddStorageDetailData != null);
    }
  }

  /**
   * isUpdate selects add or update in RemoteTask and travels in the refresh event. On success the
   * dialog is dismissed, listeners are told, and the screen closes. On failure the screen stays
   * open with the data still entered.
   */
  private void requestAddStorage(String str, boolean needToShowProgress, boolean isUpdate) {
    if (needToShowProgress) {
      mCommonProgressDialog.show();
    }
    RemoteTask.addStorage(this, str, isUpdate).subscribe(new CommonSubscriber<AddStorageDetailData>() {
      @Override
      public void onError(Throwable e) {
        super.onError(e);
        if (mCommonProgressDialog.isShowing()) {
          mCommonProgressDialog.dismiss();
        }
      }

      @Override
      public void onCompleted() {
      }

      @Override
      public void onNext(AddStorageDetailData addStorageDetailData) {
        if (mCommonProgressDialog.isShowing()) {
          mCommonProgressDialog.dismiss();
        }
        // Lets a detail screen still showing this record reload it through its
        // AddStorageRefreshState handler.
        EventBus.getDefault().post(new AddStorageRefreshState(isUpdate));

        Toast.makeText(AddStorageActivity.this, R.string.action_successfully, Toast.LENGTH_SHORT).show();
        finish();
      }
    });
  }

  /**
   * Turns picked media into request file entries. Items marked with the add tag (the picker's add
   * slot) are skipped. Videos also carry their cover URL. The target list is cleared first, so
   * calling it again does not duplicate entries.
   */
  public static void transPublishItemToFileList(List<PublishItemBean> publishItemBeans, List<AddStorageParamData.FilesDTO> filesList) {
    if (filesList == null) {
      filesList = new ArrayList<>();
    }
    filesList.clear();
    for (PublishItemBean publishItemBean : publishItemBeans) {
      if (!publishItemBean.isAddTag()) {
        AddStorageParamData.FilesDTO remoteItem = new AddStorageParamData.FilesDTO();
        remoteItem.setFileName(publishItemBean.getUpLoadFileName());
        if (publishItemBean.isVideoTag()) {
          remoteItem.setCoverUrl(publishItemBean.getUpLoadCover());
          remoteItem.setUrl(publishItemBean.getUpLoadFileUrl());
        } else {
          remoteItem.setUrl(publishItemBean.getUpLoadFileUrl());
        }
        filesList.add(remoteItem);
      }
    }
  }

  /**
   * The section titles stay hidden until the record arrives. On error the dialog is dismissed
   * and the error is reported, so the titles remain hidden.
   */
  private void loadDetail(String id) {
    mCommonProgressDialog.show();
    commodityInformationTitle.setVisibility(View.GONE);
    receivingInformationTitle.setVisibility(View.GONE);
    inboundInformationTitleTv.setVisibility(View.GONE);
    RemoteTask.inboundDetail(this, id).subscribe(new CommonSubscriber<AddStorageDetailData>() {
      @Override
      public void onCompleted() {

      }

      @Override
      public void onError(Throwable e) {
        super.onError(e);
        mCommonProgressDialog.dismiss();
      }

      @Override
      public void onNext(AddStorageDetailData addStorageDetailData) {
        commodityInformationTitle.setVisibility(View.VISIBLE);
        receivingInformationTitle.setVisibility(View.VISIBLE);
        inboundInformationTitleTv.setVisibility(View.VISIBLE);
        mCommonProgressDialog.dismiss();
        // Stored before the rows are built so the edit button later passes this record. Every
        // adapter is then set to read-only, whatever mode it was built with.
        mAddStorageDetailData = addStorageDetailData;
        generateProductInfoList(addStorageDetailData);
        generateReceiveList(addStorageDetailData);
        generateInfoList(addStorageDetailData);

        mProductInfoAdapter.refreshSubPosition();
        mProductInfoAdapter.setInputMode(false);
        mProductInfoAdapter.notifyDataSetChanged();
        mReceiveInfoAdapter.setInputMode(false);
        mReceiveInfoAdapter.notifyDataSetChanged();
        mInfoAdapter.setInputMode(false);
        mInfoAdapter.notifyDataSetChanged();
      }
    });
  }

  /**
   * The reverse of transPublishItemToFileList. A non-empty cover URL marks an entry as a video
   * whose url is the video and whose cover is the thumbnail; otherwise the url is the image. The
   * target list is cleared first. A fileId must be numeric text, or Long.parseLong throws.
   */
  public static void transFileListToPublishItem(List<AddStorageParamData.FilesDTO> filesList, List<PublishItemBean> publishItemBeans) {
    if (publishItemBeans == null) {
      publishItemBeans = new ArrayList<>();
    }
    publishItemBeans.clear();
    for (AddStorageParamData.FilesDTO filesDTO : filesList) {
      PublishItemBean item = new PublishItemBean();
      item.setUpLoadFileName(filesDTO.getFileName());
      if (!TextUtils.isEmpty(filesDTO.getCoverUrl())) {
        item.setVideoTag(true);
        item.setVideoUrl(filesDTO.getUrl());
        item.setImageUrl(filesDTO.getCoverUrl());
        item.setUpLoadCover(filesDTO.getCoverUrl());
        item.setUpLoadFileUrl(filesDTO.getUrl());
      } else {
        item.setVideoTag(false);
        item.setImageUrl(filesDTO.getUrl());
        item.setUpLoadCover(null);
        item.setUpLoadFileUrl(filesDTO.getUrl());
      }

      if (!TextUtils.isEmpty(filesDTO.getFileId())) {
        item.setPictureId(Long.parseLong(filesDTO.getFileId()));
      }
      publishItemBeans.add(item);
    }
  }

  /**
   * The keys are the fixed English values that are stored and sent as packingMethod; only the
   * display names are localized. A stored value not in this list cannot be shown.
   */
  public static List<StorageInfoAdapter.ChooseBean> getPackageMethodList(Context context) {
    List<StorageInfoAdapter.ChooseBean> packageList = new ArrayList<>();
    packageList.add(new StorageInfoAdapter.ChooseBean("Box/Pallet", context.getString(R.string.method_box_pallet)));
    packageList.add(new StorageInfoAdapter.ChooseBean("Bale", context.getString(R.string.method_bale)));
    packageList.add(new StorageInfoAdapter.ChooseBean("Gaylord", context.getString(R.string.method_gaylord)));
    packageList.add(new StorageInfoAdapter.ChooseBean("Tote", context.getString(R.string.method_tote)));
    packageList.add(new StorageInfoAdapter.ChooseBean("Drum", context.getString(R.string.method_drum)));
    packageList.add(new StorageInfoAdapter.ChooseBean("Loose", context.getString(R.string.method_loose)));
    packageList.add(new StorageInfoAdapter.ChooseBean("Super Sack", context.getString(R.string.method_super_sack)));
    packageList.add(new StorageInfoAdapter.ChooseBean("Wood Pallet", context.getString(R.string.method_wood_pallet)));
    packageList.add(new StorageInfoAdapter.ChooseBean("Skid", context.getString(R.string.method_skid)));
    packageList.add(new StorageInfoAdapter.ChooseBean("Others", context.getString(R.string.method_others)));
    return packageList;
  }

  /**
   * The order is relied on: index 0 must be "Yes" and index 1 "No" for generateReceiveList's claim
   * mapping.
   */
  public static List<StorageInfoAdapter.ChooseBean> getClaimList(Context context) {
    List<StorageInfoAdapter.ChooseBean> stringList = new ArrayList<>();
    stringList.add(new StorageInfoAdapter.ChooseBean("Yes", context.getString(R.string.gallery_claim_yes)));
    stringList.add(new StorageInfoAdapter.ChooseBean("No", context.getString(R.string.gallery_claim_no)));
    return stringList;
  }

  /**
   * Only a screen opened with a record id reloads. The edit copy has an empty id, so it ignores
   * the event it posts while it closes.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(AddStorageRefreshState event) {
    if (!TextUtils.isEmpty(mDetailId)) {
      loadDetail(mDetailId);
    }
  }

  /**
   * Returns only the local date as year-month-day with zero padding. For example, Calendar's
   * zero-based month 2 with day 5 becomes "-03-05" after the year.
   */
  public static String getCurrentTime() {
    Calendar calendar = Calendar.getInstance();
    int year = calendar.get(Calendar.YEAR); // 年
    int month = calendar.get(Calendar.MONTH) + 1; // 月
    int day = calendar.get(Calendar.DAY_OF_MONTH); // 日
    return String.format("%d-%02d-%02d", year, month, day);
  }
}
