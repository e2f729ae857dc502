/*
 * Shows a dialog for adding a sub-category under an existing storage category: the user picks a
 * parent category from a list fetched remotely, types a name, and confirms. show() builds the
 * Dialog and binds ViewHolder, and initView then wires the three click handlers. Tapping the
 * category text loads the categories, sorts them and hands them to chooseSelectInfo, whose picker
 * stores the choice in mSelectItem and shows it on the label. Confirm reads mSelectItem and the
 * edit text, closes the dialog, then reports both through ChooseCallback. The CommonProgressDialog
 * passed in is shown on every category tap, and the result reaches the caller only if
 * setChooseCallback was called first.
 */
package com.renbero.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.bean.AddStorageCategoryRepData;
import com.renbero.bean.StorageItemBean;
import com.ai.renbero.common.ClickCallback;
import com.renbero.common.DensityUtil;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class CreateSubCategoryDialog {

    private Context mContext;
    private Dialog mDialog;
    /**
     * Fraction of the window width given to the content layout; 0.8 on a 1080-pixel-wide window
     * gives 864 pixels.
     */
    private float rate = 0.8f;
    private ChooseCallback mChooseCallback;
    /**
     * Parent category last picked in the list; it stays null until the first pick, and confirm
     * will not proceed while it is null. It is also used to preselect the same entry when the list
     * is opened again.
     */
    private StorageItemBean mSelectItem;
    private CommonProgressDialog mCommonProgressDialog;

    public CreateSubCategoryDialog(Context mContext, CommonProgressDialog commonProgressDialog) {
        this.mContext = mContext;
        mCommonProgressDialog = commonProgressDialog;
    }

    /**
     * Views of the current dialog; replaced each time show() runs, and read by the click handlers
     * and the picker callback.
     */
    private ViewHolder mViewHolder;

    public void show() {
        // A new Dialog is created on every call, so closeDialog and isShowing act only on the one
        // from the latest show().
        mDialog = new Dialog(mContext, R.style.MyDialogCommon);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_create_sub_category, null);

        mDialog.setContentView(view);

        // Binding has to follow inflation and come before initView, which attaches listeners to
        // the bound views.
        mViewHolder = new ViewHolder(view);
        initView(mViewHolder);

        int width = DensityUtil.getWindowWidth();
        // The width is the value from DensityUtil.getWindowWidth times rate, truncated to an int;
        // the height wraps the content.
        mViewHolder.contentRl.setLayoutParams(new FrameLayout.LayoutParams(((int) (width * rate)),
                ViewGroup.LayoutParams.WRAP_CONTENT));

        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
    }

    private void initView(final ViewHolder viewHolder) {
        viewHolder.categoryText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Progress stays up until the request emits a value or an error, and both of those
                // paths dismiss it.
                mCommonProgressDialog.show();
                RemoteTask.getAddStorageCategory(mContext).subscribe(new CommonSubscriber<AddStorageCategoryRepData>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the progress is hidden and the error is shown: no list opens
                        // and mSelectItem keeps its previous value.
                        if (mCommonProgressDialog != null) {
                            mCommonProgressDialog.dismiss();
                        }
                        super.onError(e);
                    }

                    @Override
                    public void onNext(AddStorageCategoryRepData addStorageCategoryRepData) {
                        if (mCommonProgressDialog != null) {
                            mCommonProgressDialog.dismiss();
                        }
                        if (addStorageCategoryRepData != null) {
                            final List<Object> categoryInfoList = new ArrayList<>();
                            List<StorageItemBean> tempList = new ArrayList<>();
                            // The rows are copied into a new list, so sorting reorders only this
                            // local list and not the one held by the response.
                            tempList.addAll(addStorageCategoryRepData.getRows());

                            //排序
                            Collections.sort(tempList, new Comparator<StorageItemBean>() {
                                public int compare(StorageItemBean obj1, StorageItemBean obj2) {
                                    // Items are ordered by their toString text using
                                    // Chinese-locale collation, which is the same text written to
                                    // categoryText after a pick.
                                    Comparator<Object> com = Collator.getInstance(Locale.CHINA);
                                    return com.compare(obj1.toString(), obj2.toString());
                                }
                            });
                            // Passed on as a List<Object>, the type chooseSelectInfo and
                            // CommonUtil.commonChooseInfo take; every element is still a
                            // StorageItemBean, which chooseSelectInfo casts back.
                            categoryInfoList.addAll(tempList);

                            chooseSelectInfo(categoryInfoList);
                        }
                    }
                });
            }
        });

        viewHolder.confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order, parent category first and then the name; TextUtils.isEmpty
                // treats only a zero-length string as empty, so a name of spaces passes.
                if (mSelectItem == null) {
                    Toast.makeText(mContext, R.string.toast_select_category_first, Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(mViewHolder.subCategoryEdit.getText().toString())) {
                    Toast.makeText(mContext, R.string.toast_enter_category, Toast.LENGTH_SHORT).show();
                } else {
                    // The dialog is dismissed before the callback fires; the name is then read
                    // again from the edit field, which dismissing does not clear.
                    closeDialog();
                    if (mChooseCallback != null) {
                        mChooseCallback.onConfirm(mSelectItem.getCategoryGroupId(), mViewHolder.subCategoryEdit.getText().toString());
                    }
                }
            }
        });

        viewHolder.cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only dismisses the dialog; mChooseCallback is not told.
                closeDialog();
            }
        });

    }

    public void closeDialog() {
        if (null != mDialog) {
            mDialog.dismiss();
        }
    }

    /**
     * Returns false before the first show(), while mDialog is still null.
     */
    public boolean isShowing() {
        if (null != mDialog) {
            return mDialog.isShowing();
        }
        return false;
    }

    public ChooseCallback getChooseCallback() {
        return mChooseCallback;
    }

    public void setChooseCallback(ChooseCallback chooseCallback) {
        mChooseCallback = chooseCallback;
    }

    /**
     * Holds the dialog's views; ButterKnife.bind fills them through
     * CreateSubCategoryDialog$ViewHolder_ViewBinding using the ids in the annotations.
     */
    static class ViewHolder {
        @BindView(R.id.dialog_content_ll)
        LinearLayout dialogContentLl;
        @BindView(R.id.content_rl)
        RelativeLayout contentRl;
        @BindView(R.id.cancel_tv)
        TextView cancelTv;
        @BindView(R.id.confirm_tv)
        TextView confirmTv;
        @BindView(R.id.category_text)
        TextView categoryText;
        @BindView(R.id.sub_category_edit)
        EditText subCategoryEdit;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface ChooseCallback {
        /**
         * Receives the chosen item's getCategoryGroupId and the raw text of the name field.
         */
        void onConfirm(int categoryId, String subCategoryName);

        void onCancel();
    }

    /**
     * Opens the shared picker with the list, preselecting the entry whose getCategoryGroupId
     * equals that of the current mSelectItem. The first match wins, and index 0 is used when
     * nothing was picked yet or no id matches. For example, if id 7 was picked before and now
     * sorts to position 2, the picker opens at 2.
     */
    private void chooseSelectInfo(final List<Object> selectList) {
        int defaultIndex = 0;
        if (mSelectItem != null) {
            for (int i = 0; i < selectList.size(); i++) {
                if (((StorageItemBean) selectList.get(i)).getCategoryGroupId()
                        == mSelectItem.getCategoryGroupId()) {
                    defaultIndex = i;
                    break;
                }
            }
        }
        CommonUtil.commonChooseInfo(mContext, selectList, defaultIndex, mContext.getString(R.string.please_choose)
                , new ClickCallback() {
                    @Override
                    public void onItemClick(int position) {
                        // The picked item becomes mSelectItem; the label shows its toString text
                        // and switches to the black_10 color.
                        mSelectItem = (StorageItemBean) selectList.get(position);
                        mViewHolder.categoryText.setText(mSelectItem.toString());
                        mViewHolder.categoryText.setTextColor(ContextCompat.getColor(mContext, R.color.black_10));
                    }
                });
    }

}
