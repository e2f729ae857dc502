/*
 * Bottom-sheet search filter that collects a master category, a subcategory and a from/to date,
 * then reports them through FilterCallback. Categories are picked in AiSearchCategoryActivity and
 * come back as SelectCategoryEvent over EventBus. This object subscribes when the dialog is shown
 * and unsubscribes when it is dismissed. Dates are picked in a nested AlertDialog with a
 * DatePicker and kept as year/month/day ints, where a year of 0 means unset. Search sends the
 * selection with isFilter true, reset clears it and sends false, and both close the dialog; show()
 * must run first, since every other path uses the views it builds.
 */
package com.ai.renbero.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.ai.renbero.R;
import com.ai.renbero.activity.AiSearchCategoryActivity;
import com.ai.renbero.bean.CategoryInfo;
import com.renbero.bean.CustomRowData;
import com.renbero.common.DensityUtil;
import com.ai.renbero.event.SelectCategoryEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchAiGalleryDialog {

    public interface ChooseCallback {
        void onConfirm(String fromDate, String toDate, List<CustomRowData> customRowDataList);

        void onCancel();
    }

    public interface FilterCallback {
        void onFinish(boolean isFilter, CategoryInfo masterCategory, CategoryInfo subCategory, String fromDate, String toDate);
    }

    private float rate = 0.90f;
    private Context mContext;

    private Dialog mDialog;
    private ViewHolder mViewHolder;
    private int scrollHeight;
    private int mTrainId;
    private List<CustomRowData> mCsUpdateShowDataList;
    private ChooseCallback mChooseCallback;
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mUpdateTag;
    private FilterCallback mFilterCallback;
    private CommonProgressDialog mCommonProgressDialog;

    private CategoryInfo mMasterCategory;
    private CategoryInfo mSubCategory;

    /**
     * Months here are 1-based; a year of 0 marks the date as unset, which the search check, the
     * string building and the pickers' initial value all rely on.
     */
    private int mFromSelectYear = 0;
    private int mFromSelectMonth = 0;
    private int mFromSelectDay = 0;

    private int mToSelectYear = 0;
    private int mToSelectMonth = 0;
    private int mToSelectDay = 0;

    /**
     * Only stores the context; it must be an Activity, because the date rows cast it when tapped.
     */
    public SearchAiGalleryDialog(Context context) {
        this.mContext = context;
    }

    public void show() {
        // 通过LayoutInflater来加载一个xml的布局文件作为一个View对象
        mDialog = new Dialog(mContext, R.style.ActionSheetDialogStyleNoAni);
        View view = LayoutInflater.from(mContext).inflate(R.layout.ai_dialog_search_ai_gallery, null);
        mDialog.setContentView(view);

        // 通过这个View对象来自定义这个弹窗
        mViewHolder = new ViewHolder(view);
        // 设置Dialog的宽高
        int w = DensityUtil.getWindowWidth();
        // Content height is 1.6 times the window width, so a 1080 px wide window gives a 1080 by
        // 1728 content area.
        FrameLayout.LayoutParams paramsIcons = new FrameLayout.LayoutParams(w, (int) (w * 1.6));
        mViewHolder.contentLl.setLayoutParams(paramsIcons);
        initView();
        // 利用Window设置弹窗的位置为指定底部等。
        Window dialogWindow = mDialog.getWindow();
        // Anchors the dialog to the bottom edge, and the zero offsets keep it flush there.
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        dialogWindow.setAttributes(lp);
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                // Registering on show means category events from the picker activity reach this
                // object while the dialog is up.
                EventBus.getDefault().register(SearchAiGalleryDialog.this);
            }
        });
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Unregistering on dismiss stops a closed dialog from receiving category events
                // and updating views no longer shown.
                EventBus.getDefault().unregister(SearchAiGalleryDialog.this);
            }
        });
        mDialog.show();
    }

    public void closeDialog() {
        // Does nothing if show() was never called.
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    private void initView() {
        mViewHolder.backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeDialog();
            }
        });
        mViewHolder.categoryRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // true asks for a master category with no parent; the chosen value returns through
                // onMessageEvent.
                AiSearchCategoryActivity.newInstance(mContext, true, null);
            }
        });
        mViewHolder.subcategoryRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A subcategory can only be chosen after a master category, which is passed on to
                // the picker activity.
                if (null == mMasterCategory) {
                    Toast.makeText(mContext, R.string.toast_choose_master_category, Toast.LENGTH_SHORT).show();
                    return;
                }
                AiSearchCategoryActivity.newInstance(mContext, false, mMasterCategory);
            }
        });
        mViewHolder.timeFromRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cast throws ClassCastException if the context given to the constructor is
                // not an Activity.
                showDateDialog(mContext, ((Activity) mContext), mViewHolder.timeFromTv, true);
            }
        });
        mViewHolder.timeToRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDateDialog(mContext, ((Activity) mContext), mViewHolder.timeToTv, false);
            }
        });
        mViewHolder.resetTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset clears both the labels and the stored state, then reports isFilter false
                // with null categories and empty date strings.
                mViewHolder.categoryTv.setText("");
                mViewHolder.subcategoryTv.setText("");
                mViewHolder.timeFromTv.setText("");
                mViewHolder.timeToTv.setText("");
                mMasterCategory = null;
                mSubCategory = null;
                mFromSelectYear = 0;
                mFromSelectMonth = 0;
                mFromSelectDay = 0;
                mToSelectYear = 0;
                mToSelectMonth = 0;
                mToSelectDay = 0;
                if (null != mFilterCallback) {
                    mFilterCallback.onFinish(false, null, null, "", "");
                }
                closeDialog();
            }
        });
        mViewHolder.searchTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // At least one criterion is required; checking only the years is enough because a
                // confirmed date always has a nonzero year.
                if (null == mMasterCategory && null == mSubCategory && 0 == mFromSelectYear && 0 == mToSelectYear) {
                    Toast.makeText(mContext, R.string.toast_choose_search_content, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (null != mFilterCallback) {
                    String fromDateStr = "";
                    String toDateStr = "";
                    if (0 != mFromSelectYear) {
                        // Dates are built without zero padding, so year 2023, month 3, day 5 gives
                        // "2023-3-5"; an unset date stays "".
                        fromDateStr = mFromSelectYear + "-" + mFromSelectMonth + "-" + mFromSelectDay;
                    }
                    if (0 != mToSelectYear) {
                        toDateStr = mToSelectYear + "-" + mToSelectMonth + "-" + mToSelectDay;
                    }
                    // Categories not chosen are passed as null, and the callback only runs if one
                    // was set, but the dialog closes either way.
                    mFilterCallback.onFinish(true, mMasterCategory, mSubCategory, fromDateStr, toDateStr);
                }
                closeDialog();
            }
        });
    }

    /**
     * Holds the views looked up once per show(), so listeners and event handlers reuse them
     * instead of searching again.
     */
    static class ViewHolder {
        ImageView backImg;
        RelativeLayout titleRl;
        TextView categoryTv;
        RelativeLayout categoryRl;
        TextView subcategoryTv;
        RelativeLayout subcategoryRl;
        ImageView fromTimeImg;
        TextView timeFromTv;
        RelativeLayout timeFromRl;
        ImageView toTimeImg;
        TextView timeToTv;
        RelativeLayout timeToRl;
        TextView resetTv;
        TextView searchTv;
        LinearLayout contentLl;

        ViewHolder(View view) {
            backImg = (ImageView) view.findViewById(R.id.back_img);
            titleRl = (RelativeLayout) view.findViewById(R.id.title_rl);
            categoryTv = (TextView) view.findViewById(R.id.category_tv);
            categoryRl = (RelativeLayout) view.findViewById(R.id.category_rl);
            subcategoryTv = (TextView) view.findViewById(R.id.subcategory_tv);
            subcategoryRl = (RelativeLayout) view.findViewById(R.id.subcategory_rl);
            fromTimeImg = (ImageView) view.findViewById(R.id.fromTimeImg);
            timeFromTv = (TextView) view.findViewById(R.id.time_from_tv);
            timeFromRl = (RelativeLayout) view.findViewById(R.id.time_from_rl);
            toTimeImg = (ImageView) view.findViewById(R.id.toTimeImg);
            timeToTv = (TextView) view.findViewById(R.id.time_to_tv);
            timeToRl = (RelativeLayout) view.findViewById(R.id.time_to_rl);
            resetTv = (TextView) view.findViewById(R.id.reset_tv);
            searchTv = (TextView) view.findViewById(R.id.search_tv);
            contentLl = (LinearLayout) view.findViewById(R.id.content_Ll);
        }
    }

    public void setChooseCallback(ChooseCallback chooseCallback) {
        this.mChooseCallback = chooseCallback;
    }

    public void setDialogVisible() {
        // Re-shows the existing dialog without rebuilding it, so earlier selections and labels
        // stay; it does nothing before show().
        if (null != mDialog) {
            mDialog.show();
        }
    }

    /**
     * fromTag chooses which stored date is read for the initial value and written on confirm;
     * context is used for inflating, the activity for the builder.
     */
    public void showDateDialog(Context context, Activity acitivy, TextView dateTimeTv, boolean fromTag) {
        AlertDialog.Builder builder = new AlertDialog.Builder(acitivy);
        View dailogView = LayoutInflater.from(context).inflate(R.layout.ai_dialog_datetime, null);
        final DatePicker datePicker = (DatePicker) dailogView.findViewById(R.id.dialog_datetime_date_picker);
        if (fromTag) {
            if (0 != mFromSelectYear) {
                // Stored months are 1-based while DatePicker months are 0-based, so a stored March
                // (3) is passed as 2.
                datePicker.init(mFromSelectYear, mFromSelectMonth - 1, mFromSelectDay, null);
            } else {
                // The fixed start date applies only while this end of the range is unset; its
                // month argument is zero-based like the others.
                datePicker.init(2022, 9, 10, null);
            }
        } else {
            if (0 != mToSelectYear) {
                datePicker.init(mToSelectYear, mToSelectMonth - 1, mToSelectDay, null);
            } else {
                datePicker.init(2022, 9, 10, null);
            }
        }

        builder.setView(dailogView);
        builder.setTitle(R.string.please_choose);
        // Only confirm writes the fields and label; cancel or dismissal leaves the previous date
        // unchanged.
        builder.setPositiveButton(R.string.common_confirm, (dialog, which) -> {
            if (fromTag) {
                mFromSelectYear = datePicker.getYear();
                // Adds 1 to turn the picker's 0-based month back into the stored 1-based form.
                mFromSelectMonth = datePicker.getMonth() + 1;
                mFromSelectDay = datePicker.getDayOfMonth();
                dateTimeTv.setText(mFromSelectYear + "-" + mFromSelectMonth + "-" + mFromSelectDay);
            } else {
                mToSelectYear = datePicker.getYear();
                mToSelectMonth = datePicker.getMonth() + 1;
                mToSelectDay = datePicker.getDayOfMonth();
                dateTimeTv.setText(mToSelectYear + "-" + mToSelectMonth + "-" + mToSelectDay);
            }
            dialog.cancel();
        });
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> {
            dialog.cancel();
        });
        builder.create().show();
    }

    public void setFilterCallback(FilterCallback filterCallback) {
        this.mFilterCallback = filterCallback;
    }

    /**
     * MAIN thread mode lets the handler set TextViews directly even if the event is posted from
     * another thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SelectCategoryEvent event) {
        // A new master category clears the subcategory, so one chosen under a previous master is
        // not kept.
        if (event.isCategoryTag()) {
            mMasterCategory = event.getCategoryInfo();
            // The label shows CategoryInfo's toString() text.
            mViewHolder.categoryTv.setText(event.getCategoryInfo().toString());

            mSubCategory = null;
            mViewHolder.subcategoryTv.setText("");
        } else {
            mSubCategory = event.getCategoryInfo();
            mViewHolder.subcategoryTv.setText(event.getCategoryInfo().toString());
        }
    }
}
