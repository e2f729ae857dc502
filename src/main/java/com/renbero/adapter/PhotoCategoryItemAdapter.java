/*
 * Shows top-level photo categories, each with a header and a nested RecyclerView whose adapter
 * comes from the category object. The category's expand flag chooses the nested layout: a
 * four-column grid when expanded, or one horizontal row when collapsed. The header arrow is
 * rotated to match. Tapping the header flips that flag and rebinds every row.
 */
package com.renbero.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.bean.PhotoCategoryRespData;
import com.renbero.common.DensityUtil;
import com.renbero.util.CommonUtil;

import java.util.List;

/**
 * 相册分类一级目录adapter
 */
public class PhotoCategoryItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<PhotoCategoryRespData> mCategoryInfoList;

    public PhotoCategoryItemAdapter(Context context, List<PhotoCategoryRespData> categoryInfos) {
        mContext = context;
        mCategoryInfoList = categoryInfos;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_photo_category, null);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ViewHolder viewHolder = (ViewHolder) holder;
        final PhotoCategoryRespData itemData = mCategoryInfoList.get(position);
        //中文值
        String groupName =  itemData.getGroupName();
        // On a Chinese locale, the Chinese group name replaces the default one.
        if (CommonUtil.isChineseLanguage()){
            groupName = itemData.getGroupChineseName();
        }
        viewHolder.categoryName.setText(groupName);
        // Only one manager is built per bind, and the other stays null. The setLayoutManager call
        // picks the non-null one, replacing the manager from the previous bind.
        GridLayoutManager layoutManager = null;
        LinearLayoutManager layoutManager2 = null;
        if (itemData.isExpand()) {
            // Rotation 0 marks expanded, and 180 marks collapsed.
            viewHolder.arrowImg.setRotation(0);
            //展开,网格排列
            layoutManager = new GridLayoutManager(mContext, 4);
        } else {
            //收起,横向排列
            viewHolder.arrowImg.setRotation(180);
            layoutManager2 = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        }
        //动态设置宽度为屏幕宽度
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolder.imagesRecyclerview.getLayoutParams();
        // The nested list spans the full window width, and a collapsed row scrolls sideways within
        // it.
        layoutParams.width = DensityUtil.getWindowWidth();
        //设置布局管理器
        viewHolder.imagesRecyclerview.setLayoutManager(layoutManager != null ? layoutManager : layoutManager2);
        //设置adapter
        viewHolder.imagesRecyclerview.setAdapter(mCategoryInfoList.get(position).getAdapter());
        //点击头部,执行展开收缩
        viewHolder.topLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag lives on the data object, so it survives view recycling.
                // notifyDataSetChanged rebinds every row, which applies the new manager and arrow
                // rotation.
                itemData.setExpand(!itemData.isExpand());
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        return mCategoryInfoList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.category_name)
        TextView categoryName;
        @BindView(R.id.arrow_img)
        ImageView arrowImg;
        @BindView(R.id.top_ll)
        LinearLayout topLl;
        @BindView(R.id.images_recyclerview)
        RecyclerView imagesRecyclerview;
        @BindView(R.id.category_item)
        LinearLayout categoryItem;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
