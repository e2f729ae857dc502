/*
 * Renders the fields of one storage record as rows of a RecyclerView, each backed by a
 * CustomRowData that holds the row's column name, widget kind and current text. Binding picks a
 * widget from the row's column DOM kind: tap-to-choose text, date picker, photo grid, unit/total
 * price radio pair, read-only text or an editable field. Edits and picks are written straight into
 * the row objects, and the affected rows are then redrawn. Taps on choosable rows fetch option
 * lists through RemoteTask, show a chooser and store the pick. Chosen category, subcategory,
 * supplier, buyer and location ids are kept in adapter fields that the host reads through getters
 * and sets with setters. The price-type callback must be set before a radio row can be toggled,
 * because its listener calls it without a check.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.adapter.ChooseSearchTypeAdapter;
import com.renbero.adapter.CreateGalleryInfoAdapter;
import com.renbero.base.MyApplication;
import com.renbero.bean.AddStorageCategoryRepData;
import com.renbero.bean.BatchData;
import com.renbero.bean.CustomRowData;
import com.renbero.bean.DictData;
import com.renbero.bean.IntlData;
import com.renbero.bean.LocationData;
import com.renbero.bean.LoginRespData;
import com.renbero.bean.PriceTypeData;
import com.renbero.bean.SelectCategory;
import com.renbero.bean.SelectCategoryRepData;
import com.renbero.bean.StorageItemBean;
import com.renbero.bean.SupplierRespData;
import com.renbero.bean.TermData;
import com.renbero.common.BaseRecyclerViewCallback;
import com.ai.renbero.common.ClickCallback;
import com.renbero.common.DateChooseCallback;
import com.renbero.common.OnSingleClickListener;
import com.renbero.common.UserInfoCallback;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.dialog.CreateCategoryDialog;
import com.renbero.dialog.CreateFactoryDialog;
import com.renbero.dialog.CreateSubCategoryDialog;
import com.renbero.event.RefreshBuyerList;
import com.renbero.event.RefreshSellerList;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;
import com.renbero.util.LogUtil;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.Collator;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.Subscription;

public class StorageInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Rows shown by the adapter; the caller's list is kept by reference and its items are changed
     * in place whenever the user types or picks a value.
     */
    private List<CustomRowData> mDataList;
    private BaseRecyclerViewCallback mCallback;
    private Context mContext;
    /**
     * True shows hints, required markers, arrows and add-new links and lets rows be edited or
     * tapped; false renders every row read-only with empty hints.
     */
    private boolean inputMode = true;
    private CommonProgressDialog mCommonProgressDialog;

    /**
     * Index of the storage_master row, found in the constructor and in refreshSubPosition; stays
     * -1 when no such column exists.
     */
    private int mSupplierPos = -1;
    /**
     * Index of the storage_subcategory row, used by onMainCategorySelect to clear that row's text
     * when the category changes; it must be refreshed with refreshSubPosition if rows are added or
     * reordered.
     */
    private int mSubCategoryPos = -1;
    /**
     * Category list from the last getAddStorageCategory call; it is replaced on every tap of the
     * storage_master row, never reused.
     */
    private List<StorageItemBean> mSelectCategoryRepData;
    /**
     * Price types, destination ports and terms are cached after the first non-empty fetch, so
     * later taps open the chooser without a network call.
     */
    private List<PriceTypeData> mPriceTypeRespData;
    private List<TermData> mTermRespData;
    private List<DictData> mPortRespData;
    /**
     * -1 means no main category is chosen yet; a tap on the subcategory row is refused with a
     * toast until this is set by a pick or by setCategoryId.
     */
    private int mCategoryId = -1;
    /**
     * Subcategory, supplier and buyer ids use -1 for none and are set by picks or by the host
     * through the setters below.
     */
    private int mSubcategoryId = -1;
    private int mSupplierId = -1;
    private int mBuyerId = -1;
    // 地理位置id
    private int mLocationDataId = -1;
    /**
     * Dropdown and pending request of loadSuppliersInfo; the old request is unsubscribed before
     * each new search so a slow earlier reply cannot overwrite a newer one.
     */
    private PopupWindow mPopupWindow;
    Subscription mSubscription;

    /**
     * Dropdown and pending request of loadSubCategory, managed the same way as the supplier pair
     * above.
     */
    private PopupWindow mSubCategoryPopupWindow;
    Subscription mSubsSubCategory;
    private CreateGalleryInfoAdapter.ChooseSupplierCallback mChooseSupplierCallback;
    /**
     * Set to true whenever a picked or host-supplied value is written into a row.
     */
    private boolean mReceiveChangeFocus;
    /**
     * When true and a parent list is present, every row except img_select rows hides its content,
     * collapsing the block to its photos.
     */
    private boolean closedTag;
    /**
     * Position of this block in the parent batch list; passed along with every launch of
     * SearchSupplierCommodityActivity and replaced by setClosedTag.
     */
    private int mParentPos;
    /**
     * Parent batch list; the closed-tag collapse is applied only when it is non-null.
     */
    private List<BatchData> mParentList;
    /**
     * Told whether the unit-price or the total-price option was chosen on a radio_option row.
     */
    private ChangePriceTypeCallback mChangePriceTypeCallback;

    /**
     * Scans the rows once to record where the storage_master and storage_subcategory columns sit;
     * if a name occurs twice the last match wins.
     */
    public StorageInfoAdapter(Context context, List<CustomRowData> dataList,
                              CommonProgressDialog commonProgressDialog,
                              int parentPos,
                              List<BatchData> parentList) {
        mContext = context;
        mDataList = dataList;
        mCommonProgressDialog = commonProgressDialog;
        mParentPos = parentPos;
        mParentList = parentList;
        for (int i = 0; i < dataList.size(); i++) {
            if ("storage_master".equals(dataList.get(i).getColumnName())) {
                mSupplierPos = i;

            }
            if ("storage_subcategory".equals(dataList.get(i).getColumnName())) {
                mSubCategoryPos = i;

            }
        }
    }

    /**
     * Affects only rows bound afterwards; the caller must notify the adapter for rows already on
     * screen to change.
     */
    public void setInputMode(boolean inputMode) {
        this.inputMode = inputMode;
    }

    /**
     * Inflates with a null parent, so the item root's layout_* attributes from XML are not
     * resolved against the RecyclerView.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_add_storage_info, null));
    }

    /**
     * Resets every part of a recycled holder and then configures it for the row's column DOM kind;
     * each branch sets visibility of the edit area, photo grid and radio group itself, so all
     * three must be set again in any new branch.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final CustomRowData itemData = mDataList.get(position);
        // Percent sign and add-new link are hidden first because holders are recycled; only the
        // branches that need them turn them back on.
        viewHolder.percentTv.setVisibility(View.GONE);
        viewHolder.addNewTv.setVisibility(View.GONE);
        // The watcher from the previous binding is stored in the tag and must be removed before
        // setText below, otherwise setting this row's text would fire the old watcher and write it
        // into a different row's data.
        if (viewHolder.contentEdit.getTag() != null) {
            TextWatcher textWatcher = (TextWatcher) viewHolder.contentEdit.getTag();
            viewHolder.contentEdit.removeTextChangedListener(textWatcher);
        }

        // Rows marked forbid-edit get the darker background; the check runs for every kind so a
        // recycled holder never keeps the wrong one.
        if (itemData.isForbidEdit()) {
            viewHolder.contentText.setBackgroundResource(R.drawable.bg_grey_dark_4r);
        } else {
            viewHolder.contentText.setBackgroundResource(R.drawable.bg_grey_4r);
        }


        // select rows show a tappable TextView with a down arrow; the value is chosen in the click
        // handler further down.
        if ("select".equals(itemData.getColumnDom())) {
            viewHolder.contentEdit.setVisibility(View.GONE);
            viewHolder.contentText.setVisibility(View.VISIBLE);
            viewHolder.arrowImg.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(itemData.getInputContent())) {
                // A text colour of 0 means the row sets no colour of its own, so the default
                // black_10 is used.
                if (itemData.getTextColor() == 0) {
                    viewHolder.contentText.setTextColor(ContextCompat.getColor(mContext, R.color.black_10));
                } else {
                    viewHolder.contentText.setTextColor(itemData.getTextColor());
                }
                viewHolder.contentText.setText(itemData.getInputContent());
            } else {
                viewHolder.contentText.setTextColor(ContextCompat.getColor(mContext, R.color.edit_hint_color));
                if (inputMode) {
                    viewHolder.contentText.setText(itemData.getHintByLan());
                } else {
                    viewHolder.contentText.setText("");
                }
            }
            viewHolder.editRl.setVisibility(View.VISIBLE);
            viewHolder.imgRecyclerView.setVisibility(View.GONE);
            viewHolder.selectRadioGroup.setVisibility(View.GONE);

            // Arrow icon and scale are reset because time rows scale the same recycled ImageView
            // by 2.
            viewHolder.arrowImg.setImageResource(R.mipmap.change_down_arrow);
            viewHolder.arrowImg.setScaleX(1);
            viewHolder.arrowImg.setScaleY(1);

            if (!inputMode) {
                viewHolder.arrowImg.setVisibility(View.GONE);
            }
        } else {
            // Photo rows hand their image list and input mode to CommonUtil.setImgRecyclerView,
            // which fills the nested list.
            if ("img_select".equals(itemData.getColumnDom())) {
                viewHolder.editRl.setVisibility(View.GONE);
                viewHolder.imgRecyclerView.setVisibility(View.VISIBLE);
                viewHolder.selectRadioGroup.setVisibility(View.GONE);
                CommonUtil.setImgRecyclerView(mContext, itemData.getImgList(), viewHolder.imgRecyclerView, "", inputMode);
            } else {
                if ("radio_option".equals(itemData.getColumnDom())) {
                    viewHolder.editRl.setVisibility(View.GONE);
                    viewHolder.imgRecyclerView.setVisibility(View.GONE);
                    viewHolder.selectRadioGroup.setVisibility(View.VISIBLE);
                    // checkType 0 selects the unit-price option; any other value selects the
                    // total-price option.
                    viewHolder.selectRadioGroup.setOnCheckedChangeListener(null);
                    if (itemData.getCheckType() == 0) {
                        viewHolder.unitPriceOption.setChecked(true);
                    } else {
                        viewHolder.allPriceOption.setChecked(true);
                    }
                    // Writes the choice back as checkType 0 or 1 and reports it to the host,
                    // passing true for unit price and false for total price.
                    viewHolder.selectRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            if (checkedId == R.id.unit_price_option) {
                                Log.e("hjm", "unit_price_option");
                                itemData.setCheckType(0);
                                mChangePriceTypeCallback.onPriceTypeChanged(true);

                            } else if (checkedId == R.id.all_price_option) {
                                Log.e("hjm", "all_price_option");
                                itemData.setCheckType(1);
                                mChangePriceTypeCallback.onPriceTypeChanged(false);
                            }
                        }
                    });
                    // Forbid-edit rows keep their stored choice but both options are disabled.
                    viewHolder.unitPriceOption.setEnabled(!itemData.isForbidEdit());
                    viewHolder.allPriceOption.setEnabled(!itemData.isForbidEdit());

                } else {
                    // Time rows show the stored date as text with a calendar icon; the date is
                    // chosen through a dialog in the click handler.
                    if ("column_type_time".equals(itemData.getColumnDom())) {
                        viewHolder.contentEdit.setVisibility(View.GONE);
                        viewHolder.contentText.setVisibility(View.VISIBLE);
                        viewHolder.arrowImg.setVisibility(View.VISIBLE);
                        // Colour is set before the empty check so that an empty value is then
                        // switched to the hint colour.
                        if (itemData.getTextColor()==0){
                            viewHolder.contentText.setTextColor(ContextCompat.getColor(mContext, R.color.black_10));
                        }else {
                            viewHolder.contentText.setTextColor(itemData.getTextColor());
                        }
                        if (!TextUtils.isEmpty(itemData.getInputContent())) {
                            viewHolder.contentText.setText(itemData.getInputContent());
                        } else {
                            viewHolder.contentText.setTextColor(ContextCompat.getColor(mContext, R.color.edit_hint_color));
                            if (inputMode) {
                                viewHolder.contentText.setText(itemData.getHintByLan());
                            } else {
                                viewHolder.contentText.setText("");
                            }
                        }
                        viewHolder.editRl.setVisibility(View.VISIBLE);
                        viewHolder.imgRecyclerView.setVisibility(View.GONE);
                        viewHolder.selectRadioGroup.setVisibility(View.GONE);
                        viewHolder.arrowImg.setImageResource(R.mipmap.scrap_filter_time_icon);
                        // The calendar icon is drawn at twice its size; the select branch resets
                        // the scale to 1.
                        viewHolder.arrowImg.setScaleX(2);
                        viewHolder.arrowImg.setScaleY(2);
                        if (!inputMode) {
                            viewHolder.arrowImg.setVisibility(View.GONE);
                        }
                    } else {
                        // show_text rows are read-only; the click handler returns early for them.
                        if ("show_text".equals(itemData.getColumnDom())) {
                            viewHolder.contentEdit.setVisibility(View.GONE);
                            viewHolder.contentText.setVisibility(View.VISIBLE);
                            viewHolder.arrowImg.setVisibility(View.GONE);
                            // When auto-calculation is on, the total price is derived here on
                            // every bind rather than typed.
                            if ("storage_total_price".equals(itemData.getColumnName())
                                    && itemData.isNeedAutoCalculate()) {
                                CustomRowData price = null;
                                CustomRowData weight = null;
                                // Finds the weight and unit-price rows; with duplicate names the
                                // last one is used.
                                for (CustomRowData dataBean : mDataList) {
                                    if ("storage_remove_weight".equals(dataBean.getColumnName())) {
                                        weight = dataBean;
                                    } else {
                                        if ("storage_remove_unit_price".equals(dataBean.getColumnName())) {
                                            price = dataBean;
                                        }
                                    }
                                }
                                // Both present: total = price × weight, rounded to 2 places
                                // half-up, trailing zeros stripped. Example: price 12.5, weight
                                // 3.2 gives 40.00, shown as "40"; price 1.005, weight 1 gives
                                // 1.01. Text that is not a number clears the total.
                                if (price != null && weight != null
                                        && !TextUtils.isEmpty(price.getInputContent()) && !TextUtils.isEmpty(weight.getInputContent())) {
                                    try {
                                        BigDecimal p =  new BigDecimal(price.getInputContent());
                                        BigDecimal w = new BigDecimal(weight.getInputContent());
                                        BigDecimal total = p.multiply(w).setScale(2, RoundingMode.HALF_UP);
                                        // The computed total is also stored in the row, so it is kept
                                        // with the other inputs.
                                        itemData.setInputContent(total.stripTrailingZeros().toPlainString());
                                        viewHolder.contentText.setText(total.stripTrailingZeros().toPlainString());
                                    } catch (NumberFormatException e) {
                                        itemData.setInputContent("");
                                        viewHolder.contentText.setText("");
                                    }
                                } else {
                                    // If either input is empty the total is cleared, so an old
                                    // total never outlives a removed weight or price.
                                    itemData.setInputContent("");
                                    viewHolder.contentText.setText("");
                                }
                            } else {
                                if (!TextUtils.isEmpty(itemData.getInputContent())) {
                                    viewHolder.contentText.setText(itemData.getInputContent());
                                } else {
                                    viewHolder.contentText.setText("");
                                }
                            }
                            if (itemData.getTextColor()==0){
                                viewHolder.contentText.setTextColor(ContextCompat.getColor(mContext, R.color.black_10));
                            }else {
                                viewHolder.contentText.setTextColor(itemData.getTextColor());
                            }
                            viewHolder.editRl.setVisibility(View.VISIBLE);
                            viewHolder.imgRecyclerView.setVisibility(View.GONE);
                            viewHolder.selectRadioGroup.setVisibility(View.GONE);
                            // Adds the trailing percent sign after the read-only value.
                            if (itemData.isInputPercent()){
                                viewHolder.percentTv.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // Any other DOM kind is an editable field configured by the row's
                            // input mode.
                            if (itemData.isInputPercent()) {
                                viewHolder.percentTv.setVisibility(View.VISIBLE);
                            }
                            viewHolder.contentEdit.setVisibility(View.VISIBLE);
                            viewHolder.contentText.setVisibility(View.GONE);
                            viewHolder.arrowImg.setVisibility(View.GONE);

                            viewHolder.editRl.setVisibility(View.VISIBLE);
                            viewHolder.imgRecyclerView.setVisibility(View.GONE);
                            viewHolder.selectRadioGroup.setVisibility(View.GONE);
                            if (inputMode) {
                                viewHolder.contentEdit.setHint(itemData.getHintByLan());
                            } else {
                                viewHolder.contentEdit.setHint("");
                            }
                            // Input mode 1 allows decimals limited to the row's limitBit places;
                            // storage_content also gets a ceiling of 100 through
                            // setInputMaxDecimalFilterWithIn.
                            if (itemData.getInputMode() == 1) {
                                viewHolder.contentEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                                if ("storage_content".equals(itemData.getColumnName())) {
                                    CommonUtil.setInputMaxDecimalFilterWithIn(viewHolder.contentEdit, itemData.getLimitBit(), 100);
                                } else {
                                    CommonUtil.setInputMaxDecimalFilter(viewHolder.contentEdit, itemData.getLimitBit());
                                }

                            } else {
                                // Mode 2 allows whole numbers only; filters are cleared so a
                                // decimal filter left by a previous binding of this holder does
                                // not stay.
                                if (itemData.getInputMode() == 2) {
                                    viewHolder.contentEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
                                    viewHolder.contentEdit.setFilters(new InputFilter[]{});
                                } else {
                                    // Any other mode is free multi-line text; the row's max lines
                                    // is used, or 10 when it is 0.
                                    viewHolder.contentEdit.setInputType(InputType.TYPE_CLASS_TEXT
                                            | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                                    viewHolder.contentEdit.setSingleLine(false);
                                    if (itemData.getMaxLines() != 0) {
                                        viewHolder.contentEdit.setMaxLines(itemData.getMaxLines());
                                    } else {
                                        viewHolder.contentEdit.setMaxLines(10);
                                    }
                                    viewHolder.contentEdit.setVerticalScrollBarEnabled(true);
                                    viewHolder.contentEdit.setFilters(new InputFilter[]{});
                                }
                            }
                            // Read-only mode makes the field neither focusable nor enabled, so it
                            // cannot be typed into.
                            if (inputMode) {
                                viewHolder.contentEdit.setFocusable(true);
                                viewHolder.contentEdit.setEnabled(true);
                            } else {
                                viewHolder.contentEdit.setFocusable(false);
                                viewHolder.contentEdit.setEnabled(false);
                            }

                            if (itemData.getTextColor()==0){
                                viewHolder.contentEdit.setTextColor(ContextCompat.getColor(mContext, R.color.black_10));
                            }else {
                                viewHolder.contentEdit.setTextColor(itemData.getTextColor());
                            }
                        }

                    }
                }
            }
        }

        // The required marker appears only while editing.
        if (inputMode && itemData.isRequired()) {
            viewHolder.mustTagTv.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mustTagTv.setVisibility(View.GONE);
        }
        // The row's toString supplies the title text.
        String titleStr = itemData.toString();
        viewHolder.titleName.setText(titleStr);
        // Text is set after the old watcher is removed and before the new one is added, so binding
        // never writes back into a row.
        if (!TextUtils.isEmpty(itemData.getInputContent())) {
            viewHolder.contentEdit.setText(itemData.getInputContent());
        } else {
            viewHolder.contentEdit.setText("");
        }
        // The remark row is taller, top-aligned and padded at the top; every other row is set back
        // to the single-line look because holders are recycled.
        if ("storage_remark".equals(itemData.getColumnName())) {
            viewHolder.contentEdit.setGravity(Gravity.TOP);
            viewHolder.contentEdit.setMinHeight(CommonUtil.getDimensionPx(mContext, R.dimen.cm_dp_94));
            viewHolder.contentEdit.setPadding(CommonUtil.getDimensionPx(mContext, R.dimen.cm_dp_12),
                    CommonUtil.getDimensionPx(mContext, R.dimen.cm_dp_12),
                    CommonUtil.getDimensionPx(mContext, R.dimen.cm_dp_12), 0);
        } else {
            viewHolder.contentEdit.setGravity(Gravity.CENTER_VERTICAL);
            viewHolder.contentEdit.setMinHeight(CommonUtil.getDimensionPx(mContext, R.dimen.cm_dp_47));
            viewHolder.contentEdit.setPadding(CommonUtil.getDimensionPx(mContext, R.dimen.cm_dp_12),
                    0,
                    CommonUtil.getDimensionPx(mContext, R.dimen.cm_dp_12), 0);
        }
        // Copies each edit into the row; edits to weight or unit price then rebind the total-price
        // row so its product is recomputed.
        TextWatcher tw = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                itemData.setInputContent(s.toString());
                if ("storage_remove_weight".equals(itemData.getColumnName())) {
                    for (int i = 0; i < mDataList.size(); i++) {
                        if ("storage_total_price".equals(mDataList.get(i).getColumnName())) {
                            // Only the total-price row is refreshed, not this one, so the field
                            // being typed in keeps its focus and cursor.
                            notifyItemChanged(i);
                            break;
                        }
                    }
                } else {
                    if ("storage_remove_unit_price".equals(itemData.getColumnName())) {
                        for (int i = 0; i < mDataList.size(); i++) {
                            if ("storage_total_price".equals(mDataList.get(i).getColumnName())) {
                                notifyItemChanged(i);
                                break;
                            }
                        }
                    }
                }
            }
        };
        // Kept in the tag so the next binding of this holder can find and remove it.
        viewHolder.contentEdit.setTag(tw);
        viewHolder.contentEdit.addTextChangedListener(tw);

        // An empty listener replaces any focus listener left on the recycled field.
        viewHolder.contentEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });
        viewHolder.blankContentLl.setVisibility(View.GONE);

        // Dispatches a tap by column name. Name checks come before the column_type_time check, so
        // a named column is handled by its name whatever its DOM kind.
        viewHolder.contentText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens in read-only mode or for show_text rows.
                if (!inputMode) {
                    return;
                }
                if ("show_text".equals(itemData.getColumnDom())) {
                    return;
                }
                // The host is notified first with the position captured at bind time, before any
                // chooser or request starts.
                if (mCallback != null) {
                    mCallback.onItemClick(position);
                }

                // The category list is fetched fresh on every tap, sorted, and shown with
                // isCategory true so the pick also sets mCategoryId.
                if ("storage_master".equals(itemData.getColumnName())) {
                    if (mCommonProgressDialog != null) {
                        mCommonProgressDialog.show();
                    }
                    RemoteTask.getAddStorageCategory(mContext).subscribe(new Subscriber<AddStorageCategoryRepData>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            if (mCommonProgressDialog != null) {
                                mCommonProgressDialog.dismiss();
                            }
                        }

                        @Override
                        public void onNext(AddStorageCategoryRepData selectCategoryRepData) {
                            if (mCommonProgressDialog != null) {
                                mCommonProgressDialog.dismiss();
                            }
                            if (selectCategoryRepData != null) {
                                mSelectCategoryRepData = selectCategoryRepData.getRows();
                                List<StorageItemBean> select = new ArrayList<>();
                                select.addAll(mSelectCategoryRepData);
                                // Sorts a copy by each item's text so the stored list keeps server
                                // order.
                                Collections.sort(select, new Comparator<StorageItemBean>() {
                                    @Override
                                    public int compare(StorageItemBean o1, StorageItemBean o2) {
                                        // Compares with the collation rules of Locale.CHINA rather
                                        // than raw character codes.
                                        Collator collator = Collator.getInstance(Locale.CHINA);
                                        return collator.compare(o1.toString() , o2.toString());
                                    }
                                });
                                // Copied into a List<Object> because chooseSelectInfo takes that
                                // type.
                                List<Object> sele = new ArrayList<>();
                                sele.addAll(select);
                                chooseSelectInfo(sele, itemData, true);
                            }

                        }
                    });
                } else {
                    // quotePrice offers two fixed English strings; the chosen string itself is
                    // stored as the row text.
                    if ("quotePrice".equals(itemData.getColumnName())) {
                        List<Object> select = new ArrayList<>();
                        select.add("Reasonable");
                        select.add("Over Priced");
                        chooseSelectInfo(select, itemData, false);
                    } else {
                        // Claim and package-type options pair a fixed English key with localized
                        // display text.
                        if ("storage_claim".equals(itemData.getColumnName())) {
                            List<Object> select = new ArrayList<>();
                            select.add(new ChooseBean("Yes", mContext.getString(R.string.gallery_claim_yes)));
                            select.add(new ChooseBean("No", mContext.getString(R.string.gallery_claim_no)));
                            chooseSelectInfo(select, itemData, false);
                        } else {
                            if ("storage_package_type".equals(itemData.getColumnName())) {
                                List<Object> select = new ArrayList<>();
                                select.add(new ChooseBean("Box/Pallet", mContext.getString(R.string.method_box_pallet)));
                                select.add(new ChooseBean("Bale", mContext.getString(R.string.method_bale)));
                                select.add(new ChooseBean("Gaylord", mContext.getString(R.string.method_gaylord)));
                                select.add(new ChooseBean("Tote", mContext.getString(R.string.method_tote)));
                                select.add(new ChooseBean("Drum", mContext.getString(R.string.method_drum)));
                                select.add(new ChooseBean("Loose", mContext.getString(R.string.method_loose)));
                                select.add(new ChooseBean("Super Sack", mContext.getString(R.string.method_super_sack)));
                                select.add(new ChooseBean("Wood Pallet", mContext.getString(R.string.method_wood_pallet)));
                                select.add(new ChooseBean("Skid", mContext.getString(R.string.method_skid)));
                                select.add(new ChooseBean("Others", mContext.getString(R.string.method_others)));
                                chooseSelectInfo(select, itemData, false);
                            } else {
                                // Supplier is chosen on a separate search screen with type 1; the
                                // adapter applies the result only when the host calls setSupplier
                                // or setSupplierId.
                                if ("storage_supplier".equals(itemData.getColumnName())) {
                                    SearchSupplierCommodityActivity.newInstance(mContext, true, 0, 1, mParentPos);
                                } else {
                                    // A subcategory can be searched only after a category is
                                    // picked and checkSubCategory confirms the category has at
                                    // least one subcategory.
                                    if ("storage_subcategory".equals(itemData.getColumnName())) {
                                        if (mCategoryId == -1) {
                                            Toast.makeText(mContext, R.string.toast_select_category_first, Toast.LENGTH_SHORT).show();
                                        } else {
                                            checkSubCategory(new CheckCallback() {
                                                @Override
                                                public void onCheck(boolean isSuccess) {
                                                    if(isSuccess){
                                                        SearchSupplierCommodityActivity.newInstance(mContext, false, mCategoryId, 0, mParentPos);

                                                    }
                                                }
                                            });

                                        }
                                    } else {
                                        if ("column_type_time".equals(itemData.getColumnDom())) {
                                            //时间类型的
                                            Calendar calendar = Calendar.getInstance();
                                            int currYear = calendar.get(Calendar.YEAR);
                                            // Calendar.MONTH is zero-based, so 1 is added; the
                                            // dialog is always given a 1-based month.
                                            int monthOfYear = calendar.get(Calendar.MONTH) + 1;
                                            int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

                                            if (!TextUtils.isEmpty(itemData.getInputContent())) {
                                                // A stored value with a dash is parsed to preselect
                                                // its date: 19 characters are read as date and time,
                                                // anything else as date only. On a parse failure
                                                // today's values stay.
                                                if (itemData.getInputContent().contains("-")) {
                                                    SimpleDateFormat simpleDateFormat;
                                                    if (itemData.getInputContent().length() == 19) {
                                                        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                                    } else {
                                                        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                                                    }
                                                    try {
                                                        Date date = simpleDateFormat.parse(itemData.getInputContent());
                                                        SimpleDateFormat simpleDateFormatYear = new SimpleDateFormat("yyyy");
                                                        SimpleDateFormat simpleDateFormatMonth = new SimpleDateFormat("MM");
                                                        SimpleDateFormat simpleDateFormatDay = new SimpleDateFormat("dd");
                                                        currYear = Integer.parseInt(simpleDateFormatYear.format(date));
                                                        monthOfYear = Integer.parseInt(simpleDateFormatMonth.format(date));
                                                        dayOfMonth = Integer.parseInt(simpleDateFormatDay.format(date));
                                                    } catch (ParseException e) {
                                                        e.printStackTrace();
                                                    }

                                                }
                                            }
                                            // The pick is saved as yyyy-MM-dd with month and day
                                            // padded to two digits, so month 3 and day 7 become 03
                                            // and 07; all rows are then redrawn.
                                            CommonUtil.showDateDialog(mContext, currYear, monthOfYear, dayOfMonth, new DateChooseCallback() {
                                                @Override
                                                public void onSelect(int year, int month, int day) {
                                                    String mStr = String.format("%02d", month);
                                                    String dayStr = String.format("%02d", day);
                                                    itemData.setInputContent(year + "-" + mStr + "-" + dayStr);
                                                    notifyDataSetChanged();
                                                }
                                            });
                                        } else {
                                            // Factory rows fetch the location list and open a
                                            // single-choice dialog only when the list is
                                            // non-empty.
                                            if ("storage_factory".equals(itemData.getColumnName())) {
                                                if ("show_text".equals(itemData.getColumnDom())) {
                                                    return;
                                                }
                                                mCommonProgressDialog.show();
                                                RemoteTask.getLocationList(mContext).subscribe(new Subscriber<LocationData>() {
                                                    @Override
                                                    public void onCompleted() {

                                                    }

                                                    @Override
                                                    public void onError(Throwable e) {
                                                        mCommonProgressDialog.dismiss();
                                                    }

                                                    @Override
                                                    public void onNext(LocationData countryInfoData) {
                                                        mCommonProgressDialog.dismiss();
                                                        if (countryInfoData != null) {
                                                            if (countryInfoData.getRows() != null) {
                                                                if (countryInfoData.getRows().size() > 0) {
                                                                    chooseCountryInfo(mContext, countryInfoData.getRows(), itemData);
                                                                }
                                                            }
                                                        }
                                                    }
                                                });
                                            } else if ("storage_remove_price".equals(itemData.getColumnName())) {
                                                // Price types are fetched only when not cached; the
                                                // raw List cast lets the typed list pass as
                                                // List<Object>.
                                                if (mPriceTypeRespData == null) {
                                                    //获取价格类型列表
                                                    mCommonProgressDialog.show();
                                                    RemoteTask.getPriceTypes(mContext).subscribe(new Subscriber<List<PriceTypeData>>() {
                                                        @Override
                                                        public void onCompleted() {
                                                        }

                                                        @Override
                                                        public void onError(Throwable e) {
                                                            mCommonProgressDialog.dismiss();
                                                        }

                                                        @Override
                                                        public void onNext(List<PriceTypeData> priceTypeRespData) {
                                                            mCommonProgressDialog.dismiss();
                                                            if (priceTypeRespData != null) {
                                                                if (priceTypeRespData.size() > 0) {
                                                                    mPriceTypeRespData = priceTypeRespData;
                                                                    chooseSelectInfo((List) mPriceTypeRespData, itemData, false);
                                                                }
                                                            }
                                                        }
                                                    });
                                                } else {
                                                    chooseSelectInfo((List) mPriceTypeRespData, itemData, false);
                                                }

                                            } else if ("storage_remove_destination".equals(itemData.getColumnName())) {
                                                // Destination ports come from the dictionary of type
                                                // DESTINATION PORT and are cached the same way.
                                                if (mPortRespData == null) {
                                                    //获取目的港的列表
                                                    mCommonProgressDialog.show();
                                                    RemoteTask.getDictsByType(mContext, "DESTINATION PORT").subscribe(new Subscriber<List<DictData>>() {
                                                        @Override
                                                        public void onCompleted() {

                                                        }

                                                        @Override
                                                        public void onError(Throwable e) {
                                                            mCommonProgressDialog.dismiss();
                                                        }

                                                        @Override
                                                        public void onNext(List<DictData> dictData) {
                                                            mCommonProgressDialog.dismiss();
                                                            if (dictData != null) {
                                                                if (dictData.size() > 0) {
                                                                    mPortRespData = dictData;
                                                                    chooseSelectInfo((List) mPortRespData, itemData, false);
                                                                }
                                                            }
                                                        }
                                                    });
                                                } else {
                                                    chooseSelectInfo((List) mPortRespData, itemData, false);
                                                }

                                            } else {
                                                // Trade terms are fetched once and cached the same
                                                // way.
                                                if ("storage_remove_term".equals(itemData.getColumnName())) {
                                                    if (mTermRespData == null) {
                                                        //获取贸易方式列表
                                                        mCommonProgressDialog.show();
                                                        RemoteTask.getTerms(mContext).subscribe(new Subscriber<List<TermData>>() {
                                                            @Override
                                                            public void onCompleted() {

                                                            }

                                                            @Override
                                                            public void onError(Throwable e) {
                                                                mCommonProgressDialog.dismiss();
                                                            }

                                                            @Override
                                                            public void onNext(List<TermData> priceTypeRespData) {
                                                                mCommonProgressDialog.dismiss();
                                                                if (priceTypeRespData != null) {
                                                                    if (priceTypeRespData.size() > 0) {
                                                                        mTermRespData = priceTypeRespData;
                                                                        chooseSelectInfo((List) mTermRespData, itemData, false);
                                                                    }
                                                                }
                                                            }
                                                        });
                                                    } else {
                                                        chooseSelectInfo((List) mTermRespData, itemData, false);
                                                    }

                                                } else if ("storage_remove_buyer".equals(itemData.getColumnName())) {
                                                    // Buyer is chosen on the search screen with type 2;
                                                    // the host applies the result through setBuyer.
                                                    SearchSupplierCommodityActivity.newInstance(mContext, true, 0, 2, mParentPos);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });

        if (inputMode) {
            if ("storage_master".equals(itemData.getColumnName())
                    || "storage_subcategory".equals(itemData.getColumnName())
                    || "storage_factory".equals(itemData.getColumnName())) {
                viewHolder.addNewTv.setVisibility(View.VISIBLE);

                if ("storage_master".equals(itemData.getColumnName())) {
                    viewHolder.addNewTv.setText(R.string.add_category);
                } else if ("storage_subcategory".equals(itemData.getColumnName())) {
                    viewHolder.addNewTv.setText(R.string.add_subcategory);
                } else {
                    viewHolder.addNewTv.setText(R.string.add_factory);
                }

                viewHolder.addNewTv.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void doOnClick(View v) {
                        if ("storage_master".equals(itemData.getColumnName())) {
                            final CreateCategoryDialog createCategoryDialog = new CreateCategoryDialog(mContext);
                            createCategoryDialog.setChooseCallback(new CreateCategoryDialog.ChooseCallback() {
                                @Override
                                public void onConfirm(String content) {
                                    // The new category is created on the server and only a toast
                                    // follows; it appears on the next tap because the category
                                    // list is always refetched.
                                    RemoteTask.addNewCategory(mContext, content).subscribe(new CommonSubscriber<Object>() {
                                        @Override
                                        public void onCompleted() {

                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            super.onError(e);
                                        }

                                        @Override
                                        public void onNext(Object selectCategoryRepData) {
                                            Toast.makeText(mContext, R.string.action_successfully, Toast.LENGTH_SHORT).show();

                                        }
                                    });
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                            createCategoryDialog.show();
                        } else {
                            if ("storage_subcategory".equals(itemData.getColumnName())) {
                                // The subcategory dialog supplies the parent category id along
                                // with the name.
                                final CreateSubCategoryDialog createCategoryDialog = new CreateSubCategoryDialog(mContext, mCommonProgressDialog);
                                createCategoryDialog.setChooseCallback(new CreateSubCategoryDialog.ChooseCallback() {
                                    @Override
                                    public void onConfirm(int parentCategoryId, String content) {
                                        RemoteTask.addSubCategory(mContext, parentCategoryId, content).subscribe(new CommonSubscriber<Object>() {
                                            @Override
                                            public void onCompleted() {
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                super.onError(e);
                                            }

                                            @Override
                                            public void onNext(Object selectCategoryRepData) {
                                                Toast.makeText(mContext, R.string.action_successfully, Toast.LENGTH_SHORT).show();

                                            }
                                        });
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });
                                createCategoryDialog.show();
                            } else {
                                // The factory dialog is shown with the progress dialog and does
                                // its own work.
                                CreateFactoryDialog createFactoryDialog = new CreateFactoryDialog(mContext, mCommonProgressDialog);
                                createFactoryDialog.show();
                            }
                        }
                    }
                });
            }
        }
        // Content is visible by default; the closed-tag rule below can hide it.
        viewHolder.contentRl.setVisibility(View.VISIBLE);
        if (mParentList != null) {
            // Collapsed blocks keep only photo rows visible.
            if (closedTag) {
                if ("img_select".equals(itemData.getColumnDom())) {
                    viewHolder.contentRl.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.contentRl.setVisibility(View.GONE);
                }
            } else {
                Log.e("hjm","dd--mParentPos=="+mParentPos);
                Log.e("hjm","dd--mParentSize=="+mParentList.size());

                viewHolder.contentRl.setVisibility(View.VISIBLE);

            }

        }
    }

    /**
     * One view per row; rows are never filtered out, only hidden.
     */
    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public void setCallback(BaseRecyclerViewCallback callback) {
        mCallback = callback;
    }


    /**
     * Preselects the entry whose text equals the row's current value, defaulting to the first when
     * none matches; with current value "Over Priced" in the quotePrice list, position 1 is
     * preselected.
     */
    private void chooseSelectInfo(final List<Object> selectList, CustomRowData itemData, final boolean isCategory) {
        int clickPos = 0;
        for (int i = 0; i < selectList.size(); i++) {
            if (selectList.get(i).toString().equals(itemData.getInputContent())) {
                clickPos = i;
                break;
            }
        }
        CommonUtil.commonChooseInfo(mContext, selectList, clickPos, mContext.getString(R.string.please_choose), new ClickCallback() {
            @Override
            public void onItemClick(int pos) {
                // Category side effects run first, then the row stores both the display text and
                // the chosen object.
                if (selectList.size() > 0) {
                    if (isCategory) {
                        StorageItemBean selectResultsRespData = (StorageItemBean) selectList.get(pos);
                        onMainCategorySelect(selectResultsRespData);
                    }
                    itemData.setInputContent(selectList.get(pos).toString());
                    itemData.setChooseData(selectList.get(pos));
                    // Choosing a price type switches the sale-price row: code FIXED sets its input
                    // mode to 1 (decimal), any other code to 0 (text), both with 2 as the second
                    // argument.
                    if ("storage_remove_price".equals(itemData.getColumnName())) {
                        PriceTypeData priceTypeData = (PriceTypeData) selectList.get(pos);
                        CustomRowData saleData = null;
                        for (CustomRowData dataBean : mDataList) {
                            if ("storage_remove_sale_price".equals(dataBean.getColumnName())) {
                                saleData = dataBean;
                                break;
                            }
                        }
                        if (saleData != null) {
                            if ("FIXED".equals(priceTypeData.getCode())) {
                                saleData.setInputMode(1, 2);
                            } else {
                                saleData.setInputMode(0, 2);
                            }
                        }
                    }
                    // A full redraw is needed because the chosen row and possibly the sale-price
                    // row changed.
                    notifyDataSetChanged();
                }

            }
        });
    }

    /**
     * Cancels any pending supplier search, then either dismisses the dropdown for empty text or
     * queries customers matching the text. The first reply creates the dropdown; later replies
     * reuse it by swapping its adapter data and showing it again.
     */
    private void loadSuppliersInfo(final View viewHolder, final String searchContent, final CustomRowData itemData) {
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        if (TextUtils.isEmpty(searchContent)) {
            if (mPopupWindow != null) {
                mPopupWindow.dismiss();
            }
        } else {
            mSubscription = RemoteTask.getCustomerList(mContext, searchContent, 0).subscribe(new Subscriber<SupplierRespData>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onNext(final SupplierRespData respData) {
                    if (respData != null) {
                        if (respData.getRows() != null) {
                            if (mPopupWindow != null) {
                                RecyclerView recyclerView = mPopupWindow.getContentView().findViewById(R.id.search_type_recycler_view);
                                ChooseSearchTypeAdapter typeAdapter = (ChooseSearchTypeAdapter) recyclerView.getAdapter();
                                typeAdapter.setDataInfo(respData.getRows(), searchContent);
                                typeAdapter.notifyDataSetChanged();

                                mPopupWindow.showAsDropDown(viewHolder, 0, CommonUtil.getDimensionPx(mContext, R.dimen.cm_dp_10));
                            } else {
                                mPopupWindow = CommonUtil.showPopWindow(viewHolder, mContext, respData.getRows(), new CreateGalleryInfoAdapter.SupplierChooseCallback() {
                                    @Override
                                    public void onClick(int clickPos) {
                                        // A pick records the customer id and its text in the row
                                        // and redraws all rows.
                                        mSupplierId = respData.getRows().get(clickPos).getCustomerId();
                                        itemData.setInputContent(respData.getRows().get(clickPos).toString());
                                        mReceiveChangeFocus = true;
                                        notifyDataSetChanged();
                                    }
                                }, 0, CommonUtil.getDimensionPx(mContext, R.dimen.cm_dp_10), searchContent);
                                mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                    @Override
                                    public void onDismiss() {

                                    }
                                });
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Subcategory counterpart of loadSuppliersInfo: searchContent decides whether to search and is
     * handed to the list adapter, while content is the text sent to the server with mCategoryId.
     */
    private void loadSubCategory(final View viewHolder, final String searchContent, final CustomRowData itemData, String content) {
        if (mSubsSubCategory != null) {
            mSubsSubCategory.unsubscribe();
        }
        if (TextUtils.isEmpty(searchContent)) {
            if (mSubCategoryPopupWindow != null) {
                mSubCategoryPopupWindow.dismiss();
            }
        } else {
            mSubsSubCategory = RemoteTask.getPhotoSubCategory(mContext, mCategoryId, content).subscribe(new Subscriber<SelectCategoryRepData>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onNext(final SelectCategoryRepData respData) {
                    if (respData != null) {
                        if (respData.getRows() != null) {
                            if (mSubCategoryPopupWindow != null) {
                                RecyclerView recyclerView = mSubCategoryPopupWindow.getContentView().findViewById(R.id.search_type_recycler_view);
                                ChooseSearchTypeAdapter typeAdapter = (ChooseSearchTypeAdapter) recyclerView.getAdapter();
                                typeAdapter.setDataInfo(respData.getRows(), searchContent);
                                typeAdapter.notifyDataSetChanged();

                                mSubCategoryPopupWindow.showAsDropDown(viewHolder, 0, CommonUtil.getDimensionPx(mContext, R.dimen.cm_dp_10));
                            } else {
                                mSubCategoryPopupWindow = CommonUtil.showPopWindow(viewHolder, mContext, respData.getRows(), new CreateGalleryInfoAdapter.SupplierChooseCallback() {
                                    @Override
                                    public void onClick(int clickPos) {
                                        itemData.setInputContent(respData.getRows().get(clickPos).toString());
                                        mReceiveChangeFocus = true;
                                        // A pick records the subcategory text and id and redraws
                                        // all rows.
                                        mSubcategoryId = respData.getRows().get(clickPos).getSubCategoryId();
                                        notifyDataSetChanged();
                                    }
                                }, 0, CommonUtil.getDimensionPx(mContext, R.dimen.cm_dp_10), searchContent);
                                mSubCategoryPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                    @Override
                                    public void onDismiss() {

                                    }
                                });
                            }
                        }
                    }
                }
            });
        }
    }

    public void setChooseSupplierCallback(CreateGalleryInfoAdapter.ChooseSupplierCallback chooseSupplierCallback) {
        mChooseSupplierCallback = chooseSupplierCallback;
    }

    /**
     * The getters return -1 when no value was chosen.
     */
    public int getCategoryId() {
        return mCategoryId;
    }

    public int getSubcategoryId() {
        return mSubcategoryId;
    }

    public int getSupplierId() {
        return mSupplierId;
    }

    /**
     * Writes the name into the first storage_supplier row, stores the id and redraws all rows.
     */
    public void setSupplier(String supplier, int id) {
        for (CustomRowData dataBean : mDataList) {
            if ("storage_supplier".equals(dataBean.getColumnName())) {
                dataBean.setInputContent(supplier);
                break;
            }
        }
        this.mSupplierId = id;
        mReceiveChangeFocus = true;
        notifyDataSetChanged();
    }

    /**
     * Stores only the id; no row text changes.
     */
    public void setSupplierId(int id) {
        this.mSupplierId = id;
        mReceiveChangeFocus = true;
        notifyDataSetChanged();
    }

    /**
     * Stores the id both in the field and as the row's chosen data, so it can be read from the row
     * as well.
     */
    public void setBuyer(String supplier, int id) {
        for (CustomRowData dataBean : mDataList) {
            if ("storage_remove_buyer".equals(dataBean.getColumnName())) {
                dataBean.setInputContent(supplier);
                dataBean.setChooseData(id);
                break;
            }
        }
        this.mBuyerId = id;
        mReceiveChangeFocus = true;
        notifyDataSetChanged();
    }


    /**
     * Writes the commodity name into the first storage_subcategory row and stores its id.
     */
    public void setCommodity(String commodity, int id) {
        for (CustomRowData dataBean : mDataList) {
            if ("storage_subcategory".equals(dataBean.getColumnName())) {
                dataBean.setInputContent(commodity);
                break;
            }
        }
        mReceiveChangeFocus = true;
        this.mSubcategoryId = id;
        notifyDataSetChanged();
    }

    /**
     * Stores only the id and redraws.
     */
    public void setCommodityId(int id) {
        this.mSubcategoryId = id;
        notifyDataSetChanged();
    }


    /**
     * Preselects the location whose id equals mLocationDataId, else the first. The one-element
     * array holds the selection because the listeners need a final variable they can still change.
     */
    private void chooseCountryInfo(Context context, final List<LocationData.RowsDTO> countryInfoDataList,
                                   final CustomRowData customRowData) {
        if (countryInfoDataList == null) {
            return;
        }
        final int[] countrySelectPos = {0};
        List<String> countryName = new ArrayList<>();
        int currChooseCountryName = 0;
        for (int i = 0; i < countryInfoDataList.size(); i++) {
            countryName.add(countryInfoDataList.get(i).getLocationName());
            if (mLocationDataId == countryInfoDataList.get(i).getLocationId()) {
                currChooseCountryName = i;
            }
        }
        countrySelectPos[0] = currChooseCountryName;
        final String[] locationNames = countryName.toArray(new String[countryInfoDataList.size()]);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getString(R.string.profile_location));
        builder.setSingleChoiceItems(locationNames, currChooseCountryName, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                LogUtil.log("item choose is :" + i);
                countrySelectPos[0] = i;
            }
        });
        // The choice is applied only when confirmed, and the row changes only after the server
        // accepts it.
        builder.setPositiveButton(context.getString(R.string.dialog_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                countryInfoDataList.get(countrySelectPos[0]);
                updateInfo(context, countryInfoDataList.get(countrySelectPos[0]).getLocationId(),
                        countryInfoDataList.get(countrySelectPos[0]).getLocationName(),
                        customRowData);
            }
        });
        builder.setNegativeButton(context.getString(R.string.dialog_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();
    }

    /**
     * Saves the location to the user's profile. On success it stores the id and row text, redraws,
     * posts a price-page refresh, reloads the user info into the app cache and applies the
     * tenant's weight type as the selected unit, then asks buyer and seller lists to refresh. On
     * error only the progress dialog closes.
     */
    private void updateInfo(final Context context, final int locationId, final String contentStr,
                            final CustomRowData customRowData) {
        mCommonProgressDialog.show();
        RemoteTask.updateInfo(context, "locationId", locationId + "").subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mCommonProgressDialog.dismiss();
            }

            @Override
            public void onNext(Object object) {
                mCommonProgressDialog.dismiss();
                mLocationDataId = locationId;
                customRowData.setInputContent(contentStr);
                notifyDataSetChanged();

                CommonUtil.postRefreshAllPricePageEvent();
                CommonUtil.getUserInfoByToken(context, new UserInfoCallback() {
                    @Override
                    public void onLoadFinish(boolean isSuccess, LoginRespData userInfo, String msg) {
                        if (isSuccess) {
                            if (userInfo == null) {
                                return;
                            }
                            // The reloaded user is cached as JSON before the tenant check, so it
                            // is saved even when the tenant is absent.
                            MyApplication.getApplication().getAppBaseInfo().setUserInfoStr(new Gson().toJson(userInfo));
                            if (userInfo.getTenant() == null) {
                                return;
                            }
                            // An empty weight type leaves the selected unit unchanged.
                            if (!(TextUtils.isEmpty(userInfo.getTenant().getWeightType()))) {
                                MyApplication.getApplication().setSelectUnit(userInfo.getTenant().getWeightType(), 6, true);
                            }
                        }
                    }
                });
                EventBus.getDefault().post(new RefreshBuyerList());
                EventBus.getDefault().post(new RefreshSellerList());
            }
        });
    }

    public int getLocationDataId() {
        return mLocationDataId;
    }

    public void setLocationDataId(int locationDataId) {
        this.mLocationDataId = locationDataId;
    }

    /**
     * Recomputes the two row positions after mDataList changes; positions are only overwritten,
     * never reset, so a removed column keeps its old index.
     */
    public void refreshSubPosition() {
        for (int i = 0; i < mDataList.size(); i++) {
            if ("storage_master".equals(mDataList.get(i).getColumnName())) {
                mSupplierPos = i;

            }
            if ("storage_subcategory".equals(mDataList.get(i).getColumnName())) {
                mSubCategoryPos = i;
            }
        }
    }


    /**
     * Sets the id without redrawing or clearing the subcategory.
     */
    public void setCategoryId(int id) {
        this.mCategoryId = id;
    }

    public int getBuyerId() {
        return this.mBuyerId;
    }

    /**
     * Stores only the id and redraws; unlike the two-argument setBuyer no row text changes.
     */
    public void setBuyer(int id) {
        this.mBuyerId = id;
        notifyDataSetChanged();
    }

    /**
     * Sets the collapse state and the block's position, then redraws every row so the new
     * visibility applies.
     */
    public void setClosedTag(boolean closedTag, int pos) {
        this.closedTag = closedTag;
        this.mParentPos = pos;
        Log.e("hjm", "setClosedTag===" + closedTag);
        notifyDataSetChanged();
    }

    public ChangePriceTypeCallback getChangePriceTypeCallback() {
        return mChangePriceTypeCallback;
    }

    public void setChangePriceTypeCallback(ChangePriceTypeCallback changePriceTypeCallback) {
        this.mChangePriceTypeCallback = changePriceTypeCallback;
    }

    /**
     * isSelectUnitPrice is true for the unit-price option and false for total price.
     */
    public interface ChangePriceTypeCallback {
        void onPriceTypeChanged(boolean isSelectUnitPrice);
    }

    /**
     * Chooser entry pairing a fixed English key with localized display text; getShowString returns
     * the localized text.
     */
    public static class ChooseBean extends IntlData {

        private String chooseKey;
        private String itemName;

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        @Override
        public String getShowString() {
            return itemName;
        }


        public ChooseBean(String key, String itemName) {
            this.chooseKey = key;
            this.itemName = itemName;
        }

        public String getChooseKey() {
            return chooseKey;
        }

        public void setChooseKey(String chooseKey) {
            this.chooseKey = chooseKey;
        }
    }

    /**
     * A new main category invalidates the subcategory, so its id goes back to -1 and its row text
     * is cleared.
     */
    private void onMainCategorySelect(StorageItemBean selectResultsRespData) {
        mCategoryId = selectResultsRespData.getCategoryGroupId();

        if (mSubCategoryPos != -1) {
            mSubcategoryId = -1;
            mDataList.get(mSubCategoryPos).setInputContent(null);
        }
    }

    /**
     * Receives true only when the category has at least one subcategory.
     */
    interface CheckCallback {
        void onCheck(boolean isSuccess);
    }

    /**
     * Lists every subcategory of mCategoryId with an empty query. An empty list shows a toast and
     * reports false; an error reports false silently.
     */
    private void checkSubCategory(CheckCallback callback) {
        mCommonProgressDialog.show();
        RemoteTask.getPhotoSubCategory(mContext, mCategoryId, "").subscribe(new CommonSubscriber<SelectCategoryRepData>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mCommonProgressDialog.dismiss();
                callback.onCheck(false);
            }

            @Override
            public void onNext(SelectCategoryRepData selectCategoryRepData) {
                mCommonProgressDialog.dismiss();
                List<SelectCategory> list = selectCategoryRepData.getRows();
                if(list.isEmpty()){
                    callback.onCheck(false);
                    Toast.makeText(mContext, R.string.sub_category_empty, Toast.LENGTH_SHORT).show();
                }else {
                    callback.onCheck(true);
                }
            }
        });
    }

    /**
     * Views of one row, bound by ButterKnife when the holder is created.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.must_tag_tv)
        TextView mustTagTv;
        @BindView(R.id.titleName)
        TextView titleName;
        @BindView(R.id.content_edit)
        public EditText contentEdit;
        @BindView(R.id.blank_content_ll)
        LinearLayout blankContentLl;
        @BindView(R.id.arrow_img)
        ImageView arrowImg;
        @BindView(R.id.edit_rl)
        RelativeLayout editRl;
        @BindView(R.id.content_text)
        TextView contentText;
        @BindView(R.id.img_recycler_view)
        RecyclerView imgRecyclerView;
        @BindView(R.id.select_radio_group)
        RadioGroup selectRadioGroup;
        @BindView(R.id.unit_price_option)
        RadioButton unitPriceOption;
        @BindView(R.id.all_price_option)
        RadioButton allPriceOption;
        @BindView(R.id.percent_tv)
        TextView percentTv;
        @BindView(R.id.content_rl)
        RelativeLayout contentRl;
        @BindView(R.id.add_new_tv)
        TextView addNewTv;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
