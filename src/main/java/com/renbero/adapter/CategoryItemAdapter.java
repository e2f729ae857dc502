/*
 * Lists CategoryInfo entries as text rows and passes each tap to an optional ClickListener with
 * the row's position and entry. The first row is shown in bold. A row's text is the entry's
 * toString. When that is empty, the first three positions fall back to fixed string resources.
 */
package com.renbero.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renbero.R;
import com.renbero.bean.CategoryInfo;

import java.util.List;

public class CategoryItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {
    private List<CategoryInfo> mCategoryInfoList;
    private Context mContext;

    public CategoryItemAdapter(Context context, List<CategoryInfo> categoryInfoList) {
        this.mContext = context;
        this.mCategoryInfoList = categoryInfoList;
    }

    private ClickListener mClickListener;

    public void setClickListener(ClickListener mClickListener) {
        this.mClickListener = mClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_picture_info_category, null);
        RecyclerView.ViewHolder viewHolder =new ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final CategoryInfo categoryInfo =  mCategoryInfoList.get(position);
        // The typeface is set in both branches, because a recycled holder may still carry the bold
        // style from row 0.
        if (position == 0) {
            viewHolder.name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            viewHolder.name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        // Fallback example: an empty entry at position 1 shows the sub_category string. For
        // position 3 or beyond, no setText call happens at all.
        if (!TextUtils.isEmpty(categoryInfo.toString())) {
            viewHolder.name.setText(categoryInfo.toString());
        } else {
            if (position == 0) {
                viewHolder.name.setText(mContext.getString(R.string.master_category));
            } else if (position == 1) {
                viewHolder.name.setText(mContext.getString(R.string.sub_category));
            } else if (position == 2) {
                viewHolder.name.setText(mContext.getString(R.string.content));
            }
        }

        // The listener keeps the position and categoryInfo from bind time. A null listener makes
        // the tap do nothing.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null) {
                    mClickListener.onClick(position, categoryInfo);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mCategoryInfoList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView name;
        public ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
        }

    }

    public interface ClickListener {
        void onClick(int position, CategoryInfo categoryInfo);
    }

}
