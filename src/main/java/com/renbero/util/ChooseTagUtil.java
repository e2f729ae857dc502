/*
 * Keeps a shared list of category tags in a RecyclerView and lets the user edit them through a
 * single-column options picker. The list is positional: entry 0 is the main category (type 0),
 * entry 1 is the sub category (type 1), and any further entries are content items (type 2) that
 * carry a fraction in content. A tag click in the adapter is routed by type to onClickCategory,
 * onClickSubCategory or onClickContent. Each of these gathers rows and calls showCategoryPicker,
 * whose submit writes the choice back into the list and whose cancel clears that level, both
 * reporting through ChooseTagCallback. The setTagData methods rebuild the list from server data,
 * and addMultiContentParam turns the content entries back into upload beans.
 */
package com.renbero.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.renbero.R;
import com.renbero.adapter.MyCategoryItemAdapter;
import com.renbero.bean.AiRecognitionRespData;
import com.renbero.bean.CategoryInfo;
import com.renbero.bean.ManualAnalyzeRespData;
import com.renbero.bean.PhotoInspectRespData;
import com.renbero.bean.PictureInfo;
import com.renbero.bean.RecoveryResponseListBean;
import com.renbero.bean.RecoveryUploadBean;
import com.renbero.bean.UploadPicture;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.task.RxHttpResponseListener;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.util.ArrayList;
import java.util.List;

public class ChooseTagUtil {

    /**
     * Picker modes passed to showCategoryPicker; they are one higher than the type codes 0, 1 and
     * 2 stored on list entries, so the two sets of numbers must not be mixed.
     */
    public static final int INDEX_CATEGORY = 1;
    public static final int INDEX_SUB_CATEGORY = 2;
    public static final int INDEX_CONTENT = 3;

    /**
     * Edit modes forwarded to the adapter by setChangeType; within this class only
     * CHANGE_TYPE_PUBLISH changes behaviour, by stopping a sub category pick from appending that
     * sub category's content entries.
     */
    public static final int CHANGE_TYPE_ALL = 0;
    public static final int CHANGE_TYPE_ONLY_CONTENT = 0x01;
    public static final int CHANGE_TYPE_FORBID = 0x02;
    public static final int CHANGE_TYPE_PUBLISH = 0x03;

    private int changeType = CHANGE_TYPE_ALL;

    /**
     * Live list shown by the adapter; the class mutates it in place, so the adapter and any holder
     * of getCategoryTagList see every change after notifyDataSetChanged.
     */
    private List<CategoryInfo> mCategoryTagList;
    private Context mContext;
    private CommonProgressDialog mCommonProgressDialog;
    private MyCategoryItemAdapter mCategoryAdapter;
    private OptionsPickerView mOptionsPickerBuilder;
    /**
     * When true, picking a new sub category replaces only entry 1 and keeps the existing content
     * entries; when false, the list is cut back to the category and the new sub category's own
     * content items are appended.
     */
    private boolean mReserveContentTag;
    private ChooseTagCallback mChooseTagCallback;
    private RecyclerView mCategoryRecyclerView;
    private DisMissCallback mDisMissCallback;

    /**
     * tagList must be mutable and recyclerView non-null, because setTagRecyclerView appends to the
     * list and installs the layout manager and adapter straight away.
     */
    public ChooseTagUtil(Context context, List<CategoryInfo> tagList, CommonProgressDialog commonProgressDialog, RecyclerView recyclerView, boolean reserveContent) {
        mContext = context;
        mCategoryTagList = tagList;
        mCommonProgressDialog = commonProgressDialog;
        mCategoryRecyclerView = recyclerView;
        mReserveContentTag = reserveContent;

        setTagRecyclerView();
    }

