/*
 * Holds the state and view binding for one batch entry in an inbound-stock list. Each entry is a
 * row whose holder carries quantity, unit price, weight and total price fields plus a nested list
 * of product attribute rows. setItemView runs each time the row is bound: it detaches the text
 * watchers left on the reused holder, loads server values once through initData, fills the fields,
 * and then attaches fresh watchers. Those watchers copy every edit into the string fields and
 * recompute the dependent price with BigDecimal, either the total from the unit price or the unit
 * price from the total. Static helpers convert server file records into picture items and supply
 * fixed choice lists and today's date.
 */
package com.renbero.bean;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renbero.R;
import com.renbero.activity.StorageInfoAdapter;
import com.renbero.adapter.BatchAddProductInfoAdapter;
import com.renbero.adapter.CreateGalleryInfoAdapter;
import com.ai.renbero.common.ClickCallback;
import com.renbero.common.OnSingleClickListener;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.event.ChooseCommodityEvent;
import com.renbero.util.CommonDataUtil;
import com.renbero.util.CommonUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Instances outlive the holders they are bound to. The string fields keep the user's input between
 * binds, while mHolder only points at the holder most recently passed to setItemView.
 */
public class BatchData {

    /**
     * Created lazily by setShopRecyclerView. generateProductInfoList and onMessageEvent call into
     * it, so they rely on that method having run first.
     */
    private StorageInfoAdapter mProductInfoAdapter;
    /**
     * The same list instance is handed to the adapter. It is therefore cleared and refilled in
     * place and then notified, never replaced.
     */
    private List<CustomRowData> mProductDataList = new ArrayList<>();
    private CommonProgressDialog mCommonProgressDialog;

    /**
     * setInputViewsByCalculateType works on this holder, so a price-type change applies to
     * whichever holder last showed this batch.
     */
    BatchAddProductInfoAdapter.ViewHolder mHolder;
    /**
     * The unit whose English name is "Piece" switches the quantity field to whole numbers and
     * shows the weight row.
     */
    private GoodsUnitData mSelectGoodsUnitData;
    private GoodsUnitData mSelectWeightUnitData;
    private boolean mInputMode = false;
    /**
     * When true, total = unit price × quantity. When false, unit price = total ÷ quantity.
     */
    private boolean mCalculateByUnit = true;

    private int mPosition;
    /**
     * Set on the first bind so the attribute rows are built only once. Later binds reuse the rows
     * and whatever the user changed in them.
     */
    private boolean generateTag;
    /**
     * A non-empty id locks the calculation-type row and stops the category, sub-category and
     * content rows from being greyed out.
     */
    private String mDetailId;
    /**
     * True only for an editable batch with no server data, derived at the start of setItemView.
     */
    private boolean mCanEditWeight = false;

    // 本地数据显示
    private AddStorageDetailData mAddStorageDetailData;

    /**
     * These four mirror the quantity, unit price, weight and total price fields as text. An empty
     * or null value means not entered, and calculateTotalPrice parses them with BigDecimal only
     * when non-empty.
     */
    private String totalQuality;
    private String unitCost;
    private String totalWeight;
    private String totalCost;
    /**
     * Guards initData so server values are copied into the fields once. Later binds keep the
     * user's edits instead of reloading.
     */
    private boolean haveInitData;


    /**
     * initData and generateProductInfoList read this only on the first bind. It must therefore be
     * set before setItemView first runs to affect the row.
     */
    public void setRespData(AddStorageDetailData data) {
        this.mAddStorageDetailData = data;
    }

    /**
     * Must run on every bind. The holder may have shown another batch, so every view state is
     * rebuilt from this instance's fields.
     */
    public void setItemView(Context context, boolean inputMode, String detailId, CommonProgressDialog
            commonProgressDialog, BatchAddProductInfoAdapter.ViewHolder holder, boolean
                                    hasClosed, int position, List<BatchData> batchData) {
        // Example: input mode with no server data gives true. Input mode with loaded data gives
        // false, which later locks the price fields.
        mCanEditWeight = inputMode && mAddStorageDetailData == null;

        mPosition = position;
        mHolder = holder;
        mInputMode = inputMode;
        mDetailId = detailId;
        // Watchers must be removed before the fields are cleared and refilled. Otherwise the
        // previous batch's watchers would write this batch's text into the other instance.
        resetInputsView(holder);
        setInputsView(holder, inputMode, context);
        // A closed batch hides the calculation block entirely.
        if (hasClosed) {
            holder.calculateLl.setVisibility(View.GONE);
        } else {
            holder.calculateLl.setVisibility(View.VISIBLE);
        }
        // Runs before setShopRecyclerView so the adapter receives the progress dialog when it is
        // created.
        initView(context, commonProgressDialog);
        if (mInputMode) {
            setShopRecyclerView(context, holder.productRecyclerView, 0, mProductDataList, hasClosed,
                    batchData);
            // Rows are built only on the first bind. The adapter must already exist, because
            // generateProductInfoList calls into it.
            if (!generateTag) {
                generateTag = true;
                generateProductInfoList(context, mAddStorageDetailData);
                mProductInfoAdapter.refreshSubPosition();
            }
            mProductInfoAdapter.setClosedTag(hasClosed, mPosition);

        } else {
            // Same steps as input mode, except that on the first bind the adapter is also forced
            // into read-only mode and fully refreshed.
            setShopRecyclerView(context, holder.productRecyclerView, 0, mProductDataList, hasClosed,
                    batchData);
            if (!generateTag) {
                generateTag = true;
                generateProductInfoList(context, mAddStorageDetailData);
                mProductInfoAdapter.refreshSubPosition();
                mProductInfoAdapter.setInputMode(false);
                mProductInfoAdapter.notifyDataSetChanged();
            }
            mProductInfoAdapter.setClosedTag(hasClosed, mPosition);

        }
    }

