/*
 * Drives a form whose rows come from a shared list of CustomRowData. Each bind picks, by column
 * name, either free text entry or a read-only picker cell, and every edit or choice is written
 * back into that row's input content. Picker cells open a chooser over fixed strings or over a
 * category list fetched once through RemoteTask and cached, or they start a search activity for
 * supplier and item. Chosen ids live in three fields read through the getters, and setSupplier and
 * setCommodity write outside results into the list. Changes call notifyDataSetChanged, so every
 * row redraws from the list.
 */
package com.renbero.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.activity.SearchSupplierCommodityActivity;
import com.renbero.bean.CustomRowData;
import com.renbero.bean.SelectCategory;
import com.renbero.bean.SelectCategoryRepData;
import com.renbero.bean.SupplierRespData;
import com.renbero.common.BaseRecyclerViewCallback;
import com.ai.renbero.common.ClickCallback;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import rx.Subscriber;
import rx.Subscription;

public class CreateGalleryInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Shared row list that is edited in place by the text watchers, the choosers and
     * setSupplier/setCommodity. Every rebind reads the current input content back from it.
     */
    private List<CustomRowData> mDataList;
    private BaseRecyclerViewCallback mCallback;
    private CommonProgressDialog mCommonProgressDialog;
    /**
     * Category response cached after the first successful fetch, so later taps on the category row
     * open the chooser without another request.
     */
    private SelectCategoryRepData mSelectCategoryRepData;
    /**
     * Indices of the rows whose column name is "supplier" and "item", or -1 when there is no such
     * row. They are fixed in the constructor.
     */
    private int mSupplierPos = -1;
    private int mSubCategoryPos = -1;
    private PopupWindow mPopupWindow;
    Subscription mSubscription;
    private boolean mReceiveChangeFocus;
    Subscription mSubsSubCategory;
    private PopupWindow mSubCategoryPopupWindow;
    /**
     * Selected ids returned by the getters. An mCategoryId of -1 means no category is chosen, and
     * that blocks the commodity search.
     */
    private int mCategoryId;
    private int mSubcategoryId;
    private int mSupplierId;

    /**
     * Scans the rows once, and if a column name repeats, the last matching index wins. For
     * example, columns [category, supplier, item] give mSupplierPos 1 and mSubCategoryPos 2. The
     * list is stored by reference, so later in-place edits show up for the caller too.
     */
    public CreateGalleryInfoAdapter(Context mContext, List<CustomRowData> list, CommonProgressDialog dialog, int categoryId,
                                    int subcategoryId, int supplierId) {
        super();
        this.mContext = mContext;
        this.mDataList = list;
        this.mCommonProgressDialog = dialog;
        for (int i = 0; i < list.size(); i++) {
            if ("supplier".equals(list.get(i).getColumnName())) {
                mSupplierPos = i;
            }
            if ("item".equals(list.get(i).getColumnName())) {
                mSubCategoryPos = i;
            }
        }
        this.mCategoryId = categoryId;
        this.mSubcategoryId = subcategoryId;
        this.mSupplierId = supplierId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CreateGalleryInfoAdapter.ViewHolder viewHolder = null;
        // Inflating with a null parent means the root layout params from the XML are not resolved
        // against the RecyclerView.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_create_group_info, null);

        viewHolder = new CreateGalleryInfoAdapter.ViewHolder(itemView);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final CustomRowData itemData = mDataList.get(position);

        // The six picker columns show read-only text with an arrow and change only through the
        // click handler below. Every other column is free text in contentEdit.
        if ("category".equals(itemData.getColumnName()) || "quotePrice".equals(itemData.getColumnName()) ||
                "claim".equals(itemData.getColumnName()) || "packageType".equals(itemData.getColumnName()) ||
                "supplier".equals(itemData.getColumnName()) || "item".equals(itemData.getColumnName())) {
            viewHolder.contentEdit.setVisibility(View.GONE);
            viewHolder.contentText.setVisibility(View.VISIBLE);
            viewHolder.arrowImg.setVisibility(View.VISIBLE);
            viewHolder.contentText.setText(itemData.getInputContent());
        } else {
            viewHolder.contentEdit.setVisibility(View.VISIBLE);
            viewHolder.contentText.setVisibility(View.GONE);
            viewHolder.arrowImg.setVisibility(View.GONE);
        }

        // Holders are recycled, and the watcher left by the previous bind still writes to that
        // earlier row's CustomRowData. It must be detached before setText below, or the new row's
        // text would be copied into the old row.
        if ((TextWatcher) viewHolder.contentEdit.getTag() != null) {
            TextWatcher watcher = (TextWatcher) viewHolder.contentEdit.getTag();
            viewHolder.contentEdit.removeTextChangedListener(watcher);
        }

        if (itemData.isRequired()) {
            viewHolder.mustTagTv.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mustTagTv.setVisibility(View.GONE);
        }

        // The title shown comes from CustomRowData.toString(), not from the column name.
        String titleValue = itemData.toString();
        viewHolder.titleName.setText(titleValue);

        // Null or empty content clears the field, so a recycled holder never keeps text from the
        // row it showed before.
        if (!TextUtils.isEmpty(itemData.getInputContent())) {
            viewHolder.contentEdit.setText(itemData.getInputContent());
        } else {
            viewHolder.contentEdit.setText("");
        }

        // The trainDescription row is a taller box with text at the top and top padding; all other
        // rows are single-height and vertically centred. Both branches set gravity, height and
        // padding because a recycled holder keeps whatever the last bind set.
        if ("trainDescription".equals(itemData.getColumnName())) {
            viewHolder.contentEdit.setGravity(Gravity.TOP);
            viewHolder.contentEdit.setMinHeight(CommonUtil.getDimensionPx(mContext, R.dimen.cm_dp_94));
            viewHolder.contentEdit.setPadding(CommonUtil.getDimensionPx(mContext, R.dimen.cm_dp_12),
                    CommonUtil.getDimensionPx(mContext, R.dimen.cm_dp_12),
                    CommonUtil.getDimensionPx(mContext, R.dimen.cm_dp_12), 0);
        } else {
            viewHolder.contentEdit.setGravity(Gravity.CENTER_VERTICAL);
            viewHolder.contentEdit.setMinHeight(CommonUtil.getDimensionPx(mContext, R.dimen.cm_dp_47));
            viewHolder.contentEdit.setPadding(CommonUtil.getDimensionPx(mContext, R.dimen.cm_dp_12), 0,
                    CommonUtil.getDimensionPx(mContext, R.dimen.cm_dp_12), 0);
        }

        // Copies every edit back into this position's row, so the list holds the typed text after
        // the row scrolls off screen. It is attached only after setText above, so the bind itself
        // does not count as an edit.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                itemData.setInputContent(s.toString());
            }
        };
        // Kept in the tag so the next bind of this holder can find and detach it.
        viewHolder.contentEdit.setTag(textWatcher);
        viewHolder.contentEdit.addTextChangedListener(textWatcher);

        viewHolder.contentEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });

        // Only the last row shows the blank spacer; with 5 rows that is position 4.
        if (position == mDataList.size() - 1) {
            viewHolder.blankContentLl.setVisibility(View.VISIBLE);
        } else {
            viewHolder.blankContentLl.setVisibility(View.GONE);
        }

        // Dispatches on column name. For rows outside the picker columns contentText is hidden, so
        // this listener is not reached from them.
        viewHolder.contentText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("category".equals(itemData.getColumnName())) {
                    // The first tap fetches categories behind the progress dialog. On error the
                    // dialog closes and no chooser opens, and a null response also opens nothing.
                    if (mSelectCategoryRepData == null) {
                        if (mCommonProgressDialog != null) {
                            mCommonProgressDialog.show();
                        }

                        RemoteTask.getAllSelectGroup(mContext).subscribe(new Subscriber<SelectCategoryRepData>() {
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
                            public void onNext(SelectCategoryRepData repData) {
                                if (mCommonProgressDialog != null) {
                                    mCommonProgressDialog.dismiss();
                                }

                                if (repData != null) {
                                    mSelectCategoryRepData = repData;
                                    List<SelectCategory> emptyDataClass = new ArrayList();
                                    emptyDataClass.addAll(mSelectCategoryRepData.getRows());
                                    // Sorts a copy of the rows by their toString text with a
                                    // Chinese-locale Collator, so the cached response keeps its
                                    // own order.
                                    Collections.sort(emptyDataClass, new Comparator<SelectCategory>() {
                                        @Override
                                        public int compare(SelectCategory lhs, SelectCategory rhs) {
                                            Comparator<Object> com = Collator.getInstance(Locale.CHINA);
                                            return com.compare(lhs.toString(), rhs.toString());
                                        }
                                    });

                                    List<Object> data = new ArrayList();
                                    data.addAll(emptyDataClass);

                                    chooseSelectInfo(data, itemData, true);
                                }

                            }
                        });
                    } else {
                        // Cached path: the same sort and chooser as after a fetch, but without a
                        // request.
                        List<SelectCategory> list = new ArrayList();
                        list.addAll(mSelectCategoryRepData.getRows());
                        Collections.sort(list, new Comparator<SelectCategory>() {
                            @Override
                            public int compare(SelectCategory lhs, SelectCategory rhs) {
                                Comparator<Object> com = Collator.getInstance(Locale.CHINA);
                                return com.compare(lhs.toString(), rhs.toString());
                            }
                        });
                        List<Object> emptyDataClass = new ArrayList();
                        emptyDataClass.addAll(list);

                        chooseSelectInfo(emptyDataClass, itemData, true);
                    }
                } else if ("quotePrice".equals(itemData.getColumnName())) {
                    // Fixed text choices. Passing false for categoryTag stores only the chosen
                    // text, with no id.
                    List<Object> priceList = new ArrayList();
                    priceList.add("Reasonable");
                    priceList.add("Over Priced");
                    chooseSelectInfo(priceList, itemData, false);
                } else if ("claim".equals(itemData.getColumnName())) {
                    List<Object> claimList = new ArrayList();
                    claimList.add("Yes");
                    claimList.add("No");
                    chooseSelectInfo(claimList, itemData, false);
                } else if ("packageType".equals(itemData.getColumnName())) {
                    List<Object> packageList = new ArrayList();
                    packageList.add("Box/Pallet");
                    packageList.add("Bale");
                    packageList.add("Gaylord");
                    packageList.add("Tote");
                    packageList.add("Drum");
                    packageList.add("Loose");
                    packageList.add("Super Sack");
                    packageList.add("Wood Pallet");
                    packageList.add("Skid");
                    chooseSelectInfo(packageList, itemData, false);
                } else if ("supplier".equals(itemData.getColumnName())) {
                    // Supplier and item are picked in a separate search screen. setSupplier and
                    // setCommodity are the adapter's entry points for writing such a choice back
                    // into the form.
                    SearchSupplierCommodityActivity.newInstance(mContext, true, 0);
                } else if ("item".equals(itemData.getColumnName())) {
                    // The commodity search is scoped to the chosen category, so while mCategoryId
                    // is still -1 it is refused with a toast.
                    if (mCategoryId == -1) {
                        Toast.makeText(mContext, R.string.toast_select_category_first, Toast.LENGTH_SHORT).show();
                    } else {
                        SearchSupplierCommodityActivity.newInstance(mContext, false, mCategoryId);
                    }

                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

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

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setCallback(BaseRecyclerViewCallback callback) {
        this.mCallback = callback;
    }

    /**
     * Preselects the entry whose toString equals the row's current content, or index 0 otherwise.
     * For example, content "No" in [Yes, No] gives 1, while null or unmatched content gives 0.
     * categoryTag marks that the entries are SelectCategory objects carrying an id.
     */
    private void chooseSelectInfo(List<Object> selectList, CustomRowData itemData, boolean categoryTag) {
        int position = 0;
        for (int i = 0; i < selectList.size(); i++) {
            if (selectList.get(i).toString().equals(itemData.getInputContent())) {
                position = i;
                break;
            }
        }

        CommonUtil.commonChooseInfo(mContext, selectList, position,
                mContext.getString(R.string.please_choose), new ClickCallback() {
                    @Override
                    public void onItemClick(int position) {
                        // Guards the index lookup for the case where the chooser was opened with
                        // an empty list.
                        if (selectList.size() > 0) {
                            // Picking a category records its group id. When an item row exists, it
                            // also clears the item text and mSubcategoryId, so a commodity chosen
                            // under the earlier category is not kept.
                            if (categoryTag) {
                                SelectCategory data = (SelectCategory) selectList.get(position);
                                mCategoryId = data.getCategoryGroupId();
                                if (mSubCategoryPos != -1) {
                                    mSubcategoryId = -1;
                                    mDataList.get(mSubCategoryPos).setInputContent(null);
                                }
                            }

                            itemData.setInputContent(selectList.get(position).toString());

                            // Rebinds every row, so both the chosen text and the cleared item row
                            // appear.
                            notifyDataSetChanged();

                        }
                    }
                });
    }

    /**
     * Type-ahead search for customers matching supplier, shown in a dropdown below viewHolder.
     * Each call cancels the previous subscription so only the newest query's response reaches the
     * popup, and an empty query just dismisses it. onError does nothing, so a failed query leaves
     * the popup as it was.
     */
    private void loadSuppliersInfo(View viewHolder, final String supplier, final CustomRowData itemData) {
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }

        if (TextUtils.isEmpty(supplier)) {
            if (mPopupWindow != null) {
                mPopupWindow.dismiss();
            }
        } else {
            mSubscription = RemoteTask.getCustomerList(mContext, supplier).subscribe(new Subscriber<SupplierRespData>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(final SupplierRespData supplierRespData) {
                    if (supplierRespData == null || supplierRespData.getRows() == null) {
                        return;
                    }

                    // Once the popup exists it is reused: its list adapter gets the new rows and
                    // the query, then the popup is shown again below the anchor.
                    if (mPopupWindow != null) {
                        RecyclerView suppliersInfoRV = (RecyclerView) mPopupWindow.getContentView().findViewById(
                                R.id.search_type_recycler_view);

                        ChooseSearchTypeAdapter adapter = (ChooseSearchTypeAdapter) suppliersInfoRV.getAdapter();
                        adapter.setDataInfo(supplierRespData.getRows(), supplier);
                        adapter.notifyDataSetChanged();

                        mPopupWindow.showAsDropDown(viewHolder, 0, CommonUtil.getDimensionPx(mContext,
                                R.dimen.cm_dp_10));
                    } else {
                        // The first response creates the popup. Picking an entry stores its
                        // customer id and text in the row and rebinds all rows.
                        mPopupWindow = CommonUtil.showPopWindow(viewHolder, mContext,
                                supplierRespData.getRows(), new SupplierChooseCallback() {
                                    @Override
                                    public void onClick(int position) {
                                        mSupplierId = supplierRespData.getRows().get(position).getCustomerId();
                                        itemData.setInputContent(supplierRespData.getRows().get(position).toString());
                                        mReceiveChangeFocus = true;

                                        notifyDataSetChanged();
                                    }
                                }, 0,
                                CommonUtil.getDimensionPx(mContext, R.dimen.cm_dp_10), supplier);

                        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {

                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * Same type-ahead flow as loadSuppliersInfo, for subcategories, with its own subscription and
     * popup. The request is built from mCategoryId and categoryId. keyword only decides whether to
     * query and is handed to the list adapter.
     */
    private void loadSubCategory(View viewHolder, final String keyword, final CustomRowData itemData, String categoryId) {
        if (mSubsSubCategory != null) {
            mSubsSubCategory.unsubscribe();
        }

        if (TextUtils.isEmpty(keyword)) {
            if (mSubCategoryPopupWindow != null) {
                mSubCategoryPopupWindow.dismiss();
            }
        } else {
            mSubsSubCategory = RemoteTask.getPhotoSubCategory(mContext, mCategoryId, categoryId).subscribe(new Subscriber<SelectCategoryRepData>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(final SelectCategoryRepData repData) {
                    if (repData == null || repData.getRows() == null) {
                        return;
                    }

                    if (mSubCategoryPopupWindow != null) {
                        RecyclerView suppliersInfoRV = (RecyclerView) mSubCategoryPopupWindow.getContentView().findViewById(
                                R.id.search_type_recycler_view);

                        ChooseSearchTypeAdapter adapter = (ChooseSearchTypeAdapter) suppliersInfoRV.getAdapter();
                        adapter.setDataInfo(repData.getRows(), keyword);
                        adapter.notifyDataSetChanged();

                        mSubCategoryPopupWindow.showAsDropDown(viewHolder, 0, CommonUtil.getDimensionPx(mContext,
                                R.dimen.cm_dp_10));
                    } else {
                        mSubCategoryPopupWindow = CommonUtil.showPopWindow(viewHolder, mContext,
                                repData.getRows(), new SupplierChooseCallback() {
                                    @Override
                                    public void onClick(int position) {
                                        // A chosen subcategory sets both the row's text and
                                        // mSubcategoryId from the same response row.
                                        itemData.setInputContent(repData.getRows().get(position).toString());
                                        mReceiveChangeFocus = true;
                                        mSubcategoryId = repData.getRows().get(position).getSubCategoryId();

                                        notifyDataSetChanged();
                                    }
                                }, 0,
                                CommonUtil.getDimensionPx(mContext, R.dimen.cm_dp_10), keyword);

                        mSubCategoryPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {

                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * Pick callback for the popup lists, given an index into the response rows those popups were
     * built from.
     */
    public interface SupplierChooseCallback {
        void onClick(int position);
    }

    private ChooseSupplierCallback mChooseSupplierCallback;

    public interface ChooseSupplierCallback {
        void onSelectSupplier(int position);
    }

    public void setChooseSupplierCallback(ChooseSupplierCallback callback) {
        this.mChooseSupplierCallback = callback;
    }

    /**
     * The getters expose the ids the form currently holds. These are the constructor values until
     * a chooser, a popup or setSupplier/setCommodity changes them.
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
     * Writes a supplier chosen elsewhere into the first supplier row and stores its id. With no
     * supplier row, only the id changes. notifyDataSetChanged then redraws the row from the list.
     */
    public void setSupplier(String name, int supplierId) {
        for (CustomRowData data : mDataList) {
            if ("supplier".equals(data.getColumnName())) {
                data.setInputContent(name);
                break;
            }
        }

        this.mSupplierId = supplierId;
        mReceiveChangeFocus = true;
        notifyDataSetChanged();
    }

    /**
     * Works like setSupplier for the first item row and stores the subcategory id. It neither
     * checks nor changes mCategoryId.
     */
    public void setCommodity(String name, int subcategoryId) {
        for (CustomRowData data : mDataList) {
            if ("item".equals(data.getColumnName())) {
                data.setInputContent(name);
                break;
            }
        }

        mReceiveChangeFocus = true;
        this.mSubcategoryId = subcategoryId;
        notifyDataSetChanged();
    }
}
