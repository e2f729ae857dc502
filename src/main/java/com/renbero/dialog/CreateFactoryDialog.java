/*
 * Builds and shows a modal form for adding a factory: the user picks a country from a list fetched
 * remotely, types a place, and confirms to send both to RemoteTask.addFactory. show() inflates the
 * layout, binds its views through ViewHolder, wires the click listeners in initView and sizes the
 * card to a fraction of the window width. The chosen country lives in mSelectItem, which the
 * picker callback writes and the confirm handler reads, so confirm refuses to submit until a pick
 * has been made. The injected progress dialog is shown around each network call and dismissed on
 * its result or error.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.bean.CountryRespData;
import com.renbero.bean.CountryRespItemData;
import com.ai.renbero.common.ClickCallback;
import com.renbero.common.DensityUtil;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class CreateFactoryDialog {


    private Context mContext;
    private Dialog mDialog;
    /**
     * Fraction of the window width given to the content card; with a 1080 px window the card is
     * (int)(1080 * 0.8) = 864 px wide.
     */
    private float rate = 0.8f;
    /**
     * Holder from the latest show(); the confirm handler reads the place text through this field
     * rather than through the initView parameter.
     */
    private ViewHolder mViewHolder;
    private CommonProgressDialog mCommonProgressDialog;

    public CreateFactoryDialog(Context context, CommonProgressDialog commonProgressDialog) {
        this.mContext = context;
        this.mCommonProgressDialog = commonProgressDialog;
    }

    public void show() {
        // A new Dialog and view tree are built on every call, so a second show() replaces mDialog
        // and mViewHolder, and closeDialog() then reaches only the newest one.
        mDialog = new Dialog(mContext, R.style.MyDialogCommon);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View rootView = inflater.inflate(R.layout.dialog_create_factory, null);
        mDialog.setContentView(rootView);
        ViewHolder viewHolder = new ViewHolder(rootView);
        // Listeners are attached before mViewHolder is assigned, which works because they read
        // mViewHolder only when clicked, after show() has returned.
        initView(viewHolder);
        mViewHolder = viewHolder;
        int windowWidth = DensityUtil.getWindowWidth();
        // Fixes the card width to rate times the window width and lets the height wrap its
        // content.
        viewHolder.contentRl.setLayoutParams(new FrameLayout.LayoutParams((int) (windowWidth * rate), ViewGroup.LayoutParams.WRAP_CONTENT));
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
    }

    private void initView(ViewHolder viewHolder) {
        viewHolder.categoryText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap on the country text fetches the full country list again; the progress
                // dialog stays up until onNext or onError dismisses it.
                mCommonProgressDialog.show();
                Observable<CountryRespData> observable = RemoteTask.getCountryList(mContext);
                observable.subscribe(new CommonSubscriber<CountryRespData>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mCommonProgressDialog != null) {
                            mCommonProgressDialog.dismiss();
                        }
                        super.onError(e);
                    }

                    @Override
                    public void onNext(CountryRespData data) {
                        if (mCommonProgressDialog != null) {
                            mCommonProgressDialog.dismiss();
                        }
                        // A null response only closes the spinner and opens no picker.
                        if (data != null) {
                            // Rows are copied into a List<Object> because chooseSelectInfo and
                            // CommonUtil.commonChooseInfo take plain objects; items are cast back
                            // to CountryRespItemData when read.
                            List<Object> countryList = new ArrayList<>();
                            countryList.addAll(data.getRows());
                            List<Object> selectList = new ArrayList<>();
                            selectList.addAll(countryList);
                            chooseSelectInfo(selectList);
                        }
                    }
                });
            }
        });

        viewHolder.confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation order is country first, then a non-empty place, and the request is
                // sent only when both pass; whitespace-only place text passes because
                // TextUtils.isEmpty checks length only.
                if (mSelectItem == null) {
                    Toast.makeText(mContext, R.string.toast_select_country_first, Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(mViewHolder.placeEdit.getText().toString())) {
                    Toast.makeText(mContext, R.string.toast_enter_place, Toast.LENGTH_SHORT).show();
                } else {
                    mCommonProgressDialog.show();
                    RemoteTask.addFactory(mContext, mSelectItem.getCountryId(), mViewHolder.placeEdit.getText().toString())
                            .subscribe(new CommonSubscriber<Object>() {
                                @Override
                                public void onError(Throwable e) {
                                    mCommonProgressDialog.dismiss();
                                    super.onError(e);
                                }

                                @Override
                                public void onNext(Object o) {
                                    mCommonProgressDialog.dismiss();
                                    // The form closes only on success; after an error it stays
                                    // open with its input so the user can retry.
                                    closeDialog();
                                }

                                @Override
                                public void onCompleted() {

                                }
                            });
                }
            }
        });

        viewHolder.cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDialog();
            }
        });
    }

    public void closeDialog() {
        // The null check covers calls made before show() has ever run.
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    public boolean isShowing() {
        // Returns false before the first show() as well as after dismissal.
        return mDialog != null && mDialog.isShowing();
    }

    public interface ChooseCallback {
        void onConfirm(int selectId, String content);

        void onCancel();
    }
    /**
     * Last country picked; it persists across picker openings so the list can preselect it, and it
     * gates the confirm button.
     */
    private CountryRespItemData mSelectItem;

    private void chooseSelectInfo(List<Object> selectList) {
        // Defaults to the first entry when nothing was chosen before or the old id no longer
        // appears in the list; for example, if the previous id matches the item at position 3, the
        // picker opens at index 3.
        int index = 0;
        if (mSelectItem != null) {
            //找到之前选择的索引
            for (int i = 0; i < selectList.size(); i++) {
                // The cast assumes every element is a CountryRespItemData, which holds because the
                // list is built from data.getRows().
                if (((CountryRespItemData) selectList.get(i)).getCountryId() == mSelectItem.getCountryId()) {
                    index = i;
                    break;
                }
            }
        }
        CommonUtil.commonChooseInfo(mContext, selectList, index, mContext.getString(R.string.please_choose), new ClickCallback() {
            @Override
            public void onItemClick(int position) {
                // selectList is captured by this callback, so position indexes the same list the
                // picker displayed.
                mSelectItem = (CountryRespItemData) selectList.get(position);
                // The item's toString() becomes the visible choice in the country field.
                mViewHolder.categoryText.setText(mSelectItem.toString());

            }
        });
    }

    /**
     * Fields are filled by ButterKnife.bind from the ids in the annotations; each view must exist
     * in dialog_create_factory with the declared type or binding throws.
     */
    static class ViewHolder {
        @BindView(R.id.country_text)
        TextView categoryText;
        @BindView(R.id.dialog_content_ll)
        LinearLayout dialogContentLl;
        @BindView(R.id.content_rl)
        RelativeLayout contentRl;
        @BindView(R.id.cancel_tv)
        TextView cancelTv;
        @BindView(R.id.confirm_tv)
        TextView confirmTv;
        @BindView(R.id.place_edit)
        EditText placeEdit;

        ViewHolder(View rootView) {
            ButterKnife.bind(this, rootView);
        }

    }

}
