/*
 * Adapter for a paged list of PictureInfo items with a normal/edit mode flag and an optional
 * loading-more footer. The footer needs two flags: setEnableShowFooterView turns the feature on,
 * and setShowFooterView shows it now. With both on, getItemCount adds one row, and getItemViewType
 * gives that last row the footer type once the list holds at least mPageSize items.
 * onCreateViewHolder builds the footer holder around a RecyclerLoadingMoreView.
 */
package com.renbero.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.renbero.bean.GalleryGroup;
import com.renbero.bean.PictureInfo;
import com.renbero.view.GalleryInfoView;
import com.renbero.view.RecyclerLoadingMoreView;

import java.util.ArrayList;
import java.util.List;

public class GalleryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_LOADING = 1;
    public static final int TYPE_IMAGE = 2;
    public static final int TYPE_LOADING_MORE = 3;
    public static final int MODEL_NORMAL = 0;
    public static final int MODEL_EDIT = 1;
    private int mModel = MODEL_NORMAL;
    private Context mContext;
    private List<PictureInfo> mGalleryInfoList = new ArrayList<>();
    private AdapterListener mAdapterListener;

    /**
     * Both flags default to false, and neither setter notifies the view, so the caller must
     * refresh after changing them.
     */
    private boolean enableShowFooterView;
    private boolean showFooterView;
    /**
     * The smallest list size at which the extra last row is typed as the footer.
     */
    private int mPageSize;

    public interface AdapterListener {
        public void onItemClick(int position, GalleryGroup galleryGroup);
        public void onEditClick(int position, GalleryGroup galleryGroup);
        public void onDeleteClick(int position, GalleryGroup galleryGroup);
    }

    public GalleryListAdapter(Context context, List<PictureInfo> galleryInfos, int pageSize) {
        mContext = context;
        mPageSize = pageSize;
        setGroupList(galleryInfos);
    }

    /**
     * Keeps the caller's list reference; null leaves the current list in place.
     */
    public void setGroupList(List<PictureInfo> galleryInfoList) {
        if (galleryInfoList != null) {
            mGalleryInfoList = galleryInfoList;
        }
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        mAdapterListener = adapterListener;
    }

    /**
     * Toggles the mode and rebinds all rows.
     */
    public void switchModel() {
        if (mModel == MODEL_NORMAL) {
            mModel = MODEL_EDIT;
        } else {
            mModel = MODEL_NORMAL;
        }
        notifyDataSetChanged();
    }

    public void setEnableShowFooterView(boolean enable) {
        this.enableShowFooterView = enable;
    }

    public void setShowFooterView(boolean show) {
        this.showFooterView = show;
    }

    public boolean isInEditModel() {
        if (mModel == MODEL_EDIT) {
            return true;
        }

        return false;
    }

    public boolean isInNormalModel() {
        if (mModel == MODEL_NORMAL) {
            return true;
        }

        return false;
    }

    @Override
    public int getItemViewType(int position) {
        int type = TYPE_IMAGE;
        // getItemCount already includes the footer, so the footer sits at the last position
        // whenever both footer flags are on and the list size reaches mPageSize. Example: with
        // pageSize 10 and 10 items, the count is 11 and position 10 is the footer.
        if (enableShowFooterView && showFooterView && mGalleryInfoList.size() >= mPageSize && position == getItemCount() - 1) {
            type = TYPE_LOADING_MORE;
        }

        return type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;

        // Repeats the footer flags from getItemViewType, so a footer view type is only turned into
        // a footer holder while both flags are on.
        if (enableShowFooterView && showFooterView && viewType == TYPE_LOADING_MORE) {
            holder = new ItemViewHolder(new RecyclerLoadingMoreView(parent.getContext()),true);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // Example: with both flags on, 4 items and a page size of 10, the count is 5, but
        // getItemViewType calls position 4 an image row, because 4 is below 10.
        return enableShowFooterView && showFooterView ? mGalleryInfoList.size() + 1 : mGalleryInfoList.size();
    }

    public class LoadingMoreView extends RecyclerView.ViewHolder {
        public LoadingMoreView(View itemView) {
            super(itemView);
        }
    }

    /**
     * isFooterView records which constructor built the holder; the one-argument form marks it as a
     * normal item.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        GalleryInfoView galleryView;
        boolean isFooterView;

        public ItemViewHolder(View itemView) {
            this(itemView,false);
        }

        public ItemViewHolder(View itemView, boolean isFooterView) {
            super(itemView);
            galleryView = (GalleryInfoView) itemView;
            this.isFooterView = isFooterView;
        }
    }
}
