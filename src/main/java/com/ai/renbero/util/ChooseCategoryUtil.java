/*
 * Shows a single-column wheel picker for a category or subcategory and reports the result through
 * ChooseCallback. onClickCategory passes the cached category list, while onClickSubCategory first
 * needs a picked category with a non-zero id, then uses cached subcategories or fetches them with
 * the progress dialog shown. The submit button reports the highlighted entry with isClear false,
 * and the cancel button reports isClear true with null info.
 */
package com.ai.renbero.util;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.ai.renbero.R;
import com.ai.renbero.bean.CategoryInfo;
import com.ai.renbero.dialog.CommonProgressDialog;
import com.ai.renbero.task.RxHttpResponseListener;
import com.renbero.util.ToastUtil;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.List;

public class ChooseCategoryUtil {
    /**
     * Mode values for showCategoryPicker's second argument; they pick the title and whether the
     * picker reports anything.
     */
    public static final int INDEX_CATEGORY = 1;
    public static final int INDEX_SUB_CATEGORY = 2;
    public static final int INDEX_CONTENT = 3;

    /**
     * @param context
     * @param clear 1-大类 2-子类 3-内容
     * @param developing 当前选中的分类
     */
    private static void showCategoryPicker(Context context, int clear, List<CategoryInfo> categoryInfoList,
                                           CategoryInfo developing, ChooseCallback callback) {
        // With a null or empty list no picker is shown and the callback is never called.
        if (categoryInfoList == null || categoryInfoList.isEmpty()) {
            return;
        }

        boolean isModifyCategory = false;
        boolean isModifySubCategory = false;
        boolean isModifyContent = false;

        String title = "";
        if (clear == INDEX_CATEGORY) {
            isModifyCategory = true;
        } else if (clear == INDEX_SUB_CATEGORY){
            isModifySubCategory = true;
        } else if (clear == INDEX_CONTENT) {
            isModifyContent = true;
        }

        // Stays 0 when the current choice is null or not in the list; with ids [5, 7, 9] and a
        // current id of 7 it becomes 1.
        int showPosition = 0;

        // The category title is the default, so a mode value other than 2 or 3 keeps it.
        title = context.getString(R.string.master_category);

        if (isModifySubCategory) {
            title = String.format("%s", context.getString(R.string.sub_category));
        } else if (isModifyContent) {
            title = context.getString(R.string.content);
        }

        // In content mode no position is searched, and both button handlers do nothing, so the
        // picker opens but reports no choice.
        if (isModifyCategory) {
            for (int i = 0; i < categoryInfoList.size(); i++) {
                if (developing != null && developing.categoryId == categoryInfoList.get(i).categoryId) {
                    showPosition = i;
                    break;
                }
            }

        } else if (isModifySubCategory){
            for (int i = 0; i < categoryInfoList.size(); i++) {
                if (developing != null && developing.categoryId == categoryInfoList.get(i).categoryId) {
                    showPosition = i;
                    break;
                }
            }
        }

        // Effectively final copies so the anonymous listeners below can read the mode flags.
        boolean finalIsModifyCategory = isModifyCategory;
        boolean finalIsModifySubCategory = isModifySubCategory;
        // The initial wheel position is showPosition; the picker is built before setPicker
        // supplies the list.
        OptionsPickerView categoryPicker = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // An index of -1 means no entry was selected, so nothing is reported.
                if (options1 == -1) {
                    return;
                }

                if (finalIsModifyCategory) {
                    CategoryInfo category = categoryInfoList.get(options1);
                    callback.onSelectCategory(false, category);
                } else if (finalIsModifySubCategory) {
                    CategoryInfo developing = categoryInfoList.get(options1);
                    callback.onSelectCategory(false, developing);
                }
            }
        }).addOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (finalIsModifyCategory) {
                    callback.onSelectCategory(true, null);
                } else if (finalIsModifySubCategory) {
                    callback.onSelectCategory(true, null);
                }
            }
        }).setSubmitText(context.getString(R.string.reset_category)).setCancelText(context.getString(R.string.clear_category)).setTitleText(title).
                setSubCalSize(18).setTitleSize(20).setTitleColor(Color.BLACK).setSubmitColor(Color.BLACK)
                .setCancelColor(Color.BLACK).setTitleBgColor(Color.WHITE).setBgColor(Color.WHITE).setContentTextSize(20)
                .isCenterLabel(false).setCyclic(false, false, false).setSelectOptions(showPosition, 1, 1).isRestoreItem(true).build();

        categoryPicker.setPicker(categoryInfoList);
        categoryPicker.show();
        categoryPicker.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
            }
        });
    }

    /**
     * The list comes from GalleryHttpUtil's cache; if it is null or empty, the picker does not
     * open.
     */
    public static void onClickCategory(Context context, CategoryInfo developing, ChooseCallback callback) {
        showCategoryPicker(context, INDEX_CATEGORY, GalleryHttpUtil.getInstance().getCategoryInfoList(), developing, callback);
    }

    public static void onClickSubCategory(Context context, CategoryInfo bigCategory, CategoryInfo subCategory,
                                          CommonProgressDialog commonProgressDialog, ChooseCallback callback) {
        // A missing category or one with id 0 shows an error toast instead of a picker.
        if (bigCategory == null || bigCategory.categoryId == 0) {
            ToastUtil.showErrorToast(context, R.string.select_category_tip);
            return;
        }

        // Cached subcategories open the picker at once without a request or progress dialog.
        if (GalleryHttpUtil.getInstance().isGotSubCategory(bigCategory)) {
            showCategoryPicker(context, INDEX_SUB_CATEGORY, GalleryHttpUtil.getInstance().getSubCategoryByCategory(bigCategory),
                    subCategory, callback);
        } else {
            commonProgressDialog.show();
            GalleryHttpUtil.getInstance().getSubCategoryListOnline(context, bigCategory, new RxHttpResponseListener() {

                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    // On failure the dialog closes, no picker opens, and the callback is not
                    // called.
                    commonProgressDialog.dismiss();
                }

                @Override
                public <T> void onSuccess(T response) {
                    commonProgressDialog.dismiss();
                    // Reads the subcategories back from the cache that the fetch filled.
                    showCategoryPicker(context, INDEX_SUB_CATEGORY, GalleryHttpUtil.getInstance().getSubCategoryByCategory(bigCategory),
                            subCategory, callback);
                }
            });
        }
    }

    /**
     * isClear true always comes with null info; false comes with the chosen list entry.
     */
    public interface ChooseCallback {
        void onSelectCategory(boolean isClear, CategoryInfo info);
    }
}
