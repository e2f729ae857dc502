/*
 * Manages a flex-wrapped RecyclerView of tags kept in one list. By convention, index 0 holds the
 * category, index 1 the sub-category, and any later entries hold numeric content tags. The
 * constructor sets up layout and click handling, and a click opens a wheel picker chosen by the
 * tag's type. The picker's select or cancel handler rewrites the list, refreshes the adapter and
 * reports through ChooseTagCallback. The setTagData family rebuilds the same list from response
 * beans, the static addMultiContentParam methods turn content tags back into upload parameters,
 * and the list is always mutated in place, never replaced.
 */
package com.ai.renbero.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.renbero.R;
import com.ai.renbero.adapter.AiMyCategoryItemAdapter;
import com.ai.renbero.bean.AiRecognitionRespData;
import com.ai.renbero.bean.AiRecognitionRespDataDirect;
import com.ai.renbero.bean.AllPhotoImgRespData;
import com.ai.renbero.bean.CategoryInfo;
import com.ai.renbero.bean.ManualAnalyzeRespData;
import com.ai.renbero.bean.PhotoInspectRespData;
import com.ai.renbero.bean.PictureInfo;
import com.ai.renbero.bean.RecoveryResponseListBean;
import com.ai.renbero.bean.RecoveryUploadBean;
import com.ai.renbero.bean.UploadPicture;
import com.ai.renbero.common.AiStatisticUtil;
import com.ai.renbero.dialog.CommonProgressDialog;
import com.ai.renbero.task.RxHttpResponseListener;
import com.renbero.util.ToastUtil;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.util.ArrayList;
import java.util.List;

/**
 * Instances keep no copy of the tag list: mCategoryTagList is the caller's own list object, so the
 * caller sees every change this class makes to it.
 */
public class ChooseTagUtil {
    /**
     * Mode values for changeType; all are forwarded to the adapter through setChangeType, but only
     * CHANGE_TYPE_PUBLISH is compared inside this class, when a sub-category is picked.
     */
    public static final int CHANGE_TYPE_ALL = 0;//品类、品名、数值都支持修改
    public static final int CHANGE_TYPE_ONLY_CONTENT = 1;//仅数值支持修改
    public static final int CHANGE_TYPE_FORBID = 2;//不支持修改
    public static final int CHANGE_TYPE_PUBLISH = 3;//选择品名时不添加数值标签

    /**
     * The picker type values passed to showCategoryPicker (1 category, 2 sub-category, 3 content)
     * share these numbers, though the calls below pass literals.
     */
    public static final int INDEX_CATEGORY = 1;//第一个选择的品类
    public static final int INDEX_SUB_CATEGORY = 2;//第二个选择的品名
    public static final int INDEX_CONTENT = 3;//其余的数值
    /**
     * 弹窗视图
     */
    private OptionsPickerView mOptionsPickerBuilder;
    /**
     * 标签adapter，多级选择
     */
    private AiMyCategoryItemAdapter mCategoryAdapter;
    /**
     * Starts as CHANGE_TYPE_ALL; read here only to compare against CHANGE_TYPE_PUBLISH.
     */
    private int changeType = 0;//默认品类品名费率都能选
    /**
     * Used for resources, the picker, toasts and network calls; hideInput only acts when this is
     * an Activity.
     */
    private Context mContext;
    /**
     * 标签数据：品类、品名及数值
     */
    private List<CategoryInfo> mCategoryTagList;
    /**
     * 选择的标签回调
     */
    private ChooseTagCallback mChooseTagCallback;
    /**
     * 标签列表视图
     */
    private RecyclerView mCategoryRecyclerView;
    /**
     * 选择品名时是否保留已有的数值标签
     */
    private boolean mReserveContentTag;
    /**
     * loading
     */
    private CommonProgressDialog mCommonProgressDialog;
    /**
     * 弹窗消失回调
     */
    private DisMissCallback mDisMissCallback;
    /**
     * 数值能否被改变
     */
    private boolean mCanChangeContent = true;
    /**
     * 是否为cable模式
     */
    private boolean mCableMode = true;

