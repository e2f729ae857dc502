/*
 * Shows a list of pictures, each with a selection mark, and keeps the selection on each
 * PictureInfo's own isSelect flag rather than in the adapter. Callers replace or extend the
 * backing list, set every flag at once, and read back the selected items or their count.
 * switchSelectAll and resetAllUnselected refresh the view themselves, but setDataList, addDataList
 * and clearDataList do not, so callers must call a notify method after them. A tap on a row is
 * passed to the AdapterListener, which decides whether to flip isSelect.
 */
package com.renbero.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renbero.R;
import com.renbero.bean.PictureInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ChooseImageListAdapter extends RecyclerView.Adapter<ChooseImageListAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Starts empty so getItemCount and the loops work before any data arrives. setDataList
     * replaces it by reference, so later adds and clears change the caller's list.
     */
    private List<PictureInfo> mPictureInfoList = new ArrayList<>();
    private AdapterListener mAdapterListener;

    public ChooseImageListAdapter(Context context, List<PictureInfo> list) {
        this.mContext = context;
        setDataList(list);

    }

    /**
     * 设置数据
     *
     * @param data
     */
    public void setDataList(List<PictureInfo> data) {
        // A null argument keeps the current list instead of clearing it.
        if (null != data) {
            mPictureInfoList = data;
        }
    }

    /**
     * 添加数据
     *
     * @param data
     */
    public void addDataList(List<PictureInfo> data) {
        if (null != data) {
            // Appends to the current list, which is the caller's own list if it came through
            // setDataList.
            mPictureInfoList.addAll(data);
        }
    }

    /**
     * 清除数据
     */

    public void clearDataList() {
        // Empties the list in place, which also empties a list that was passed to setDataList.
        mPictureInfoList.clear();
    }

    public List<PictureInfo> getPictureInfoList() {
        // Returns the live list, not a copy, so edits made through it change what the adapter
        // shows.
        return mPictureInfoList;
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.mAdapterListener = adapterListener;
    }

    public void switchSelectAll(boolean flag) {
        Iterator<PictureInfo> iterator = mPictureInfoList.iterator();
        while (iterator.hasNext()) {
            PictureInfo pictureInfo = iterator.next();
            pictureInfo.isSelect = flag;
        }
        notifyDataSetChanged();
    }

    /**
     * Has the same effect as switchSelectAll(false).
     */
    public void resetAllUnselected() {
        Iterator<PictureInfo> iterator = mPictureInfoList.iterator();
        while (iterator.hasNext()) {
            PictureInfo pictureInfo = iterator.next();
            pictureInfo.isSelect = false;
        }
        notifyDataSetChanged();
    }

    public List<PictureInfo> getSelectedImages() {
        // Builds a new list in adapter order that holds the same PictureInfo objects. For example,
        // [A selected, B, C selected] gives [A, C], and changing isSelect on A changes the
        // adapter's state.
        List<PictureInfo> selectedPictureInfoList = new ArrayList<>();
        for (PictureInfo pictureInfo : mPictureInfoList) {
            if (pictureInfo.isSelect) {
                selectedPictureInfoList.add(pictureInfo);
            }
        }
        return selectedPictureInfoList;
    }

    public int getSelectCount() {
        // Scans the whole list on each call. For the example above it returns 2.
        int num = 0;
        for (PictureInfo pictureInfo : mPictureInfoList) {
            if (pictureInfo.isSelect) {
                num++;
            }
        }
        return num;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_choose_image_list, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final PictureInfo pictureInfo = mPictureInfoList.get(position);
        // A null or empty generateUrl shows the default image and skips the network load.
        if (TextUtils.isEmpty(pictureInfo.generateUrl)) {
            Glide.with(mContext).load(R.drawable.ic_default_image).into(holder.previewImage);
        } else {
            // thumbnail(0.33f) first shows a copy at one third of the size until the full image is
            // ready.
            Glide.with(mContext).load(pictureInfo.generateUrl).thumbnail(0.33f).into(holder.previewImage);
        }
        // The mark reflects isSelect at bind time, so after a flag changes it updates only when
        // the row is bound again.
        if (pictureInfo.isSelect) {
            holder.selectImg.setImageResource(R.mipmap.market_select);
        } else {
            holder.selectImg.setImageResource(R.mipmap.market_unselected);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAdapterListener != null) {
                    // Passes the position and item captured at bind time. This adapter calls only
                    // onSelectClick.
                    mAdapterListener.onSelectClick(position, pictureInfo);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mPictureInfoList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Holds the same view as RecyclerView.ViewHolder's public itemView field, which this field
         * hides.
         */
        private View itemView;
        private ImageView previewImage, selectImg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            previewImage = itemView.findViewById(R.id.preview_image);
            selectImg = itemView.findViewById(R.id.select_img);
        }
    }

    /**
     * Listener for row taps. Each call gets the row position and its PictureInfo.
     */
    public interface AdapterListener {

        void onItemClick(int position, PictureInfo pictureInfo);

        void onSelectClick(int position, PictureInfo pictureInfo);
    }
}
