/*
 * Declares a RecyclerView adapter with two row kinds: a category row with a name and an icon, and
 * a gallery row holding a nested RecyclerView plus an indicator. onCreateViewHolder picks the
 * layout and holder class from the view type. Each holder looks up its views by id when it is
 * built.
 */
package com.renbero.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renbero.R;

public class GalleryCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes compared in onCreateViewHolder; any value other than ITEM_CATEGORY gets the
     * gallery layout and holder.
     */
    public static int ITEM_CATEGORY = 0;
    public static int ITEM_CONTENT = 1;

    private Context mContext;

    @Override
    public int getItemViewType(int position) {
        return ITEM_CATEGORY;
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_CATEGORY) {
            // Inflating against parent without attaching lets the row layout's own layout params
            // apply, while RecyclerView attaches the view itself.
            View v = LayoutInflater.from(mContext).inflate(R.layout.item_gallery_category_catalog, parent, false);
            return new CategoryItemHolder(v);
        } else {
            View v = LayoutInflater.from(mContext).inflate(R.layout.item_gallery_category_gallery, parent, false);
            return new GalleryItemHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }





    /**
     * Holds the catalog name text and catalog icon of a category row, found once by id when the
     * holder is created.
     */
    public static class CategoryItemHolder extends RecyclerView.ViewHolder {
        TextView catalogName;
        ImageView catalogIcon;

        public CategoryItemHolder(@NonNull View itemView) {
            super(itemView);
            this.catalogName = itemView.findViewById(R.id.category_catalog_name);
            this.catalogIcon = itemView.findViewById(R.id.category_catalog_icon);
        }
    }

    /**
     * Holds a gallery row's inner RecyclerView, its indicator container and the indicator view.
     * They are found by id once, so binding need not search the row again.
     */
    public static class GalleryItemHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;
        View indicatorLayout;
        View indicatorView;

        public GalleryItemHolder(@NonNull View itemView) {
            super(itemView);
            this.recyclerView = itemView.findViewById(R.id.topic_recyclerview);
            this.indicatorLayout = itemView.findViewById(R.id.indicator_layout);
            this.indicatorView = itemView.findViewById(R.id.indicator_view);
        }
    }

}