    /**
     * The passed list becomes the working list without a copy, and setTagRecyclerView appends two
     * placeholder tags to it, so a non-empty list keeps its old entries ahead of them. The adapter
     * is created here, so every later method can rely on mCategoryAdapter being set.
     */
    public ChooseTagUtil(Context context, List<CategoryInfo> tagList, CommonProgressDialog commonProgressDialog,
                         RecyclerView categoryRecyclerView, boolean reserveContentTag) {
        mContext = context;
        mCategoryTagList = tagList;
        mCommonProgressDialog = commonProgressDialog;
        mCategoryRecyclerView = categoryRecyclerView;
        mReserveContentTag = reserveContentTag;
        setTagRecyclerView();
    }

    private void setTagRecyclerView() {
        // A row-direction flexbox lets tags of varying width wrap onto new lines, aligned to the
        // start.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);//设置主轴排列方式
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        mCategoryRecyclerView.setLayoutManager(flexboxLayoutManager);

        final int dp1 = CommonUtil.getDimensionPx(mContext, R.dimen.cm_dp_1);
        // Guarded so a RecyclerView reused by a second instance doesn't get another decoration,
        // which would double the spacing.
        if (mCategoryRecyclerView.getItemDecorationCount() == 0) {
            mCategoryRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    // Each tag gets 12dp above and below and 6dp on each side, so neighbouring
                    // tags end up 12dp apart in both directions. Example: with dp1 = 3 px, top is
                    // 36 px and left is 18 px.
                    outRect.top = 12 * dp1;
                    outRect.bottom = 12 * dp1;
                    outRect.left = 6 * dp1;
                    outRect.right = 6 * dp1;
                }
            });
        }
        // Placeholder category and sub-category tags built with 0 and 1, so the list starts with
        // the two leading slots that the click handler and picker read by index.
        mCategoryTagList.add(new CategoryInfo(0));
        mCategoryTagList.add(new CategoryInfo(1));
        mCategoryAdapter = new AiMyCategoryItemAdapter(mContext, mCategoryTagList);
        mCategoryAdapter.setClickListener(new AiMyCategoryItemAdapter.ClickListener() {
            @Override
            public void onClick(int position, int type) {
                if (mCableMode) {
                    AiStatisticUtil.postSelfApi("click_cable_change_content");
                }
                // Closes the keyboard first so it doesn't cover the picker.
                hideInput();
                if (type == 0) {//type 0 为品类，1 为品名，2 为数值
                    onClickCategory();//选择品类
                } else if (type == 1) {
                    onClickSubCategory(mCategoryTagList.get(0), mCategoryTagList.get(1));//选择品名
                } else if (type == 2 && mCanChangeContent) {
                    onClickContent(mCategoryTagList.get(position));//修改或者选择数值是根据不同标签进行更改的
                }
            }
        });
        mCategoryRecyclerView.setAdapter(mCategoryAdapter);
    }

    /**
     * type: 1 品类； 2 品名； 3 费率
     */
    private void showCategoryPicker(final int type, final List<CategoryInfo> categoryList, final CategoryInfo selectContentCategoryInfo) {
        // Nothing opens for a null or empty option list, so callers then get neither a select
        // callback nor a dismiss event.
        if (categoryList == null || categoryList.isEmpty()) {
            return;
        }
        final boolean isModifyCategory = type == 1;
        final boolean isModifySubCategory = type == 2;
        final boolean isModifyContent = type == 3;

        String title = mContext.getString(R.string.master_category);//品类
        if (isModifySubCategory) {
            title = String.format("%s", mContext.getString(R.string.sub_category));//品名
        } else if (isModifyContent) {
            title = mContext.getString(R.string.content);//费率
        }
        // Stays 0 when no match is found, so the wheel then opens on the first option.
        int selectIndex = 0;//需要定位的品类下标从零开始
        if (isModifyCategory) {//根据不同type找出不同标签的id和标签在数组中的顺序，进行对齐操作
            for (int i = 0; i < categoryList.size(); i++) {
                // Matches by categoryId against whatever tag slot 0 currently holds, so the wheel
                // opens on the category already chosen.
                if (mCategoryTagList.get(0).categoryId == categoryList.get(i).categoryId) {
                    selectIndex = i;
                    break;
                }
            }
        } else if (isModifySubCategory) {
            for (int i = 0; i < categoryList.size(); i++) {
                if (mCategoryTagList.get(1).categoryId == categoryList.get(i).categoryId) {
                    selectIndex = i;
                    break;
                }
            }
        } else if (isModifyContent) {
            for (int i = 0; i < categoryList.size(); i++) {
                // Content options are the numbers 1 to 99 stored as fractions, so option i stands
                // for (i + 1) / 100. Example: content 0.25 gives round(25.0) = 25, which matches i
                // = 24, the option labelled 25; content 0 or 1.0 finds no match.
                if ((i + 1) == (int) Math.round(selectContentCategoryInfo.content * 100d)) {
                    selectIndex = i;
                    break;
                }
            }
        }


        Context context = mContext;
        OnOptionsSelectListener optionsSelectListener = new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // An index of -1 means nothing was selected on the wheel, so the list is left as
                // it is.
                if (options1 == -1) {
                    return;
                }
                // Picking a category discards the old sub-category and all content tags, leaving
                // the chosen category plus a fresh sub-category placeholder. The option object
                // itself is retyped to 0 and stored, so the entry inside categoryList changes too.
                if (isModifyCategory) {
                    if (mCategoryTagList.size() > 0) {
                        mCategoryTagList.clear();
                        CategoryInfo item = categoryList.get(options1);
                        item.setCategoryType(0);
                        mCategoryTagList.add(item);
                        mCategoryTagList.add(new CategoryInfo(1));
                        mCategoryAdapter.notifyDataSetChanged();
                        if (mChooseTagCallback != null) {
                            mChooseTagCallback.onSelect(item, 0, false);
                        }
                    }

                } else if (isModifySubCategory) {
                    // Both leading slots must be present before index 1 is read or replaced.
                    if (mCategoryTagList.size() > 1) {
                        // Without reserve mode, the list is rebuilt as category, chosen
                        // sub-category, then that sub-category's own content tags from its
                        // recovery list. In publish mode those content tags are left out, so only
                        // the two leading slots remain.
                        if (!mReserveContentTag) {
                            CategoryInfo tempCategoryInfo = mCategoryTagList.get(0);
                            mCategoryTagList.clear();
                            mCategoryTagList.add(tempCategoryInfo);
                            CategoryInfo item = categoryList.get(options1);
                            item.setCategoryType(1);
                            mCategoryTagList.add(item);
                            if (CHANGE_TYPE_PUBLISH != changeType) {
                                addMultiContent(item.getRecoveryResponseList());
                            }
                            mCategoryAdapter.notifyDataSetChanged();
                            if (mChooseTagCallback != null) {
                                mChooseTagCallback.onSelect(item, 1, false);
                            }
                        } else {
                            // Reserve mode swaps only slot 1, keeping every existing content tag
                            // at index 2 and beyond.
                            CategoryInfo item = categoryList.get(options1);
                            item.setCategoryType(1);
                            mCategoryTagList.set(1, item);
                            mCategoryAdapter.notifyDataSetChanged();
                            if (mChooseTagCallback != null) {
                                mChooseTagCallback.onSelect(item, 1, false);
                            }
                        }
                    }
                } else if (isModifyContent) {
                    // Writes straight into the tag that was clicked, which sits in
                    // mCategoryTagList, so the refresh shows the new value. Example: wheel option
                    // index 24 stores (24 + 1) / 100 = 0.25.
                    selectContentCategoryInfo.content = (double) (options1 + 1) / 100d;
                    mCategoryAdapter.notifyDataSetChanged();
                    if (mChooseTagCallback != null) {
                        mChooseTagCallback.onSelect(selectContentCategoryInfo, 2, false);
                    }
                }
            }
        };

        // A new picker is built on every call, and the field keeps only the latest one.
        mOptionsPickerBuilder = new OptionsPickerBuilder(context, optionsSelectListener)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The cancel button acts as a clear: each branch resets its own level and
                        // reports a null tag with isCancel true.
                        if (isModifyCategory) {
                            if (mCategoryTagList.size() > 0) {
                                // Clearing the category also wipes the sub-category and all
                                // content tags, returning to the two placeholders.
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
                                // Keeps the category but puts a placeholder in slot 1; unlike a
                                // reserve-mode selection, this drops the content tags even when
                                // mReserveContentTag is set.
                                CategoryInfo tempCategoryInfo = mCategoryTagList.get(0);
                                mCategoryTagList.clear();
                                mCategoryTagList.add(tempCategoryInfo);
                                mCategoryTagList.add(new CategoryInfo(1));
                                mCategoryAdapter.notifyDataSetChanged();
                                if (mChooseTagCallback != null) {
                                    mChooseTagCallback.onSelect(null, 1, true);
                                }
                            }
                        } else if (isModifyContent) {
                            // Clearing a content tag sets its value to 0 rather than removing the
                            // tag from the list.
                            selectContentCategoryInfo.content = 0D;
                            mCategoryAdapter.notifyDataSetChanged();
                            if (mChooseTagCallback != null) {
                                mChooseTagCallback.onSelect(null, 2, true);
                            }
                        }
                    }
                })
                .setSubmitText(mContext.getString(R.string.reset_category))//确定按钮文字
                .setCancelText(mContext.getString(R.string.clear_category))//取消按钮文字
                .setTitleText(title)//标题
                .setSubCalSize(18)//确定和取消文字大小
                .setTitleSize(20)//标题文字大小
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(Color.BLACK)//确定按钮文字颜色
                .setCancelColor(Color.BLACK)//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setContentTextSize(20)//滚轮文字大小
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setCyclic(false, false, false)//循环与否
                .setSelectOptions(selectIndex, 1, 1)  //设置默认选中项
                .isRestoreItem(true)//切换时是否还原
                .build();
        // options1 in the select handler indexes into this categoryList, and it is the only index
        // the handlers read.
        mOptionsPickerBuilder.setPicker(categoryList);//添加数据源
        mOptionsPickerBuilder.show();
        // Registered after show; it runs mDisMissCallback whenever the picker reports that it
        // closed.
        mOptionsPickerBuilder.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                if (mDisMissCallback != null) {
                    mDisMissCallback.onClose();
                }

            }
        });

    }

    /**
     * 选择品类时触发
     */
    public void onClickCategory() {
        // Category options come from GalleryHttpUtil's list; if that list is null or empty,
        // showCategoryPicker returns and nothing appears.
        showCategoryPicker(1, GalleryHttpUtil.getInstance().getCategoryInfoList(), null);
    }

    /**
     * 选择品名时触发
     */
    public void onClickSubCategory(CategoryInfo categoryTag, CategoryInfo categoryInfo) {
        // A missing category, or one with id 0, counts as unselected, so the user is asked to pick
        // a category first.
        if (categoryTag == null || categoryTag.categoryId == 0) {
            ToastUtil.showErrorToast(mContext, R.string.select_category_tip);
            return;
        }
        // Uses sub-categories already held for this category when present. Otherwise it shows the
        // loading dialog, fetches them, and opens the picker from the same lookup once the request
        // succeeds.
        if (GalleryHttpUtil.getInstance().isGotSubCategory(categoryTag)) {
            showCategoryPicker(2, GalleryHttpUtil.getInstance().getSubCategoryByCategory(categoryTag), null);
        } else {
            mCommonProgressDialog.show();
            GalleryHttpUtil.getInstance().getSubCategoryListOnline(mContext, categoryTag, new RxHttpResponseListener() {
                @Override
                public void onError(Throwable e) {
                    // On failure only the loading dialog closes; no picker and no callback follow.
                    mCommonProgressDialog.dismiss();
                }

                @Override
                public <T> void onSuccess(T data) {
                    mCommonProgressDialog.dismiss();
                    showCategoryPicker(2, GalleryHttpUtil.getInstance().getSubCategoryByCategory(categoryTag), null);
                }

                @Override
                public void onCompleted() {

                }
            });
        }
    }

    /**
     * 修改数值时触发
     */

    public void onClickContent(CategoryInfo categoryTag) {
        // In cable mode, which is the default, content can be edited before a category and
        // sub-category are chosen.
        if (!mCableMode) {//非cable模式下需先选择品类和品名才能修改数值
            // The size checks guard the index reads when the list has been emptied or holds fewer
            // than two tags.
            if (mCategoryTagList.size() == 0 || mCategoryTagList.get(0).categoryId == 0) {
                ToastUtil.showErrorToast(mContext, R.string.select_category_tip);
                return;
            }
            if (mCategoryTagList.size() < 2 || mCategoryTagList.get(1).categoryId == 0) {
                ToastUtil.showErrorToast(mContext, R.string.select_subcategory_tip);
                return;
            }
        }
        List<CategoryInfo> categoryInfos = new ArrayList<>();
        // Builds 99 options labelled 1 through 99 in both languages; the select handler maps
        // option index i to the value (i + 1) / 100.
        for (int i = 1; i <= 99; i++) {
            CategoryInfo contentCategoryInfo = new CategoryInfo();
            contentCategoryInfo.categoryCn = i + "";
            contentCategoryInfo.categoryEn = i + "";
            categoryInfos.add(contentCategoryInfo);
        }
        showCategoryPicker(3, categoryInfos, categoryTag);
    }

    /**
     * 对于费率的解析
     */
    private void addMultiContent(List<RecoveryResponseListBean> recoveryResponseListBeanList) {
        // A null list adds nothing. Null beans and beans without element info are skipped, so
        // fewer tags can be added than the list holds.
        if (recoveryResponseListBeanList != null) {
            for (RecoveryResponseListBean recoveryResponseListBean : recoveryResponseListBeanList) {
                if (recoveryResponseListBean != null) {
                    CategoryInfo contentCategoryInfo = new CategoryInfo(2);
                    // Content is copied as received; no check is made here against the picker's
                    // steps of 0.01 to 0.99.
                    contentCategoryInfo.content = recoveryResponseListBean.getContent();
                    if (recoveryResponseListBean.getElementInfo() != null) {
                        contentCategoryInfo.categoryCn = recoveryResponseListBean.getElementInfo().getElementCn();
                        contentCategoryInfo.categoryEn = recoveryResponseListBean.getElementInfo().getElementEn();
                        contentCategoryInfo.categoryId = recoveryResponseListBean.getElementInfo().getElementId();
                        mCategoryTagList.add(contentCategoryInfo);
                    }
                }
            }
        }
    }

    /**
     * 解析识别结果中的数值
     */
    private void addMultiContentDirect(List<AiRecognitionRespDataDirect.ResultDTO.RecoveryDTO> recoveryResponseListBeanList) {
        if (recoveryResponseListBeanList != null) {
            for (AiRecognitionRespDataDirect.ResultDTO.RecoveryDTO recoveryResponseListBean : recoveryResponseListBeanList) {
                if (recoveryResponseListBean != null) {
                    CategoryInfo contentCategoryInfo = new CategoryInfo(2);
                    // A null or empty percent becomes 0. Any other text goes through
                    // Double.parseDouble, which throws NumberFormatException for non-numeric text,
                    // and that is not caught here.
                    if (!TextUtils.isEmpty(recoveryResponseListBean.getPercent())) {
                        contentCategoryInfo.content = Double.parseDouble(recoveryResponseListBean.getPercent());
                    } else {
                        contentCategoryInfo.content = 0D;
                    }
                    // Unlike addMultiContent, the label comes from the DTO's content text and
                    // every non-null DTO is added.
                    contentCategoryInfo.categoryCn = recoveryResponseListBean.getContent();
                    contentCategoryInfo.categoryEn = recoveryResponseListBean.getContent();
                    contentCategoryInfo.categoryId = recoveryResponseListBean.getElementId();
                    mCategoryTagList.add(contentCategoryInfo);
                }
            }
        }
    }

    /**
     * 设置品类、品名及数值标签
     */
    public void setTagData(PhotoInspectRespData data) {
        // Rebuilds the list as category, sub-category, then content tags. A missing category or
        // sub-category becomes a blank CategoryInfo, so the two leading slots are still filled.
        mCategoryTagList.clear();
        CategoryInfo categoryInfo = data.getCategoryInfo() != null ? data.getCategoryInfo() : new CategoryInfo();
        categoryInfo.setCategoryType(0);
        mCategoryTagList.add(categoryInfo);
        CategoryInfo subCategoryInfo = data.getSubCategoryInfo() != null ? data.getSubCategoryInfo() : new CategoryInfo();
        subCategoryInfo.setCategoryType(1);
        mCategoryTagList.add(subCategoryInfo);
        addMultiContent(data.getRecoveryResponseList());
        mCategoryAdapter.notifyDataSetChanged();
    }

    /**
     * 仅设置数值标签
     */
    public void setTagDataForSimilar(ManualAnalyzeRespData.SimilarityPictureResponseListBean data) {
        // Only content tags are added, so indices 0 and 1 hold content tags rather than the
        // category and sub-category; a null data leaves the list empty.
        mCategoryTagList.clear();
        if (data != null) {
            addMultiContent(data.getRecoveryResponseList());
        }
        mCategoryAdapter.notifyDataSetChanged();
    }

    /**
     * 设置品类、品名及数值标签
     */
    public void setTagDataForTop3(AiRecognitionRespData.SimilarityPictureResponseListBean data) {
        mCategoryTagList.clear();
        // Same three-part layout as setTagData, built from a similarity entry.
        CategoryInfo categoryInfo = data.getCategoryInfo() != null ? data.getCategoryInfo() : new CategoryInfo();
        categoryInfo.setCategoryType(0);
        mCategoryTagList.add(categoryInfo);
        CategoryInfo subCategoryInfo = data.getSubCategoryInfo() != null ? data.getSubCategoryInfo() : new CategoryInfo();
        subCategoryInfo.setCategoryType(1);
        mCategoryTagList.add(subCategoryInfo);
        addMultiContent(data.getRecoveryResponseList());
        mCategoryAdapter.notifyDataSetChanged();
    }

    /**
     * 根据识别结果设置标签
     */
    public void setTagDataForTop3Direct(AiRecognitionRespDataDirect.ResultDTO data) {
        // Builds both leading tags from the DTO's own fields instead of taking CategoryInfo
        // objects, and carries the scene types across.
        mCategoryTagList.clear();
        CategoryInfo categoryInfo = new CategoryInfo();
        categoryInfo.setCategoryType(0);
        categoryInfo.categoryCn = data.getBigClsCn();
        categoryInfo.categoryEn = data.getBigClsEn();
        categoryInfo.categoryId = data.getCategoryId();
        categoryInfo.setSceneType(data.getCategoryType());
        mCategoryTagList.add(categoryInfo);
        CategoryInfo subCategoryInfo = new CategoryInfo();
        subCategoryInfo.categoryCn = data.getSubClsCn();
        subCategoryInfo.categoryEn = data.getSubClsEn();
        subCategoryInfo.setCategoryType(1);
        subCategoryInfo.categoryId = data.getSubCategoryId();
        subCategoryInfo.setSceneType(data.getSubCategoryType());
        mCategoryTagList.add(subCategoryInfo);
        if (data.getRecovery() != null) {

            // Recovery is a list of lists; each inner list is appended in order, so content tags
            // from all groups end up flattened after index 1.
            for (List<AiRecognitionRespDataDirect.ResultDTO.RecoveryDTO> recovery : data.getRecovery()) {
                addMultiContentDirect(recovery);
            }

        }
        mCategoryAdapter.notifyDataSetChanged();
    }

    /**
     * 图片详情标签
     */
    public void setTagDataForImgDetail(AllPhotoImgRespData.RowsDTO data) {
        mCategoryTagList.clear();
        // Same three-part layout as setTagData, with blank tags standing in for a missing category
        // or sub-category.
        CategoryInfo categoryInfo = data.getCategoryInfo() != null ? data.getCategoryInfo() : new CategoryInfo();
        categoryInfo.setCategoryType(0);
        mCategoryTagList.add(categoryInfo);
        CategoryInfo subCategoryInfo = data.getSubCategoryInfo() != null ? data.getSubCategoryInfo() : new CategoryInfo();
        subCategoryInfo.setCategoryType(1);
        mCategoryTagList.add(subCategoryInfo);
        addMultiContent(data.getRecoveryResponseList());
        mCategoryAdapter.notifyDataSetChanged();
    }

    /**
     * 图片详情标签
     */
    public void setTagDataForImgDetail(PictureInfo data) {
        mCategoryTagList.clear();
        CategoryInfo categoryInfo = data.getCategoryInfo() != null ? data.getCategoryInfo() : new CategoryInfo();
        categoryInfo.setCategoryType(0);//设置标签类型，品类
        mCategoryTagList.add(categoryInfo);
        CategoryInfo subCategoryInfo = data.getSubCategoryInfo() != null ? data.getSubCategoryInfo() : new CategoryInfo();
        subCategoryInfo.setCategoryType(1);//设置标签类型，品名
        mCategoryTagList.add(subCategoryInfo);
        addMultiContent(data.getRecoveryResponseList());//添加数值标签
        mCategoryAdapter.notifyDataSetChanged();
    }

    /**
     * 直接设置标签列表
     */
    public void setTagDataForAsk(List<CategoryInfo> categoryTagList) {
        // Takes the given tags as they are, with no placeholders added. Their references are
        // copied into the working list, so later adds or removes on the caller's list don't reach
        // the view.
        mCategoryTagList.clear();
        mCategoryTagList.addAll(categoryTagList);
        mCategoryAdapter.notifyDataSetChanged();
    }

    /**
     * Same behaviour as setTagDataForAsk.
     */
    public void setTagDataForAskDetail(List<CategoryInfo> categoryTagList) {
        mCategoryTagList.clear();
        mCategoryTagList.addAll(categoryTagList);
        mCategoryAdapter.notifyDataSetChanged();
    }

    /**
     * 将数值标签转换为上传参数
     */
    public static void addMultiContentParam(List<CategoryInfo> categoryInfoList, UploadPicture uploadPicture) {
        // Collects content tags (type 2) with a non-zero element id. Example: tags [category,
        // sub-category, content id 7 value 0.3, content id 0] give one RecoveryUploadBean with id
        // 7 and content 0.3.
        List<RecoveryUploadBean> recoveryListParam = new ArrayList<>();
        for (CategoryInfo categoryInfo : categoryInfoList) {
            if (categoryInfo.getCategoryType() == 2) {
                RecoveryUploadBean recoveryUploadBean = new RecoveryUploadBean();
                recoveryUploadBean.setContent(categoryInfo.content);
                recoveryUploadBean.setElementId(categoryInfo.categoryId);
                if (recoveryUploadBean.getElementId() != 0) {
                    recoveryListParam.add(recoveryUploadBean);
                }
            }
        }
        // The request list is set only when at least one tag qualified, so otherwise uploadPicture
        // keeps whatever it already held.
        if (recoveryListParam.size() > 0) {
            uploadPicture.setRecoveryReqList(recoveryListParam);
        }
    }

    /**
     * recoveryList 不为空时，标签中的数值作为旧数值上传，并附带备注
     */
    public static void addMultiContentParam(List<CategoryInfo> categoryInfoList, UploadPicture uploadPicture, List<RecoveryUploadBean> recoveryList, String remark) {
        // Unlike the two-argument form, tags with element id 0 are kept.
        List<RecoveryUploadBean> recoveryListParam = new ArrayList<>();
        for (CategoryInfo categoryInfo : categoryInfoList) {
            if (categoryInfo.getCategoryType() == 2) {
                RecoveryUploadBean recoveryUploadBean = new RecoveryUploadBean();
                recoveryUploadBean.setContent(categoryInfo.content);
                recoveryUploadBean.setElementId(categoryInfo.categoryId);
                recoveryListParam.add(recoveryUploadBean);
            }
        }
        // With no content tags nothing is set, even when recoveryList and remark were passed.
        if (recoveryListParam.size() > 0) {
            if (recoveryList != null) {
                // With a recoveryList, the tags currently shown are sent as the old values and
                // recoveryList as the new request, together with the remark.
                uploadPicture.setOldRecoveryList(recoveryListParam);
                uploadPicture.setRecoveryReqList(recoveryList);
                uploadPicture.setRemark(remark);
            } else {
                uploadPicture.setRecoveryReqList(recoveryListParam);
            }
        }
    }

    public int getChangeType() {
        return changeType;
    }

    /**
     * Forwards the mode to the adapter; in this class it also decides whether picking a
     * sub-category appends that sub-category's content tags.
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
     * Returns the working list itself; edits made through it only show after a refresh, for
     * example through setCategoryTagList.
     */
    public List<CategoryInfo> getCategoryTagList() {
        return mCategoryTagList;
    }

    /**
     * Copies the given tags into the list the adapter holds, so later edits in this class still
     * reach the view.
     */
    public void setCategoryTagList(List<CategoryInfo> categoryTagList) {
        // Identity check: passing the working list itself would otherwise clear it before addAll
        // copies from it, emptying it. In that case only the refresh runs.
        if (categoryTagList != mCategoryTagList) {
            mCategoryTagList.clear();
            mCategoryTagList.addAll(categoryTagList);
        }
        mCategoryAdapter.notifyDataSetChanged();
    }

    protected void hideInput() {
        // Needs an Activity to reach the window; with any other Context nothing happens.
        if (mContext instanceof Activity) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            // peekDecorView returns null before the window's decor view exists, and then there is
            // no token to hide the keyboard from.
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
     * Gates only taps on content tags; the picker and its cancel path are unaffected.
     */
    public void setCanChangeContent(boolean canChangeContent) {
        mCanChangeContent = canChangeContent;
    }

    public boolean isCableMode() {
        return mCableMode;
    }

    /**
     * Cable mode logs a statistic on every tag click and lets content be edited without a chosen
     * category or sub-category.
     */
    public void setCableMode(boolean cableMode) {
        mCableMode = cableMode;
    }

    /**
     * Forwards to the adapter; the values this class writes still move in steps of 0.01.
     */
    public void needDecimal(boolean needShowDecimal) {
        mCategoryAdapter.setNeedShowDecimal(needShowDecimal);
    }

    /**
     * type is 0 for category, 1 for sub-category and 2 for content; on cancel, categoryInfo is
     * null and isCancel is true.
     */
    public interface ChooseTagCallback {
        void onSelect(CategoryInfo categoryInfo, int type, boolean isCancel);
    }

    /**
     * Called from the picker's dismiss listener.
     */
    public interface DisMissCallback {
        void onClose();
    }
}