    /**
     * Lays tags out as wrapping left-aligned rows, adds spacing, seeds the two placeholder slots
     * and wires the adapter's clicks to the pickers.
     */
    private void setTagRecyclerView() {
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        mCategoryRecyclerView.setLayoutManager(layoutManager);
        final int dp1 = CommonUtil.getDimensionPx(mContext, R.dimen.cm_dp_1);
        // The decoration is added only when none exists, so building a second instance on the same
        // RecyclerView does not stack spacing; each tag gets 12 dp above and below and 6 dp on
        // each side.
        if (mCategoryRecyclerView.getItemDecorationCount() == 0) {
            mCategoryRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    outRect.top = 12 * dp1;
                    outRect.bottom = 12 * dp1;
                    outRect.left = 6 * dp1;
                    outRect.right = 6 * dp1;
                }
            });
        }

        // category types: 0 = category, 1 = sub category, 2 = content
        mCategoryTagList.add(new CategoryInfo(0));
        // The click checks treat a dictDataId of 0 as nothing chosen, which is how
        // onClickSubCategory and onClickContent decide to show a hint toast instead of a picker.
        mCategoryTagList.add(new CategoryInfo(1));
        mCategoryAdapter = new MyCategoryItemAdapter(mContext, mCategoryTagList);
        mCategoryAdapter.setClickListener(new MyCategoryItemAdapter.ClickListener() {
            @Override
            public void onClick(int index, int type) {
                // Hides the soft keyboard before a picker opens; index is used only for content
                // tags, since the category and sub category always sit at entries 0 and 1.
                hideInput();
                if (type == 0) {
                    onClickCategory();
                } else if (type == 1) {
                    StatisticUtil.eventClick("click_sub_category");
                    onClickSubCategory(mCategoryTagList.get(0), mCategoryTagList.get(1));
                } else if (type == 2) {
                    onClickContent(mCategoryTagList.get(index));
                }
            }
        });
        mCategoryRecyclerView.setAdapter(mCategoryAdapter);
    }

    /**
     * Returns without showing anything when there are no rows, for example when the server has no
     * sub categories for the chosen category.
     */
    private void showCategoryPicker(int type, List<CategoryInfo> categoryInfoList, CategoryInfo selectContentCategoryInfo) {
        if (categoryInfoList == null || categoryInfoList.isEmpty()) {
            return;
        }
        final boolean isModifyCategory = type == INDEX_CATEGORY;
        final boolean isModifySubCategory = type == INDEX_SUB_CATEGORY;
        final boolean isModifyContent = type == INDEX_CONTENT;
        String title = mContext.getString(R.string.master_category);
        if (isModifySubCategory) {
            title = String.format("%s", mContext.getString(R.string.sub_category));
        } else if (isModifyContent) {
            title = mContext.getString(R.string.content);
        }

        // Preselects the row whose dictDataId matches the current entry, falling back to row 0
        // when none matches or the slot is still a placeholder.
        int defaultItem = 0;
        if (isModifyCategory) {
            for (int index = 0; index < categoryInfoList.size(); index++) {
                if (mCategoryTagList.get(0).dictDataId == categoryInfoList.get(index).dictDataId) {
                    defaultItem = index;
                    break;
                }
            }
        } else if (isModifySubCategory) {
            for (int index = 0; index < categoryInfoList.size(); index++) {
                if (mCategoryTagList.get(1).dictDataId == categoryInfoList.get(index).dictDataId) {
                    defaultItem = index;
                    break;
                }
            }
        } else if (isModifyContent) {
            for (int index = 0; index < categoryInfoList.size(); index++) {
                // content is stored as a fraction of 100, so row index i stands for (i+1)/100. For
                // example, content 0.25 selects row 24, labelled "25". The value is rounded, so
                // 0.29 stored as 0.28999... still maps to 29.
                if (index + 1 == Math.round(selectContentCategoryInfo.content * 100)) {
                    defaultItem = index;
                    break;
                }
            }
        }

        OnOptionsSelectListener optionsSelectListener = new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View view) {
                // A row index of -1 means nothing was selected, so the list is left untouched.
                if (options1 == -1) {
                    return;
                }
                if (isModifyCategory) {
                    // A new main category invalidates everything below it, so the list is rebuilt
                    // as the chosen category plus an empty sub category placeholder, which drops
                    // all content entries.
                    if (mCategoryTagList.size() > 0) {
                        mCategoryTagList.clear();
                        CategoryInfo categoryInfo = (CategoryInfo) categoryInfoList.get(options1);
                        categoryInfo.setCategoryType(0);
                        mCategoryTagList.add(categoryInfo);
                        mCategoryTagList.add(new CategoryInfo(1));
                        mCategoryAdapter.notifyDataSetChanged();
                        if (mChooseTagCallback != null) {
                            mChooseTagCallback.onSelect(categoryInfo, 0, false);
                        }
                    }
                } else if (isModifySubCategory) {
                    if (mCategoryTagList.size() > 1) {
                        if (!mReserveContentTag) {
                            CategoryInfo categoryInfo = mCategoryTagList.get(0);
                            mCategoryTagList.clear();
                            mCategoryTagList.add(categoryInfo);
                            CategoryInfo contentCategoryInfo = (CategoryInfo) categoryInfoList.get(options1);
                            contentCategoryInfo.setCategoryType(1);
                            mCategoryTagList.add(contentCategoryInfo);

                            // In publish mode the sub category's content items are not added, so
                            // only the two slots remain.
                            if (CHANGE_TYPE_PUBLISH != changeType) {
                                List<RecoveryResponseListBean> recoveryResponseList = contentCategoryInfo.getRecoveryResponseList();
                                addMultiContent(recoveryResponseList);
                            }

                            mCategoryAdapter.notifyDataSetChanged();
                            if (mChooseTagCallback != null) {
                                mChooseTagCallback.onSelect(contentCategoryInfo, 1, false);
                            }
                        } else {
                            // Keeps the content entries and swaps entry 1 in place.
                            CategoryInfo categoryInfo = (CategoryInfo) categoryInfoList.get(options1);
                            categoryInfo.setCategoryType(1);
                            mCategoryTagList.set(1, categoryInfo);
                            mCategoryAdapter.notifyDataSetChanged();
                            if (mChooseTagCallback != null) {
                                mChooseTagCallback.onSelect(categoryInfo, 1, false);
                            }
                        }
                    }
                } else if (isModifyContent) {
                    // Inverse of the mapping used for defaultItem: row 24 gives 25 / 100.0 = 0.25.
                    // The clicked entry is changed in place, so the adapter shows the new value
                    // after the refresh.
                    selectContentCategoryInfo.content = (options1 + 1) / 100.0;
                    mCategoryAdapter.notifyDataSetChanged();
                    if (mChooseTagCallback != null) {
                        mChooseTagCallback.onSelect(selectContentCategoryInfo, 2, false);
                    }
                }
            }
        };

        // Submit selects and cancel clears, as the reset and clear button texts show; the cancel
        // listener resets only the level being edited.
        mOptionsPickerBuilder = new OptionsPickerBuilder(mContext, optionsSelectListener)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isModifyCategory) {
                            if (mCategoryTagList.size() > 0) {
                                // Clearing the main category returns the list to its two
                                // placeholders and reports a null entry with clear set to true.
                                mCategoryTagList.clear();
                                mCategoryTagList.add(new CategoryInfo(0));
                                mCategoryTagList.add(new CategoryInfo(1));
                                mCategoryAdapter.notifyDataSetChanged();
                                if (mChooseTagCallback != null) {
                                    mChooseTagCallback.onSelect(null, 0, true);
                                }
                            }
                        } else if (isModifySubCategory) {
                            if (mCategoryTagList.size() > 1) {
                                // Clearing the sub category keeps the main category but drops any
                                // content entries after it.
                                CategoryInfo categoryInfo = mCategoryTagList.get(0);
                                mCategoryTagList.clear();
                                mCategoryTagList.add(categoryInfo);
                                mCategoryTagList.add(new CategoryInfo(1));
                                mCategoryAdapter.notifyDataSetChanged();
                                if (mChooseTagCallback != null) {
                                    mChooseTagCallback.onSelect(null, 1, true);
                                }
                            }
                        } else if (isModifyContent) {
                            // Clearing content sets the fraction to 0 on the clicked entry instead
                            // of removing it from the list.
                            selectContentCategoryInfo.content = 0;
                            mCategoryAdapter.notifyDataSetChanged();
                            if (mChooseTagCallback != null) {
                                mChooseTagCallback.onSelect(null, 2, true);
                            }
                        }
                    }
                })
                .setSubmitText(mContext.getString(R.string.reset_category))
                .setCancelText(mContext.getString(R.string.clear_category))
                .setTitleText(title)
                .setSubCalSize(18)
                .setTitleSize(20)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .setCancelColor(Color.BLACK)
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setContentTextSize(20)
                .isCenterLabel(false)
                .setCyclic(false, false, false)
                .setSelectOptions(defaultItem, 1, 1)
                .isRestoreItem(true)
                .build();
        mOptionsPickerBuilder.setPicker(categoryInfoList);
        mOptionsPickerBuilder.show();
        // Set on each newly built picker; it reports closing to DisMissCallback without saying
        // which button was used.
        mOptionsPickerBuilder.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                if (mDisMissCallback != null) {
                    mDisMissCallback.onClose();
                }
            }
        });
    }

    public void onClickCategory() {
        StatisticUtil.eventClick("click_master_category");
        // Reads the cached main category list; when it is null or empty, showCategoryPicker shows
        // nothing.
        List<CategoryInfo> categoryInfoList = GalleryHttpUtil.getInstance().getCategoryInfoList();
        showCategoryPicker(INDEX_CATEGORY, categoryInfoList, null);
    }

    public void onClickSubCategory(CategoryInfo categoryInfo, CategoryInfo subCategoryInfo) {
        // A null category or a dictDataId of 0 means no main category has been chosen yet, so a
        // hint toast is shown instead of a picker.
        if (categoryInfo == null || categoryInfo.dictDataId == 0) {
            ToastUtil.showErrorToast(mContext, R.string.select_category_tip);
            return;
        }

        // Uses cached sub categories when they exist; otherwise fetches them first, keeping the
        // progress dialog up until the request ends.
        if (GalleryHttpUtil.getInstance().isGotSubCategory(categoryInfo)) {
            List<CategoryInfo> categoryInfoList = GalleryHttpUtil.getInstance().getSubCategoryByCategory(categoryInfo);
            showCategoryPicker(INDEX_SUB_CATEGORY, categoryInfoList, null);
        } else {
            mCommonProgressDialog.show();
            GalleryHttpUtil.getInstance().getSubCategoryListOnline(mContext, categoryInfo, new RxHttpResponseListener() {

                @Override
                public void onError(Throwable e) {
                    // On error only the dialog is closed and no picker appears.
                    mCommonProgressDialog.dismiss();
                }

                @Override
                public <T> void onSuccess(T resp) {
                    mCommonProgressDialog.dismiss();
                    // Reads the cache that the request has just filled rather than resp, so both
                    // paths take their rows from the same source.
                    List<CategoryInfo> categoryInfoList = GalleryHttpUtil.getInstance().getSubCategoryByCategory(categoryInfo);
                    showCategoryPicker(INDEX_SUB_CATEGORY, categoryInfoList, null);
                }

                @Override
                public void onCompleted() {
                }
            });
        }

    }

    public void onClickContent(CategoryInfo selectContentCategoryInfo) {
        // Content needs both a main and a sub category chosen; each missing level gets its own
        // toast.
        if (mCategoryTagList.size() == 0 || mCategoryTagList.get(0).dictDataId == 0) {
            ToastUtil.showErrorToast(mContext, R.string.select_category_tip);
            return;
        }
        if (mCategoryTagList.size() < 2 || mCategoryTagList.get(1).dictDataId == 0) {
            ToastUtil.showErrorToast(mContext, R.string.select_subcategory_tip);
            return;
        }
        // Builds 99 rows labelled 1 to 99, so content can take values from 0.01 to 0.99, with row
        // i standing for i + 1 percent.
        List<CategoryInfo> categoryInfoList = new ArrayList<>();
        for (int i = 1; i <= 99; i++) {
            CategoryInfo categoryInfo = new CategoryInfo();
            categoryInfo.dictLabel = (i + "");
            categoryInfo.dictValue = (i + "");
            categoryInfoList.add(categoryInfo);
        }
        showCategoryPicker(INDEX_CONTENT, categoryInfoList, selectContentCategoryInfo);
    }

    /**
     * Appends one content entry (type 2) per response bean, copying its fraction and element
     * label, value and id; a null list adds nothing.
     */
    private void addMultiContent(List<RecoveryResponseListBean> recoveryResponseList) {
        if (recoveryResponseList != null) {
            for (RecoveryResponseListBean bean : recoveryResponseList) {
                CategoryInfo contentCategoryInfo = new CategoryInfo(2);
                contentCategoryInfo.content = bean.getContent();
                contentCategoryInfo.dictLabel = bean.getElementInfo().getDictLabel();
                contentCategoryInfo.dictValue = bean.getElementInfo().getDictValue();
                contentCategoryInfo.dictDataId = bean.getElementInfo().getDictDataId();
                mCategoryTagList.add(contentCategoryInfo);
            }
        }
    }

    /**
     * Rebuilds the list from an inspection response: category and sub category always go to
     * entries 0 and 1, with new empty entries in their place when the response lacks them,
     * followed by the content items. setCategoryType changes the response's own objects.
     */
    public void setTagData(PhotoInspectRespData photoInspectRespData) {
        mCategoryTagList.clear();
        CategoryInfo category = photoInspectRespData.getCategoryInfo() != null ? photoInspectRespData.getCategoryInfo() : new CategoryInfo();
        category.setCategoryType(0);
        mCategoryTagList.add(category);
        CategoryInfo subCategory = photoInspectRespData.getSubCategoryInfo() != null ? photoInspectRespData.getSubCategoryInfo() : new CategoryInfo();
        subCategory.setCategoryType(1);
        mCategoryTagList.add(subCategory);
        addMultiContent(photoInspectRespData.getRecoveryResponseList());
        mCategoryAdapter.notifyDataSetChanged();
    }

    /**
     * Same rebuild as setTagData, for an entry from a manual analysis similarity list.
     */
    public void setTagDataForSimilar(ManualAnalyzeRespData.SimilarityPictureResponseListBean photoInspectRespData) {
        mCategoryTagList.clear();
        CategoryInfo category = photoInspectRespData.getCategoryInfo() != null ? photoInspectRespData.getCategoryInfo() : new CategoryInfo();
        category.setCategoryType(0);
        mCategoryTagList.add(category);
        CategoryInfo subCategory = photoInspectRespData.getSubCategoryInfo() != null ? photoInspectRespData.getSubCategoryInfo() : new CategoryInfo();
        subCategory.setCategoryType(1);
        mCategoryTagList.add(subCategory);
        addMultiContent(photoInspectRespData.getRecoveryResponseList());
        mCategoryAdapter.notifyDataSetChanged();
    }

    /**
     * Same rebuild, for an entry from an AI recognition similarity list.
     */
    public void setTagDataForTop3(AiRecognitionRespData.SimilarityPictureResponseListBean data) {
        mCategoryTagList.clear();
        CategoryInfo category = data.getCategoryInfo() != null ? data.getCategoryInfo() : new CategoryInfo();
        category.setCategoryType(0);
        mCategoryTagList.add(category);
        CategoryInfo subCategory = data.getSubCategoryInfo() != null ? data.getSubCategoryInfo() : new CategoryInfo();
        subCategory.setCategoryType(1);
        mCategoryTagList.add(subCategory);
        addMultiContent(data.getRecoveryResponseList());
        mCategoryAdapter.notifyDataSetChanged();
    }

    /**
     * Same rebuild, for a picture's detail data.
     */
    public void setTagDataForImgDetail(PictureInfo detailRespData) {
        mCategoryTagList.clear();
        CategoryInfo category = detailRespData.getCategoryInfo() != null ? detailRespData.getCategoryInfo() : new CategoryInfo();
        category.setCategoryType(0);
        mCategoryTagList.add(category);
        CategoryInfo subCategory = detailRespData.getSubCategoryInfo() != null ? detailRespData.getSubCategoryInfo() : new CategoryInfo();
        subCategory.setCategoryType(1);
        mCategoryTagList.add(subCategory);
        addMultiContent(detailRespData.getRecoveryResponseList());
        mCategoryAdapter.notifyDataSetChanged();
    }

    /**
     * Copies the given entries as they are without setting types, so the caller must supply them
     * in category, sub category, content order with their types already set.
     */
    public void setTagDataForAsk(List<CategoryInfo> categoryInfoList) {
        mCategoryTagList.clear();
        mCategoryTagList.addAll(categoryInfoList);
        mCategoryAdapter.notifyDataSetChanged();
    }

    /**
     * Works exactly like setTagDataForAsk.
     */
    public void setTagDataForAskDetail(List<CategoryInfo> categoryInfoList) {
        mCategoryTagList.clear();
        mCategoryTagList.addAll(categoryInfoList);
        mCategoryAdapter.notifyDataSetChanged();
    }

    /**
     * Collects every content entry (type 2) into upload beans, with dictDataId as the element id.
     * The request list is set only when at least one exists, so an upload with no content entries
     * keeps whatever request list it already had.
     */
    public static void addMultiContentParam(List<CategoryInfo> categoryTagList, UploadPicture uploadPicture) {
        List<RecoveryUploadBean> recoveryRequestList = new ArrayList<>();
        for (CategoryInfo recoveryInfo : categoryTagList) {
            if (recoveryInfo.getCategoryType() == 2) {
                RecoveryUploadBean bean = new RecoveryUploadBean();
                bean.setContent(recoveryInfo.content);
                bean.setElementId(recoveryInfo.dictDataId);
                recoveryRequestList.add(bean);
            }
        }
        if (recoveryRequestList.size() > 0) {
            uploadPicture.setRecoveryRequestList(recoveryRequestList);
        }
    }

    public int getChangeType() {
        return changeType;
    }

    /**
     * Also passes the mode to the adapter, which the constructor has already created.
     */
    public void setChangeType(int changeType) {
        this.changeType = changeType;
        mCategoryAdapter.setChangeType(changeType);
    }

    public ChooseTagCallback getChooseTagCallback() {
        return mChooseTagCallback;
    }

    public void setChooseTagCallback(ChooseTagCallback chooseTagCallback) {
        mChooseTagCallback = chooseTagCallback;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<CategoryInfo> getCategoryTagList() {
        return mCategoryTagList;
    }

    public void setCategoryTagList(List<CategoryInfo> categoryTagList) {
        mCategoryTagList = categoryTagList;
    }

    /**
     * Does nothing unless the context is an Activity; peekDecorView returns null when the window
     * has no decor view yet, and that case is skipped too.
     */
    protected void hideInput() {
        if (mContext instanceof Activity) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            View v = ((Activity) mContext).getWindow().peekDecorView();
            if (null != v) {
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        }
    }

    public DisMissCallback getDisMissCallback() {
        return mDisMissCallback;
    }

    public void setDisMissCallback(DisMissCallback disMissCallback) {
        mDisMissCallback = disMissCallback;
    }

    /**
     * Called whenever a picker built by showCategoryPicker closes.
     */
    public interface DisMissCallback {
        void onClose();
    }

    /**
     * type is the slot type 0, 1 or 2 of the level edited; on a clear, categoryInfo is null and
     * clear is true.
     */
    public interface ChooseTagCallback {
        void onSelect(CategoryInfo categoryInfo, int type, boolean clear);
    }

}
