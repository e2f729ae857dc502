/*
 * Shows one editable form per goods entry to publish, each with an image strip, a category tag
 * chooser, and name, weight and description fields. onBindViewHolder stretches the content to the
 * window width and calls initView. initView rebuilds the entry's helpers (image adapter, progress
 * dialog, tag chooser), stores them on the PublishData object, and wires the text fields so edits
 * are written back to that entry. The entry list is shared with the caller and changed in place on
 * delete. The outer RecyclerView passed in is scrolled when the chooser closes and when the weight
 * field gains focus while the description is empty.
 */
package com.renbero.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.base.MyApplication;
import com.renbero.bean.PublishData;
import com.renbero.common.DensityUtil;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.util.ChooseTagUtil;

import java.util.ArrayList;
import java.util.List;

public class PublishGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Entries are held by reference, and the delete button removes from this same list.
     */
    private List<PublishData> mDataList;
    /**
     * Outer list that holds these forms. It is used only for scrolling back to or past an entry.
     */
    private RecyclerView mRecyclerView;
    /**
     * When true, the delete button is always hidden, and the flag is passed on to each image
     * adapter.
     */
    private boolean mEditMode;

    /**
     * Main-thread handler used to delay the scroll that follows focus on the weight field.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    public PublishGoodsAdapter(Context context, List<PublishData> dataList, RecyclerView recyclerView, boolean editMode) {
        mContext = context;
        mDataList = dataList;
        mRecyclerView = recyclerView;
        mEditMode = editMode;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_publish_goods, null);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The cast requires the content layout's parent to be a FrameLayout. The params object is
        // changed in place to the window width on each bind.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) viewHolder.myContentLl.getLayoutParams();
        layoutParams.width = DensityUtil.getWindowWidth();
        initView(mDataList.get(position), viewHolder, position);
        // A single entry gets no background (resource 0 clears it), while several entries each get
        // the card background.
        if (mDataList.size() == 1) {
            viewHolder.itemFl.setBackgroundResource(0);
        } else {
            viewHolder.itemFl.setBackgroundResource(R.drawable.bg_multi_publish_item);
        }
        // This runs after initView, so in edit mode it overrides the visibility initView chose for
        // the delete button.
        if (mEditMode) {
            viewHolder.deleteImg.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_fl)
        FrameLayout itemFl;
        @BindView(R.id.img_recycler_view)
        RecyclerView imgRecyclerView;
        @BindView(R.id.product_name_edt)
        EditText productNameEdt;
        @BindView(R.id.product_name_ll)
        LinearLayout productNameLl;
        @BindView(R.id.category_recycler_view)
        RecyclerView categoryRecyclerView;
        @BindView(R.id.category_ll)
        LinearLayout categoryLl;
        @BindView(R.id.weight_edt)
        EditText weightEdt;
        @BindView(R.id.publish_unit_tv)
        TextView publishUnitTv;
        @BindView(R.id.weight_ll)
        LinearLayout weightLl;
        @BindView(R.id.description_edt)
        EditText descriptionEdt;
        @BindView(R.id.info_content_ll)
        LinearLayout infoContentLl;
        @BindView(R.id.my_content_ll)
        LinearLayout myContentLl;
        @BindView(R.id.delete_img)
        ImageView deleteImg;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    private void initView(final PublishData publishData, final ViewHolder holder, final int position) {
        LinearLayoutManager llm = new LinearLayoutManager(mContext);
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.imgRecyclerView.setLayoutManager(llm);
        // A fresh image adapter replaces the entry's previous one on every bind. It receives this
        // bind's position and the entry's image list and group id.
        publishData.mPublishImageAdapter = new PublishImageAdapter(mContext, publishData.mImageList, publishData.mGroupId, position, publishData.isLocalImg(), mEditMode);
        holder.imgRecyclerView.setAdapter(publishData.mPublishImageAdapter);

        publishData.mCommonProgressDialog = new CommonProgressDialog(mContext, null, false);
        // A chooser left from an earlier bind holds the tags picked so far. They are copied out
        // before the next line replaces the chooser, so the selection survives rebinding.
        if (publishData.mChooseTagUtil != null) {
            publishData.mExtraCategoryList = new ArrayList<>();
            publishData.mExtraCategoryList.addAll(publishData.mChooseTagUtil.getCategoryTagList());
        }
        // The new chooser starts from an empty list and draws into this holder's category list.
        publishData.mChooseTagUtil = new ChooseTagUtil(mContext, new ArrayList<>(), publishData.mCommonProgressDialog, holder.categoryRecyclerView, false);
        publishData.mChooseTagUtil.setChangeType(3);
        // Restores the saved tags into the new chooser, if any were saved.
        if (publishData.mExtraCategoryList != null && publishData.mExtraCategoryList.size() > 0) {
            publishData.mChooseTagUtil.setTagDataForAsk(publishData.mExtraCategoryList);
        }
        publishData.mChooseTagUtil.setDisMissCallback(new ChooseTagUtil.DisMissCallback() {
            @Override
            public void onClose() {
                // Brings this entry back into view using the position captured at bind time.
                mRecyclerView.scrollToPosition(position);
            }
        });

        // The label follows the app-wide unit. Anything other than "MT", including null, shows
        // "LBS".
        String selectUnit = MyApplication.getApplication().getSelectUnit();
        if ("MT".equals(selectUnit)) {
            holder.publishUnitTv.setText("MT");
        } else {
            holder.publishUnitTv.setText("LBS");
        }
        // Only a lone entry hides its delete button. With two or more, every entry shows one.
        if (position == 0 && mDataList.size() == 1) {
            holder.deleteImg.setVisibility(View.GONE);
        } else {
            holder.deleteImg.setVisibility(View.VISIBLE);
        }

        holder.deleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes by the position captured at bind. The full refresh rebinds every row, so
                // the remaining rows capture current positions. For example, deleting index 1 of 3
                // leaves 2 rows rebound as 0 and 1.
                mDataList.remove(position);
                notifyDataSetChanged();
            }
        });

        // The entry is stored as the tag so each watcher writes only while the field still
        // belongs to the entry it was added for. Watchers are added on every bind and not
        // removed, so a recycled field keeps watchers for earlier entries; this check makes
        // those older ones do nothing.
        holder.productNameEdt.setTag(publishData);
        // The tag is set before setText, so this setText triggers only watchers from earlier
        // binds, and they skip because the tag no longer matches their entry. The new watcher is
        // added afterwards, so it does not see this load.
        holder.productNameEdt.setText(publishData.goodsNameStr);
        holder.productNameEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (holder.productNameEdt.getTag() == publishData) {
                    publishData.goodsNameStr = s.toString();
                }
            }
        });
        // Weight uses the same tag, setText and watcher order as the name field, storing into
        // goodsWeightStr.
        holder.weightEdt.setTag(publishData);
        holder.weightEdt.setText(publishData.goodsWeightStr);
        holder.weightEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (holder.weightEdt.getTag() == publishData) {
                    publishData.goodsWeightStr = s.toString();
                }
            }
        });
        // Description follows the same order, storing into goodsDesStr.
        holder.descriptionEdt.setTag(publishData);
        holder.descriptionEdt.setText(publishData.goodsDesStr);
        holder.descriptionEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (holder.descriptionEdt.getTag() == publishData) {
                    publishData.goodsDesStr = s.toString();
                }
            }
        });

        // Each bind replaces the focus listener. When the weight field gains focus and the
        // description is empty, the outer list scrolls down by 100dp after 200 ms.
        holder.weightEdt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Log.e("hjm", "onFocusChange--value_is_" + hasFocus);
                if (hasFocus) {
                    Log.e("hjm", "onFocusChange--has");
                    if (TextUtils.isEmpty(holder.descriptionEdt.getText())) {
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                int smoothValue = DensityUtil.dp2px(mContext, 100);
                                mRecyclerView.smoothScrollBy(0, smoothValue);
                            }
                        }, 200L);
                    }
                }
            }
        });
    }

    private void initIntentData(final PublishData publishData) {


    }

    private void setItemView() {

    }
}
