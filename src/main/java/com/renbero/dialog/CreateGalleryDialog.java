/*
 * Shows a bottom sheet that lists configurable form rows, lets the user fill them in, and turns
 * the entries into a JSON string handed to a ChooseCallback. The constructor decides the mode: a
 * non-null row list means editing an existing entry identified by trainId, and null means creating
 * one from rows cached in shared preferences. show() builds the dialog, calls initView() to fill
 * the RecyclerView through CreateGalleryInfoAdapter, and registers with EventBus until dismissal
 * so supplier and commodity picks made elsewhere reach the adapter. Pressing save validates every
 * row, builds the JSON and a title, calls back and closes.
 */
package com.renbero.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.adapter.CreateGalleryInfoAdapter;
import com.renbero.bean.CustomRowData;
import com.renbero.bean.CustomRowRespData;
import com.renbero.common.DensityUtil;
import com.renbero.event.ChooseCommodityEvent;
import com.renbero.event.ChooseSupplierEvent;
import com.renbero.util.CommonUtil;
import com.renbero.util.SharedPreferencesUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 创建分享要求弹框
 */

public class CreateGalleryDialog {
    private Context mContext;
    /**
     * Receives the result on save; the save handler calls it directly, so it has to be set before
     * the user can press save.
     */
    private ChooseCallback mChooseCallback;
    private ViewHolder mViewHolder;
    private Dialog mDialog;
    private float rate = 0.9f;
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private int scrollHeight;
    /**
     * Created in initView(); the EventBus handlers and the save handler read it, and show() builds
     * it before registering for events.
     */
    private CreateGalleryInfoAdapter mAdapter;
    private CommonProgressDialog mCommonProgressDialog;
    /**
     * True when the constructor got a row list, meaning edit mode; it selects the row source, the
     * preset ids, and whether trainId is added to the output.
     */
    private boolean mUpdateTag;
    private int mTrainId;//分享信息ID
    /**
     * Copy of the caller's rows minus the extra-show rows, used as the adapter list in edit mode.
     */
    private List<CustomRowData> mCsUpdateShowDataList;

    /**
     * Preset selections for edit mode; -1 means no choice, and the save handler likewise treats -1
     * from the adapter as no choice.
     */
    private int
        mCategoryId = -1,
        mSubCategoryId = -1,
        mSupplierId = -1;


    /**
     * data may be null for create mode; trainId and the progress dialog are kept for the save
     * output and the adapter.
     */
    public CreateGalleryDialog(Context context, List<CustomRowData> data, int trainId, CommonProgressDialog commonProgressDialog) {
        this.mContext = context;
        if (data != null) {
            mUpdateTag = true;
        } else {
            mUpdateTag = false;
        }
        // The rows are copied before filtering, so removing extra-show rows through the iterator
        // leaves the caller's list intact.
        if (data != null) {
            mCsUpdateShowDataList = new ArrayList<>();
            mCsUpdateShowDataList.addAll(data);
            Iterator<CustomRowData> iterator = mCsUpdateShowDataList.iterator();
            while (iterator.hasNext()) {
                CustomRowData customRowData = iterator.next();
                if (customRowData.isExtraShowType()) {
                    iterator.remove();
                }
            }
        }
        this.mTrainId = trainId;
        this.mCommonProgressDialog = commonProgressDialog;
    }

    /**
     * Zero is treated as unset: a zero argument keeps the current value, which starts at -1. For
     * example, setInputId(5, 0, 8) gives category 5, subcategory -1 and supplier 8. The values
     * reach the adapter only in edit mode, and only if set before show().
     */
    public void setInputId(int categoryId, int subCategoryId, int supplierId) {
        if (categoryId != 0)
            mCategoryId = categoryId;
        if (subCategoryId != 0)
            mSubCategoryId = subCategoryId;
        if (supplierId != 0)
            mSupplierId = supplierId;

    }

    /**
     * Builds a new Dialog on every call, so the view holder, adapter and listeners are recreated
     * each time.
     */
    public void show() {
        mDialog = new Dialog(mContext, R.style.ActionSheetDialogStyleWithAni);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_create_gallery_group, null);
        mDialog.setContentView(view);
        mViewHolder = new ViewHolder(view);
        int screenWidth = DensityUtil.getWindowWidth();
        //根据屏幕宽度算出弹窗高度
        FrameLayout.LayoutParams para = new FrameLayout.LayoutParams(screenWidth, (int) (screenWidth * 1.6));
        // The height is 1.6 times the screen width; for example, 1080 px wide gives 1728 px.
        mViewHolder.contentLl.setLayoutParams(para);

