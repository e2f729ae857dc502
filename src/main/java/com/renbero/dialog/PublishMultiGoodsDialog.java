/*
 * Shows a dialog where the user enters a title and an optional description and, when no validity
 * period was supplied, picks one; the values then go to ChooseCallback.onConfirm. show() inflates
 * the layout, binds it through ViewHolder, pre-selects the cached default period when needed,
 * wires the buttons in initView and sizes the content to a share of the window width. The chosen
 * period lives in mSellerValidTime. The constructor, initDefaultValue and the chooser callback all
 * write it, and the confirm handler reads it.
 */
package com.renbero.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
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

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.bean.SellerValidTime;
import com.renbero.common.DensityUtil;
import com.renbero.util.DialogUtil;
import com.renbero.util.LogUtil;
import com.renbero.util.SharedPreferencesUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class PublishMultiGoodsDialog extends DialogFragment {

    private Dialog mDialog;
    private ChooseCallback mChooseCallback;

    /**
     * Fraction of the window width given to the content: a 1000-pixel-wide window yields
     * (int)(1000 * 0.7f) = 700 pixels.
     */
    private float rate = 0.7f;

    private Context mContext;
    private SellerValidTime mSellerValidTime = null;
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private ViewHolder mViewHolder;

    /**
     * Pass null to let the user choose a period in the dialog; a non-null value is used as is and
     * its chooser row is hidden.
     */
    public PublishMultiGoodsDialog(Context context, SellerValidTime sellerValidTime) {
        this.mContext = context;
        this.mSellerValidTime = sellerValidTime;
    }

    public void show() {
        mDialog = new Dialog(mContext, R.style.MyDialogCommon);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_pulish_multi_goods, null);
        mDialog.setContentView(view);
        // mViewHolder must be assigned before initDefaultValue runs, because that method writes to
        // validTimeTv through it.
        mViewHolder = new ViewHolder(view);
        if (mSellerValidTime == null) {
            mViewHolder.validTimeLl.setVisibility(View.VISIBLE);
            initDefaultValue();
        } else {
            mViewHolder.validTimeLl.setVisibility(View.GONE);
        }
        initView(mViewHolder);
        int windowsWidth = DensityUtil.getWindowWidth();
        // Replaces the content's layout params with a fixed width and wrapped height; FrameLayout
        // params match the frame that setContentView places the view in.
        mViewHolder.dialogContentRl.setLayoutParams(new FrameLayout.LayoutParams((int) (windowsWidth * rate), ViewGroup.LayoutParams.WRAP_CONTENT));
        mDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
            }
        });
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
    }

    private void initView(final ViewHolder viewHolder) {
        viewHolder.cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without reporting anything to the callback.
                mDialog.dismiss();
            }
        });
        viewHolder.confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty title stops here with a toast; the description may be empty and is then
                // passed as an empty string.
                if (TextUtils.isEmpty(viewHolder.titleEdit.getText())) {
                    Toast.makeText(mContext, R.string.multi_publish_dialog_title_empty_tip, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (mChooseCallback != null) {
                    // -1 reaches onConfirm when no period is set, for example when no cached entry
                    // was marked default and the user never picked one.
                    int id = -1;
                    if (mSellerValidTime != null) {
                        id = mSellerValidTime.getDictDataId();
                    }
                    // The dialog stays open after onConfirm; closing it is left to the caller
                    // through closeDialog.
                    mChooseCallback.onConfirm(viewHolder.titleEdit.getText().toString(), viewHolder.descriptionEdit.getText().toString(), id);
                }
            }
        });

        viewHolder.validTimeLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current selection is passed to the chooser, and the pick replaces
                // mSellerValidTime, so a later confirm sends its id.
                DialogUtil.showChooseValidTime(mContext, new DialogUtil.DialogCallback() {
                    @Override
                    public void onChooseCallback(int chooseIndex, Object chooseValue) {
                        mSellerValidTime = (SellerValidTime) chooseValue;
                        viewHolder.validTimeTv.setText(mSellerValidTime.myTransToString(mContext));
                    }
                }, mSellerValidTime);
            }
        });

    }

    /**
     * Dismisses without an isShowing check; it does nothing only before show().
     */
    public void closeDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    /**
     * False before show() and after dismissal.
     */
    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }


    public ChooseCallback getChooseCallback() {
        return mChooseCallback;
    }

    public void setChooseCallback(ChooseCallback mChooseCallback) {
        this.mChooseCallback = mChooseCallback;
    }

    public interface ChooseCallback {
        void onCancel();

        /**
         * day receives getDictDataId() of the chosen period, or -1 when there is none.
         */
        void onConfirm(String title, String description, int day);
    }

    static class ViewHolder {
        @BindView(R.id.title_edit)
        EditText titleEdit;
        @BindView(R.id.description_edit)
        EditText descriptionEdit;
        @BindView(R.id.confirm_tv)
        TextView confirmTv;
        @BindView(R.id.cancel_tv)
        TextView cancelTv;
        @BindView(R.id.dialog_content_rl)
        RelativeLayout dialogContentRl;
        @BindView(R.id.valid_time_ll)
        LinearLayout validTimeLl;
        @BindView(R.id.valid_time_tv)
        TextView validTimeTv;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Reads a JSON list of periods cached under biz_prescription and selects the first entry whose
     * isDefault is "Y", showing its text. An empty cache, a JSON null, or no such entry leaves
     * mSellerValidTime null; malformed JSON makes Gson throw out of show().
     */
    private void initDefaultValue() {
        String cacheString = SharedPreferencesUtil.getString("biz_prescription", "");
        List<SellerValidTime> mDataList = null;
        if (!TextUtils.isEmpty(cacheString)) {
            // The anonymous TypeToken subclass captures List<SellerValidTime>, so Gson builds
            // typed elements rather than maps.
            Type type = new TypeToken<List<SellerValidTime>>() {
            }.getType();
            mDataList = new Gson().fromJson(cacheString, type);

        }

        if (mDataList == null) {
            LogUtil.log("mCountryInfo is null");
            return;
        }
        for (int i = 0; i < mDataList.size(); i++) {
            if ("Y".equals(mDataList.get(i).getIsDefault())) {
                mSellerValidTime = mDataList.get(i);
                mViewHolder.validTimeTv.setText(mSellerValidTime.myTransToString(mContext));
                break;
            }
        }

    }
}