    private void initView(Context context, CommonProgressDialog commonProgressDialog) {
        mCommonProgressDialog = commonProgressDialog;

    }

    /**
     * A new layout manager is set on every bind because the RecyclerView belongs to the holder,
     * which can change. Callers always pass classify 0, so the new adapter is always kept.
     */
    private void setShopRecyclerView(Context context, RecyclerView recyclerView, int classify,
                                     List listData, boolean hasClosed, List<BatchData>
                                             batchData) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        // The adapter is created once per instance and keeps listData. Later binds only attach
        // that existing adapter to the current RecyclerView.
        if (null == mProductInfoAdapter) {
            StorageInfoAdapter storageInfoAdapter = new StorageInfoAdapter(context, listData,
                    mCommonProgressDialog, mPosition, batchData);
            storageInfoAdapter.setInputMode(mInputMode);
            // Supplier choice is ignored for batches.
            storageInfoAdapter.setChooseSupplierCallback(new CreateGalleryInfoAdapter.ChooseSupplierCallback() {
                @Override
                public void onSelectSupplier(int position) {

                }
            });
            // 切换计算方式
            storageInfoAdapter.setChangePriceTypeCallback(new StorageInfoAdapter.ChangePriceTypeCallback() {
                @Override
                public void onPriceTypeChanged(boolean calculateByUnit) {
                    // The adapter reports the user's choice of calculation mode, and the price
                    // fields switch which one is editable.
                    mCalculateByUnit = calculateByUnit;
                    setInputViewsByCalculateType();
                }
            });
            if (classify == 0) {
                mProductInfoAdapter = storageInfoAdapter;
                storageInfoAdapter.setClosedTag(hasClosed, mPosition);
            }
        }