        initView();
        //获取弹窗所在的窗体
        Window dialogWindow = mDialog.getWindow();
        // Anchors the window to the bottom centre with zero offset, so the sheet sits flush
        // against the bottom edge.
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);

        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
        // Registration happens only after the adapter exists; the dismiss listener below
        // unregisters, which covers back press, outside touch and closeDialog() alike.
        EventBus.getDefault().register(this);
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // 注销事件
                EventBus.getDefault().unregister(CreateGalleryDialog.this);
            }
        });
    }

    /**
     * Does nothing before show(), because mDialog is still null.
     */
    public void closeDialog() {
        if (null != mDialog) {
            mDialog.dismiss();
        }
    }

    public boolean isShowing() {
        return null != mDialog && mDialog.isShowing();
    }

    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        mViewHolder.infoRecyclerView.setLayoutManager(manager);
        // Create mode reads the cached row definitions as JSON; if the parsed response or its rows
        // are null, the list stays empty.
        String customRowDataJson = SharedPreferencesUtil.getString("shp_cs_data", "{}");
        CustomRowRespData customRowRespData = new Gson().fromJson(customRowDataJson, CustomRowRespData.class);
        List<CustomRowData> adpDataList = new ArrayList<>();
        // Create mode keeps only rows marked visible; edit mode uses the filtered copy from the
        // constructor.
        if (!mUpdateTag) {
            if (customRowRespData != null && customRowRespData.getRows() != null) {
                for (CustomRowData data : customRowRespData.getRows()) {
                    if (data.isVisible()) {
                        adpDataList.add(data);
                    }
                }
            }
        } else {
            adpDataList = mCsUpdateShowDataList;
        }

        int categoryId, subCategoryId, supplierId;
        // Preset ids go to the adapter only when editing; a new entry starts with every selection
        // at -1.
        if (mUpdateTag) {
            categoryId = mCategoryId;
            subCategoryId = mSubCategoryId;
            supplierId = mSupplierId;
        } else {
            categoryId = -1;
            subCategoryId = -1;
            supplierId = -1;
        }
        mAdapter = new CreateGalleryInfoAdapter(mContext, adpDataList, mCommonProgressDialog, categoryId, subCategoryId,  supplierId);
        mAdapter.setChooseSupplierCallback(new CreateGalleryInfoAdapter.ChooseSupplierCallback() {
            @Override
            public void onSelectSupplier(int supplierId) {

            }
        });
        mViewHolder.infoRecyclerView.setAdapter(mAdapter);

        mViewHolder.backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDialog();
            }
        });

        // Effectively final alias for the click listener; it is the same list passed to the
        // adapter, so the rows' input content is read from it at save time.
        final List<CustomRowData> finalAdpDataList = adpDataList;
        mViewHolder.saveTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击完成后隐藏键盘
                RecyclerView.LayoutManager layoutManager = mViewHolder.infoRecyclerView.getLayoutManager();
                EditText editText = null;
                // Only the child at index 0 is inspected, so the keyboard is hidden through the
                // edit field of the first visible row; with no children, editText stays null and
                // hiding is skipped.
                for (int i = 0; i < layoutManager.getChildCount(); i++) {
                    if (i == 0) {
                        View view = layoutManager.getChildAt(i);
                        CreateGalleryInfoAdapter.ViewHolder holder = (CreateGalleryInfoAdapter.ViewHolder) mViewHolder.infoRecyclerView.getChildViewHolder(view);
                        editText = holder.contentEdit;
                    }
                }
                if (editText != null)
                    CommonUtil.hideKeyboard(editText);
                JSONObject jsonObject = new JSONObject();
                String inputTxetTitle = "";//最外层展示标题
                String trainName = "";
                String salesNo = "";
                // Rows are checked in list order, and the first failing row shows a toast and
                // returns, so nothing is sent and the dialog stays open.
                for (CustomRowData customRowData : finalAdpDataList) {
                    if (customRowData.isRequired() && TextUtils.isEmpty(customRowData.getInputContent())) {
                        String s = customRowData.toString();
                        Toast.makeText(mContext, mContext.getString(R.string.toast_input_create_info, s), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Length limits are 200 characters for the description column and 50 for every
                    // other column except supplier, which has no limit. A 60-character item name
                    // is rejected, while a 60-character supplier name passes.
                    if ("trainDescription".equals(customRowData.getColumnName())) {//描述最多200字
                        if (!TextUtils.isEmpty(customRowData.getInputContent()) && customRowData.getInputContent().length() > 200) {
                            Toast.makeText(mContext, R.string.toast_input_exceed, Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } else {
                        if (!TextUtils.isEmpty(customRowData.getInputContent()) && customRowData.getInputContent().length() > 50
                                && !"supplier".equals(customRowData.getColumnName())) {//供应则不检查长度
                            Toast.makeText(mContext, R.string.toast_input_exceed, Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    try {
                        // trainName and salesNo match by substring, unlike the exact matches
                        // below; a later matching row overwrites an earlier one.
                        if (customRowData.getColumnName().contains("trainName") && !TextUtils.isEmpty(customRowData.getInputContent()))
                            trainName = customRowData.getInputContent();
                        if (customRowData.getColumnName().contains("salesNo") && !TextUtils.isEmpty(customRowData.getInputContent()))
                            salesNo = customRowData.getInputContent();
                        // Every row's column name becomes a key, with an empty string for null
                        // input.
                        jsonObject.put(customRowData.getColumnName(), customRowData.getInputContent() == null ? "" : customRowData.getInputContent());

                        // Picker columns also carry the id chosen in the adapter, under
                        // supplierId, categoryId or itemId; the key is omitted when the adapter
                        // reports -1.
                        if ("supplier".equals(customRowData.getColumnName())) {
                            if (mAdapter.getSupplierId() != -1)
                                jsonObject.put("supplierId", mAdapter.getSupplierId());
                        } else if ("category".equals(customRowData.getColumnName())) {
                            if (mAdapter.getCategoryId() != -1)
                                jsonObject.put("categoryId", mAdapter.getCategoryId());
                        } else if ("item".equals(customRowData.getColumnName())) {
                            if (mAdapter.getSubcategoryId() != -1)
                                jsonObject.put("itemId", mAdapter.getSubcategoryId());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // The title prefers trainName; failing that, salesNo becomes both the title and
                // the trainName value, overwriting any empty trainName key. For example, an empty
                // trainName and salesNo S01 give title S01 and trainName S01 in the JSON. With
                // neither, the title stays empty.
                if (!TextUtils.isEmpty(trainName)) {
                    inputTxetTitle = trainName;
                } else if (!TextUtils.isEmpty(salesNo)) {
                    try {
                        jsonObject.put("trainName", salesNo);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    inputTxetTitle = salesNo;
                }

                // Edit mode adds the trainId given to the constructor.
                if(mUpdateTag) {
                    try {
                        jsonObject.put("trainId", mTrainId);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                String inputStr = jsonObject.toString();
                // Passes the JSON text, the title and the row list carrying the user's input.
                mChooseCallback.onConfirm(inputStr, inputTxetTitle, finalAdpDataList);

                closeDialog();
            }
        });

    }

    public void setChooseCallback(ChooseCallback chooseCallback) {
        mChooseCallback = chooseCallback;
    }

    // 订阅选择供应商事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChooseSupplierEvent event) {
        // Delivered on the main thread while the dialog is registered; forwards the picked
        // supplier's text and id to the adapter, whose getter the save handler reads.
        mAdapter.setSupplier(event.getContent(), event.getChooseId());
    }

    // 订阅选择商品事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChooseCommodityEvent event) {
        // Likewise forwards a picked commodity's text and id to the adapter.
        mAdapter.setCommodity(event.getContent(), event.getChooseId());
    }

    /**
     * Holds the four views bound by ButterKnife from the inflated layout; the fields are
     * package-private so the binding class can assign them.
     */
    static class ViewHolder {
        @BindView(R.id.content_Ll)
        LinearLayout contentLl;
        @BindView(R.id.info_recycler_view)
        RecyclerView infoRecyclerView;
        @BindView(R.id.back_img)
        ImageView backImg;
        @BindView(R.id.save_tv)
        TextView saveTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * onConfirm receives the JSON key-value string, the display title and the row list, in that
     * order.
     */
    public interface ChooseCallback {
        //依次返回输入参数列 自定义字段展示列
        void onConfirm(String inputKeyValue, String inputTxetTitle, List<CustomRowData> adpDataList);

        void onCancel();
    }
}