        recyclerView.setAdapter(mProductInfoAdapter);
    }

    /**
     * Builds the ordered attribute rows: inbound number (detail only), image, calculation type,
     * category, sub-category, description, content, then remaining inventory and cost (detail
     * only).
     */
    private void generateProductInfoList(Context context, AddStorageDetailData data) {
        // Short mode applies only to read-only display of loaded data whose inbound type is not 1.
        // It drops the description row and relabels the content row.
        boolean shortParameterTag;
        if (mInputMode) {
            shortParameterTag = false;
        } else if (data == null
                || data.getInboundType() == 1) {
            shortParameterTag = false;
        } else {
            shortParameterTag = true;
        }

        // Cleared in place because the adapter holds this exact list.
        mProductDataList.clear();

        // The inbound number only exists for saved data, so it is shown only in detail mode.
        if (!mInputMode) {
            ///入库编号
            CustomRowData modelData8 = new CustomRowData();
            modelData8.setColumnDom("show_text");
            modelData8.setColumnName("storage_id");
            modelData8.setColumnLabel("Inbound No.");
            modelData8.setColumnLabelZh("\u5165\u5e93\u7f16\u53f7");
            if (data != null) {
                modelData8.setInputContent(data.getInboundNo());
            }
            mProductDataList.add(modelData8);
        }

        ///图片
        CustomRowData modelData0 = new CustomRowData();
        modelData0.setColumnDom("img_select");
        modelData0.setColumnName("storage_img");
        modelData0.setColumnLabel("Image");
        modelData0.setColumnLabelZh("\u56fe\u7247");
        modelData0.setRequired(false);
        if (data != null) {
            // Fills the row's own image list from the server file records.
            if (data.getFiles() != null) {
                transFileListToPublishItem(data.getFiles(), modelData0.getImgList());
            }
        }
        mProductDataList.add(modelData0);

        //计算方式
        CustomRowData calculateType = new CustomRowData();
        calculateType.setColumnDom("radio_option");
        calculateType.setColumnName(context.getString(R.string.calculate_type));
        calculateType.setColumnLabel(context.getString(R.string.calculate_type));
        calculateType.setColumnLabelZh(context.getString(R.string.calculate_type));
        calculateType.setRequired(true);
        // The calculation type is editable only for a new batch: no detail id, input mode, and no
        // loaded data.
        if (!TextUtils.isEmpty(mDetailId)) {
            calculateType.setForbidEdit(true);
        } else {
            if (mInputMode && mAddStorageDetailData == null) {
                calculateType.setForbidEdit(false);
            } else {
                calculateType.setForbidEdit(true);
            }
        }
        mProductDataList.add(calculateType);

        ///商品大类
        CustomRowData modelData1 = new CustomRowData();
        // With no data the user picks the category. With loaded data it is shown as text and
        // greyed when there is no detail id.
        if (data == null) {
            modelData1.setColumnDom("select");
        } else {
            modelData1.setColumnDom("show_text");
            if (TextUtils.isEmpty(mDetailId)) {
                modelData1.setForbidEdit(true);
                modelData1.setTextColor(ContextCompat.getColor(context, R.color.edit_hint_color));
            }
        }
        modelData1.setColumnName("storage_master");
        modelData1.setColumnLabel("Categories");
        modelData1.setColumnLabelZh("\u5546\u54c1\u5927\u7c7b");
        modelData1.setHintEn(context.getString(R.string.storage_please_select, modelData1.getColumnLabel()));
        modelData1.setHintCn(context.getString(R.string.storage_please_select, modelData1.getColumnLabelZh()));
        modelData1.setRequired(true);
        if (data != null) {
            modelData1.setInputContent(data.getCategoryGroupName());
            if (!TextUtils.isEmpty(data.getCategoryGroupName())) {
                // Passes the loaded id so the adapter knows the current category without a new
                // selection.
                mProductInfoAdapter.setCategoryId(data.getCategoryGroupId());
            }
        }
        mProductDataList.add(modelData1);

        ///商品小类
        CustomRowData modelData2 = new CustomRowData();
        if (data == null) {
            modelData2.setColumnDom("select");
        } else {
            modelData2.setColumnDom("show_text");
            if (TextUtils.isEmpty(mDetailId)) {
                modelData2.setForbidEdit(true);
                modelData2.setTextColor(ContextCompat.getColor(context, R.color.edit_hint_color));
            }
        }
        modelData2.setColumnName("storage_subcategory");
        modelData2.setColumnLabel("Sub-categories");
        modelData2.setColumnLabelZh("\u5546\u54c1\u5c0f\u7c7b");
        modelData2.setHintEn(context.getString(R.string.storage_please_select, modelData2.getColumnLabel()));
        modelData2.setHintCn(context.getString(R.string.storage_please_select, modelData2.getColumnLabelZh()));
        modelData2.setRequired(true);
        if (data != null) {
            modelData2.setInputContent(data.getItemName());
            if (!TextUtils.isEmpty(data.getItemName())) {
                // Same as the category, so later lookups start from the loaded commodity.
                mProductInfoAdapter.setCommodityId(data.getItemId());
            }
        }
        mProductDataList.add(modelData2);


        ///商品描述
        CustomRowData modelData3 = new CustomRowData();
        modelData3.setColumnDom("input");
        modelData3.setColumnName("storage_desc");
        modelData3.setColumnLabel("Description");
        modelData3.setColumnLabelZh("\u5546\u54c1\u63cf\u8ff0");
        modelData3.setHintCn(context.getString(R.string.please_enter,
                modelData3.getColumnLabelZh()));
        modelData3.setHintEn(context.getString(R.string.please_enter,
                modelData3.getColumnLabel()));
        modelData3.setMultiLine(true, 10);
        if (data != null) {
            modelData3.setInputContent(data.getDescription());
        }
        // The row is built either way but only added outside short mode.
        if (!shortParameterTag) {
            mProductDataList.add(modelData3);
        }


        ///含量
        CustomRowData customRowData4 = new CustomRowData();
        if (data == null) {
            customRowData4.setColumnDom("input");
        } else {
            customRowData4.setColumnDom("show_text");
            if (TextUtils.isEmpty(mDetailId)) {
                customRowData4.setForbidEdit(true);
                customRowData4.setTextColor(ContextCompat.getColor(context, R.color.edit_hint_color));
            }
        }
        customRowData4.setColumnName("storage_content");
        // The label depends on short mode: purchased rate normally, process rate for loaded
        // non-type-1 data.
        if (!shortParameterTag) {
            customRowData4.setColumnLabel("Purchased Recovery Rate");
            customRowData4.setColumnLabelZh("\u91c7\u8d2d\u542b\u91cf");
        } else {
            customRowData4.setColumnLabel("Process Recovery Rate");
            customRowData4.setColumnLabelZh("\u52a0\u5de5\u542b\u91cf");
        }
        customRowData4.setHintCn(context.getString(R.string.please_enter,
                customRowData4.getColumnLabelZh()) + "%");
        customRowData4.setHintEn(context.getString(R.string.please_enter,
                customRowData4.getColumnLabel()) + "%");
        customRowData4.setInputMode(1, 2);
        customRowData4.setInputPercent(true);
        if (data != null && data.getContent() != null) {
            // stripTrailingZeros drops padding, and toPlainString avoids exponent form. Example:
            // 85.500 shows as "85.5", and 100.00 shows as "100" rather than "1E+2".
            customRowData4.setInputContent(data.getContent().stripTrailingZeros().toPlainString());
        }
        mProductDataList.add(customRowData4);

        if (!mInputMode) {
            ///剩余库存
            String weightStr;
            // The weight type is put in the label. With no type the label reads "Remaining
            // Inventory ()".
            if (data != null && data.getWeightType() != null) {
                weightStr = data.getWeightType();
            } else {
                weightStr = "";
            }
            CustomRowData customRowData5 = new CustomRowData();
            customRowData5.setColumnDom("input");
            customRowData5.setColumnName("storage_remove_weight");
            customRowData5.setColumnLabel("Remaining Inventory" + " ("
                    + weightStr + ")");
            customRowData5.setColumnLabelZh("\u5269\u4f59\u5e93\u5b58"
                    + " (" + weightStr + ")");
            customRowData5.setHintCn(context.getString(R.string.please_enter,
                    customRowData5.getColumnLabelZh()));
            customRowData5.setHintEn(context.getString(R.string.please_enter,
                    customRowData5.getColumnLabel()));
            customRowData5.setRequired(true);
            customRowData5.setInputMode(1, 2);
            if (data != null && data.getRemainWeight() != null) {
                customRowData5.setInputContent(data.getRemainWeight().stripTrailingZeros()
                        .toPlainString());
            }
            mProductDataList.add(customRowData5);
        }

        if (!mInputMode) {
            ///剩余总成本
            CustomRowData customRowData5 = new CustomRowData();
            customRowData5.setColumnDom("show_text");
            customRowData5.setColumnName("storage_remain_cost");
            customRowData5.setColumnLabel("Remaining Total Cost ($)");
            customRowData5.setColumnLabelZh("\u5269\u4f59\u603b\u6210\u672c ($)");
            customRowData5.setHintCn(context.getString(R.string.please_enter,
                    customRowData5.getColumnLabelZh()));
            customRowData5.setHintEn(context.getString(R.string.please_enter,
                    customRowData5.getColumnLabel()));
            customRowData5.setRequired(true);
            if (data != null && data.getRemainTotalCost() != null) {
                customRowData5.setInputContent(data.getRemainTotalCost().stripTrailingZeros()
                        .toPlainString());
            }
            mProductDataList.add(customRowData5);
        }

        // One refresh after all rows are added, since the list was rebuilt in place.
        mProductInfoAdapter.notifyDataSetChanged();
    }



    /**
     * EventBus delivers this on the main thread. It forwards the chosen commodity text and id to
     * the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChooseCommodityEvent event) {
        if (mProductDataList != null) {
            mProductInfoAdapter.setCommodity(event.getContent(), event.getChooseId());

        }
    }

    // 后台数据转本地数据类型
    public static void transFileListToPublishItem(List<AddStorageParamData.FilesDTO> inputData,
                                                  List<PublishItemBean> outputData) {
        if (outputData == null) {
            outputData = new ArrayList<>();
        }
        // Replaces the contents of outputData with one item per server file. Passing an empty
        // input list simply leaves outputData empty.
        outputData.clear();
        for (AddStorageParamData.FilesDTO filesDTO : inputData) {
            PublishItemBean publishItemBean = new PublishItemBean();
            publishItemBean.setUpLoadFileName(filesDTO.getFileName());
            // A non-empty cover URL marks the file as a video: the URL becomes the video and the
            // cover becomes the displayed image. Otherwise the URL is the image and no cover is
            // uploaded.
            if (!TextUtils.isEmpty(filesDTO.getCoverUrl())) {
                publishItemBean.setVideoTag(true);
                publishItemBean.setVideoUrl(filesDTO.getUrl());
                publishItemBean.setImageUrl(filesDTO.getCoverUrl());
                publishItemBean.setUpLoadCover(filesDTO.getCoverUrl());
                publishItemBean.setUpLoadFileUrl(filesDTO.getUrl());
            } else {
                publishItemBean.setVideoTag(false);
                publishItemBean.setImageUrl(filesDTO.getUrl());
                publishItemBean.setUpLoadCover(null);
                publishItemBean.setUpLoadFileUrl(filesDTO.getUrl());
            }
            if (!TextUtils.isEmpty(filesDTO.getFileId())) {
                // The id must be numeric text. Anything else makes Long.parseLong throw
                // NumberFormatException out of this method.
                publishItemBean.setPictureId(Long.parseLong(filesDTO.getFileId()));
            }
            outputData.add(publishItemBean);
        }
    }

    /**
     * 包装方式
     */
    public static List<StorageInfoAdapter.ChooseBean> getPackageMethodList(Context context) {
        List<StorageInfoAdapter.ChooseBean> dataList = new ArrayList<>();
        // Each entry pairs a fixed English key with a localized label, shown in this order.
        dataList.add(new StorageInfoAdapter.ChooseBean("Box/Pallet", context.getString(R.string.method_box_pallet)));
        dataList.add(new StorageInfoAdapter.ChooseBean("Bale", context.getString(R.string.method_bale)));
        dataList.add(new StorageInfoAdapter.ChooseBean("Gaylord", context.getString(R.string.method_gaylord)));
        dataList.add(new StorageInfoAdapter.ChooseBean("Tote", context.getString(R.string.method_tote)));
        dataList.add(new StorageInfoAdapter.ChooseBean("Drum", context.getString(R.string.method_drum)));
        dataList.add(new StorageInfoAdapter.ChooseBean("Loose", context.getString(R.string.method_loose)));
        dataList.add(new StorageInfoAdapter.ChooseBean("Super Sack", context.getString(R.string.method_super_sack)));
        dataList.add(new StorageInfoAdapter.ChooseBean("Wood Pallet", context.getString(R.string.method_wood_pallet)));
        dataList.add(new StorageInfoAdapter.ChooseBean("Skid", context.getString(R.string.method_skid)));
        dataList.add(new StorageInfoAdapter.ChooseBean("Others", context.getString(R.string.method_others)));
        return dataList;
    }

    /**
     * Same key-plus-label form, with two entries.
     */
    public static List<StorageInfoAdapter.ChooseBean> getClaimList(Context context) {
        List<StorageInfoAdapter.ChooseBean> dataList = new ArrayList<>();
        dataList.add(new StorageInfoAdapter.ChooseBean("Yes", context.getString(R.string.gallery_claim_yes)));
        dataList.add(new StorageInfoAdapter.ChooseBean("No", context.getString(R.string.gallery_claim_no)));
        return dataList;
    }

    // 获取当前日期
    public static String getCurrentTime() {
        // Calendar months start at 0, hence the +1. Month and day are zero-padded, so month 3 and
        // day 7 become "03" and "07".
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        return String.format("%d-%02d-%02d", year, month, day);
    }

    /**
     * Copies the loaded server values into the unit selections and the four string fields, once
     * per instance.
     */
    private void initData() {
        if (haveInitData || mAddStorageDetailData == null) {
            return;
        }
        haveInitData = true;

        // Picks the goods unit whose English name equals the server weight type. If none matches,
        // the selection stays unset.
        List<GoodsUnitData> goodsUnitDataList = CommonDataUtil.getInstance().getGoodsUnitDataList();
        for (GoodsUnitData goodsUnitData : goodsUnitDataList) {
            if (goodsUnitData.getUnitEn().equals(mAddStorageDetailData.getWeightType())) {
                mSelectGoodsUnitData = goodsUnitData;
                break;
            }
        }
        // With no separate quantity, the total weight is used as the quantity. Example: weight
        // 12.500 gives totalQuality "12.5".
        if (mAddStorageDetailData.getTotalQuality() == null) {
            if (mAddStorageDetailData.getTotalWeight() != null) {
                this.totalQuality = mAddStorageDetailData.getTotalWeight().stripTrailingZeros().toPlainString();
            }
            Log.e("dev", "position==" + mPosition + "---initData-totalQuality---" + totalQuality);
        } else {
            this.totalQuality = mAddStorageDetailData.getTotalQuality();
            Log.e("dev", "position==" + mPosition + "---initData-totalQuality---" + "else" + totalQuality);
            // When a quantity is present, the unit becomes a fixed entry of the shared goods-unit
            // list rather than the one matched from the weight type.
            mSelectGoodsUnitData = CommonDataUtil.getInstance().getGoodsUnitDataList().get(3);
        }

        if (mAddStorageDetailData.getUnitCost() != null) {
            this.unitCost = mAddStorageDetailData.getUnitCost().stripTrailingZeros().toPlainString();
        }

        if (mAddStorageDetailData.getTotalWeight() != null) {
            this.totalWeight = mAddStorageDetailData.getTotalWeight().stripTrailingZeros().toPlainString();
        }

        if (mAddStorageDetailData.getTotalCost() != null) {
            this.totalCost = mAddStorageDetailData.getTotalCost().stripTrailingZeros().toPlainString();
        }

        if (mSelectGoodsUnitData != null) {
            // For piece-counted goods, the weight unit is also matched from the server weight type
            // so the weight row can show it.
            if (mSelectGoodsUnitData.getUnitEn().equals("Piece")) {
                List<GoodsUnitData> weightList = CommonDataUtil.getInstance().getGoodsUnitDataList();
                for (GoodsUnitData goodsUnitData : weightList) {
                    if (goodsUnitData.getUnitEn().equals(mAddStorageDetailData.getWeightType())) {
                        mSelectWeightUnitData = goodsUnitData;
                        break;
                    }
                }
                mCalculateByUnit = !("TOTAL_PRICE".equals(mAddStorageDetailData.getPricingMode()));
            }
        }

        // Pricing mode "TOTAL_PRICE" means the total is entered and the unit price is derived. Any
        // other value, including null, means the unit price is entered.
        mCalculateByUnit = !("TOTAL_PRICE".equals(mAddStorageDetailData.getPricingMode()));

    }

    /**
     * In input mode the fields are enabled and filled, and then watchers are attached. Otherwise
     * every field is disabled and the stored values are shown.
     */
    private void setInputsView(BatchAddProductInfoAdapter.ViewHolder holder, boolean inputMode,
                               Context context) {
        if (inputMode) {
            holder.amountEdit.setFocusable(true);
            holder.amountEdit.setFocusableInTouchMode(true);
            holder.amountEdit.setEnabled(true);
            holder.unitPriceEdit.setFocusable(true);
            holder.unitPriceEdit.setFocusableInTouchMode(true);
            holder.unitPriceEdit.setEnabled(true);
            // Unit price and total allow 2 decimal places, and weight allows 3.
            holder.unitPriceEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            CommonUtil.setInputMaxDecimalFilter(holder.unitPriceEdit, 2);


            holder.weightEdit.setFocusable(true);
            holder.weightEdit.setFocusableInTouchMode(true);
            holder.weightEdit.setEnabled(true);
            holder.weightEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            CommonUtil.setInputMaxDecimalFilter(holder.weightEdit, 3);

            holder.totalPriceEdit.setFocusable(true);
            holder.totalPriceEdit.setFocusableInTouchMode(true);
            holder.totalPriceEdit.setEnabled(true);
            holder.totalPriceEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            CommonUtil.setInputMaxDecimalFilter(holder.totalPriceEdit, 2);

            // These run before the watchers are attached, so the texts they set do not fire
            // recalculation or overwrite the string fields.
            initData();
            setInputViewsByCalculateType();

            setInputByUnit(holder);
            setViewByData(holder, true);
            // 监听文本更改
            MyTextWatcher amountTextWatcher = new MyTextWatcher(1, holder);
            MyTextWatcher priceTextWatcher = new MyTextWatcher(2, holder);
            MyTextWatcher weightTextWatcher = new MyTextWatcher(3, holder);
            MyTextWatcher totalPriceTextWatcher = new MyTextWatcher(4, holder);
            holder.amountEdit.setTag(amountTextWatcher);
            holder.unitPriceEdit.setTag(priceTextWatcher);
            holder.weightEdit.setTag(weightTextWatcher);
            holder.totalPriceEdit.setTag(totalPriceTextWatcher);
            holder.amountEdit.addTextChangedListener(amountTextWatcher);
            holder.unitPriceEdit.addTextChangedListener(priceTextWatcher);
            holder.weightEdit.addTextChangedListener(weightTextWatcher);
            holder.totalPriceEdit.addTextChangedListener(totalPriceTextWatcher);


            // 单位
            Log.e("dev", "setOnClickListener===");
            // Opens the unit chooser at the current selection, or at the first entry if none is
            // set. Picking a unit reapplies the quantity rules.
            holder.unitTextTv.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void doOnClick(View v) {
                    int index = 0;
                    if (mSelectGoodsUnitData != null) {
                        index = CommonDataUtil.getInstance().getGoodsUnitPos(mSelectGoodsUnitData);
                    }
                    CommonUtil.commonChooseInfo(context, CommonDataUtil.getInstance().getGoodsUnitDataList(),
                            index, context.getString(R.string.please_choose), new ClickCallback() {
                                @Override
                                public void onItemClick(int position) {
                                    mSelectGoodsUnitData = CommonDataUtil.getInstance().getGoodsUnitDataList().get(position);
                                    holder.unitTextTv.setText(mSelectGoodsUnitData.toString());
                                    setInputByUnit(holder);
                                }
                            });
                }
            });

            // 重量单位
            holder.weightUnitTextTv.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void doOnClick(View v) {
                    // Starts the weight-unit chooser at the current weight unit, or at the first
                    // entry.
                    int index = 0;
                    if (mSelectWeightUnitData != null) {
                        index = CommonDataUtil.getInstance().getWeightUnitPos(mSelectWeightUnitData);
                    }
                    CommonUtil.commonChooseInfo(context, CommonDataUtil.getInstance().getWeightUnitDataList(),
                            index, context.getString(R.string.please_choose), new ClickCallback() {
                                @Override
                                public void onItemClick(int position) {
                                    mSelectWeightUnitData = CommonDataUtil.getInstance().getGoodsUnitDataList().get(position);
                                    holder.weightUnitTextTv.setText(mSelectWeightUnitData.toString());
                                }
                            });
                }
            });

            // Runs after setInputViewsByCalculateType, so it overrides the editability chosen
            // there. Loaded batches keep quantity and prices read-only, and the unit click becomes
            // a no-op.
            if (!mCanEditWeight) {
                holder.amountEdit.setFocusable(false);
                holder.amountEdit.setEnabled(false);
                holder.unitPriceEdit.setFocusable(false);
                holder.unitPriceEdit.setEnabled(false);
                holder.totalPriceEdit.setFocusable(false);
                holder.totalPriceEdit.setEnabled(false);
                holder.unitTextTv.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void doOnClick(View v) {

                    }
                });

                // Weight is locked only when the server already supplied a total weight. Otherwise
                // it stays editable.
                if (mAddStorageDetailData != null) {
                    if (mAddStorageDetailData.getTotalWeight() != null) {
                        holder.weightEdit.setFocusable(false);
                        holder.weightEdit.setEnabled(false);
                        holder.weightArrowImg.setVisibility(View.GONE);
                        holder.weightUnitTextTv.setOnClickListener(new OnSingleClickListener() {
                            @Override
                            public void doOnClick(View v) {

                            }
                        });
                    }
                }
                holder.arrowImg.setVisibility(View.GONE);
            }
        } else {
            // Read-only detail: all four fields are disabled and the choosers lose their arrows.
            Log.e("dev-batch", "enter-detail");
            holder.amountEdit.setFocusable(false);
            holder.amountEdit.setEnabled(false);
            holder.unitPriceEdit.setFocusable(false);
            holder.unitPriceEdit.setEnabled(false);
            holder.weightEdit.setFocusable(false);
            holder.weightEdit.setEnabled(false);
            holder.totalPriceEdit.setFocusable(false);
            holder.totalPriceEdit.setEnabled(false);
            initData();
            // The weight row appears only for the "Piece" unit.
            if (mSelectGoodsUnitData != null && mSelectGoodsUnitData.getUnitEn().equals("Piece")) {
                holder.inputWeightLl.setVisibility(View.VISIBLE);
            } else {
                holder.inputWeightLl.setVisibility(View.GONE);
            }
            holder.weightArrowImg.setVisibility(View.GONE);
            holder.arrowImg.setVisibility(View.GONE);
            setViewByData(holder, false);
        }
    }

    /**
     * Applies the selected unit's rules to the quantity field. Call it after mSelectGoodsUnitData
     * changes.
     */
    private void setInputByUnit(BatchAddProductInfoAdapter.ViewHolder holder) {
        if (mSelectGoodsUnitData != null && mSelectGoodsUnitData.getUnitEn().equals("Piece")) {
            holder.inputWeightLl.setVisibility(View.VISIBLE);

        } else {
            holder.inputWeightLl.setVisibility(View.GONE);
        }

        if (mSelectGoodsUnitData != null && mSelectGoodsUnitData.getUnitEn().equals("Piece")) {
            holder.amountEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
            // Rejects any edit whose resulting text is not all digits. Returning "" discards the
            // insertion, while null accepts it.
            holder.amountEdit.setFilters(new InputFilter[]{new InputFilter() {
                @Override
                public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                                           int dstart, int dend) {
                    String destStr = dest.toString();
                    String sourceStr = source.toString();
                    String realMsg;
                    // Builds the text as it would be after the edit. Example: "12" with "."
                    // inserted at the end gives "12.", which fails the digit check, so the dot is
                    // dropped.
                    realMsg = destStr.substring(0, dstart) + sourceStr + destStr.substring(dend);
                    if (realMsg.matches("^[0-9]*$")) {
                        // 通过校验
                        return null;
                    }
                    return "";
                }
            }});
            // Converts an existing decimal quantity to a whole number. Example: "3.750" becomes
            // "3", and "007" becomes "7".
            String amountStr = holder.amountEdit.getText().toString();
            if (!TextUtils.isEmpty(amountStr)) {
                try {
                    if (amountStr.contains(".")) {
                        amountStr = amountStr.substring(0, amountStr.indexOf("."));
                    }
                    // A value too large for an int throws here and clears the field.
                    amountStr = String.valueOf(Integer.valueOf(amountStr));
                } catch (Exception e) {
                    amountStr = "";
                }
            }
            // When watchers are attached (a unit chosen by the user), this fires the quantity
            // watcher and recalculates the price.
            holder.amountEdit.setText(amountStr);
            Log.e("dev", "dev-batch-amountEdit=" + amountStr);
        } else {
            // Non-piece units accept decimals with up to 3 places.
            holder.amountEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            CommonUtil.setInputMaxDecimalFilter(holder.amountEdit, 3);
        }
    }

    /**
     * Detaches the watchers that an earlier bind stored in the field tags and blanks every field,
     * so the recycled holder carries nothing from another batch.
     */
    private void resetInputsView(BatchAddProductInfoAdapter.ViewHolder holder) {
        if (holder.amountEdit.getTag() != null) {
            TextWatcher tagAmountWatcher = (TextWatcher) holder.amountEdit.getTag();
            holder.amountEdit.removeTextChangedListener(tagAmountWatcher);
        }
        if (holder.unitPriceEdit.getTag() != null) {
            TextWatcher tagWeightTextWatcher = (TextWatcher) holder.unitPriceEdit.getTag();
            holder.unitPriceEdit.removeTextChangedListener(tagWeightTextWatcher);
        }

        if (holder.weightEdit.getTag() != null) {
            TextWatcher tagWeightTextWatcher1 = (TextWatcher) holder.weightEdit.getTag();
            holder.weightEdit.removeTextChangedListener(tagWeightTextWatcher1);
        }

        if (holder.totalPriceEdit.getTag() != null) {
            TextWatcher tagWeightTextWatcher3 = (TextWatcher) holder.totalPriceEdit.getTag();
            holder.totalPriceEdit.removeTextChangedListener(tagWeightTextWatcher3);
        }

        // A previous bind may have hidden these arrows, so they are shown again before this batch
        // decides.
        holder.weightArrowImg.setVisibility(View.VISIBLE);
        holder.arrowImg.setVisibility(View.VISIBLE);
        // Cleared only after the watchers are gone, so these blanks do not reach any instance's
        // fields.
        holder.amountEdit.setText("");
        holder.unitPriceEdit.setText("");
        holder.weightEdit.setText("");
        holder.unitTextTv.setText("");
        holder.totalPriceEdit.setText("");
        holder.weightUnitTextTv.setText("");
    }

    /**
     * Writes the stored strings into the fields. In input mode the total or unit price is
     * recalculated rather than taken from storage.
     */
    private void setViewByData(BatchAddProductInfoAdapter.ViewHolder holder, boolean input) {
        holder.amountEdit.setText(totalQuality);
        Log.e("dev", "position==" + mPosition + "---setViewByData-totalQuality---" + totalQuality);
        holder.unitPriceEdit.setText(unitCost);
        holder.weightEdit.setText(totalWeight);
        if (mSelectGoodsUnitData != null) {
            holder.unitTextTv.setText(mSelectGoodsUnitData.toString());
        }
        if (input) {
            // remove is false because the watchers are not attached yet at this point in
            // setInputsView.
            calculateTotalPrice(holder, false);
        } else {
            holder.totalPriceEdit.setText(totalCost);
        }
        if (mSelectWeightUnitData != null) {
            holder.weightUnitTextTv.setText(mSelectWeightUnitData.toString());
        }

    }

    /**
     * remove is true when called from a watcher. The watcher on the field being written is
     * detached first and a fresh one attached afterwards, so setText does not re-enter this
     * method.
     */
    private void calculateTotalPrice(BatchAddProductInfoAdapter.ViewHolder holder, boolean remove) {
        if (mCalculateByUnit) {  // 按单价计算
            if (remove) {
                MyTextWatcher totalPriceTextWatcher = (MyTextWatcher) holder.totalPriceEdit.getTag();
                if (totalPriceTextWatcher != null) {
                    holder.totalPriceEdit.removeTextChangedListener(totalPriceTextWatcher);
                }
            }
            // Either input missing clears the total rather than computing from partial data.
            if (TextUtils.isEmpty(totalQuality) || TextUtils.isEmpty(unitCost)) {
                totalCost = "";
                holder.totalPriceEdit.setText(totalCost);
            } else {
                // Example: unit price "2.5" × quantity "3" = 7.50. Rounding to 2 places and
                // stripping zeros stores "7.5".
                BigDecimal unitBigDecimal = new BigDecimal(unitCost);
                BigDecimal quantityBigDecimal = new BigDecimal(totalQuality);
                BigDecimal totalBigDecimal = unitBigDecimal.multiply(quantityBigDecimal);
                totalCost = totalBigDecimal.setScale(2, RoundingMode.HALF_UP)
                        .stripTrailingZeros()
                        .toPlainString();
                holder.totalPriceEdit.setText(totalCost);
            }
            // The new watcher is stored in the tag so the next removal finds it.
            if (remove) {
                MyTextWatcher textWatcher = new MyTextWatcher(4, holder);
                holder.totalPriceEdit.setTag(textWatcher);
                holder.totalPriceEdit.addTextChangedListener(textWatcher);
            }
        } else {// 按总价计算
            if (remove) {
                MyTextWatcher priceTextWatcher = (MyTextWatcher) holder.unitPriceEdit.getTag();
                if (priceTextWatcher != null) {
                    holder.unitPriceEdit.removeTextChangedListener(priceTextWatcher);
                }
            }
            // Either input missing clears the unit price.
            if (TextUtils.isEmpty(totalQuality)
                    || TextUtils.isEmpty(totalCost)) {
                unitCost = "";
                holder.unitPriceEdit.setText(unitCost);
            } else {
                // Example: total "10" ÷ quantity "3" rounds HALF_UP to 3.33, stored as "3.33".
                BigDecimal totalBigDecimal = new BigDecimal(totalCost);
                BigDecimal quantityBigDecimal = new BigDecimal(totalQuality);
                // The quantity is checked for zero before dividing, so a zero quantity
                // clears the unit price instead of reaching divide.
                if (quantityBigDecimal.signum() != 0) {
                    BigDecimal unitBigDecimal = totalBigDecimal.divide(quantityBigDecimal, 2, RoundingMode.HALF_UP);
                    unitCost = unitBigDecimal.stripTrailingZeros().toPlainString();
                    holder.unitPriceEdit.setText(unitCost);
                } else {
                    unitCost = "";
                    holder.unitPriceEdit.setText(unitCost);
                }

            }
            if (remove) {
                MyTextWatcher textWatcher = new MyTextWatcher(2, holder);
                holder.unitPriceEdit.setTag(textWatcher);
                holder.unitPriceEdit.addTextChangedListener(textWatcher);
            }
        }

    }

    /**
     * Copies the edited text into the field named by type and recalculates. An instance is tied to
     * one holder.
     */
    class MyTextWatcher implements TextWatcher {
        private int type;
        private BatchAddProductInfoAdapter.ViewHolder mHolder;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Every type, weight included, triggers a recalculation after the copy.
            if (type == 1) {
                totalQuality = s.toString();
                Log.e("dev", "position==" + mPosition + "---afterTextChanged-totalQuality---" + totalQuality);
            } else if (type == 2) {
                unitCost = s.toString();
            } else if (type == 3) {
                totalWeight = s.toString();
            } else if (type == 4) {
                totalCost = s.toString();
            }

            calculateTotalPrice(mHolder, true);
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public MyTextWatcher(int type, BatchAddProductInfoAdapter.ViewHolder holder) {
            this.type = type;
            this.mHolder = holder;
        }

    }

    public StorageInfoAdapter getProductInfoAdapter() {
        return mProductInfoAdapter;
    }

    /**
     * Returns the live list that the adapter displays, not a copy.
     */
    public List<CustomRowData> getProductDataList() {
        return mProductDataList;
    }


    public GoodsUnitData getSelectGoodsUnitData() {
        return mSelectGoodsUnitData;
    }

    public void setSelectGoodsUnitData(GoodsUnitData mSelectGoodsUnitData) {
        this.mSelectGoodsUnitData = mSelectGoodsUnitData;
    }

    /**
     * These return the raw field text, which may be empty or null when nothing was entered or
     * loaded.
     */
    public String getTotalQuality() {
        return totalQuality;
    }

    public void setTotalQuality(String totalQuality) {
        this.totalQuality = totalQuality;
    }

    public String getUnitCost() {
        return unitCost;
    }

    public void setUnitCost(String unitCost) {
        this.unitCost = unitCost;
    }

    public String getTotalWeight() {
        return totalWeight;
    }

    public void setTotalWeight(String totalWeight) {
        this.totalWeight = totalWeight;
    }

    public String getTotalCost() {
        return totalCost;
    }

    public void setTotalCost(String totalCost) {
        this.totalCost = totalCost;
    }

    public GoodsUnitData getSelectWeightUnitData() {
        return mSelectWeightUnitData;
    }

    public void setSelectWeightUnitData(GoodsUnitData mSelectWeightUnitData) {
        this.mSelectWeightUnitData = mSelectWeightUnitData;
    }

    // 修改编辑框状态
    private void setInputViewsByCalculateType() {
        // Enables only the field the user types in and clears the derived one. With watchers
        // attached, that clear fires the derived field's watcher, which recomputes the value from
        // the other inputs and writes it back.
        if (mCalculateByUnit) {
            mHolder.unitPriceEdit.setEnabled(true);
            mHolder.unitPriceEdit.setFocusable(true);
            mHolder.unitPriceEdit.setFocusableInTouchMode(true);
            mHolder.totalPriceEdit.setEnabled(false);
            mHolder.totalPriceEdit.setFocusable(false);
            mHolder.totalPriceEdit.setFocusableInTouchMode(false);
            mHolder.totalPriceEdit.setText("");
        } else {
            mHolder.unitPriceEdit.setEnabled(false);
            mHolder.unitPriceEdit.setFocusable(false);
            mHolder.unitPriceEdit.setFocusableInTouchMode(false);
            mHolder.unitPriceEdit.setText("");
            mHolder.totalPriceEdit.setEnabled(true);
            mHolder.totalPriceEdit.setFocusable(true);
            mHolder.totalPriceEdit.setFocusableInTouchMode(true);
        }
    }
}
