/*
 * Shows each ColorInfo of the list as one row: a round swatch filled with the item's color, and
 * its meaning in Chinese or English as CommonUtil.isChineseLanguage decides. The list is kept by
 * reference, so changes to it show only after the adapter is notified.
 */
package com.ai.renbero.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.renbero.R;
import com.ai.renbero.bean.ColorInfo;
import com.ai.renbero.util.CommonUtil;

import java.util.List;

/**
 * 检测结果颜色图例：色块加含义
 */
public class ColorItemAdapter extends RecyclerView.Adapter<ColorItemAdapter.ViewHolder> {
    private final Context mContext;
    private final List<ColorInfo> mDataList;

    public ColorItemAdapter(Context context, List<ColorInfo> dataList) {
        mContext = context;
        mDataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.ai_item_color, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ColorInfo item = mDataList.get(position);
        // A new oval drawable is made on each bind, so a recycled row never keeps the color of the
        // position it showed before.
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        // Color.parseColor throws on a malformed or null string, and that case falls back to gray
        // instead of failing the bind; for example "#FF0000" gives red and "abc" gives gray.
        try {
            dot.setColor(Color.parseColor(item.getColor()));
        } catch (RuntimeException e) {
            dot.setColor(Color.GRAY);
        }
        holder.colorDot.setBackground(dot);
        // The language is checked on every bind, so rows bound after a language change use the
        // other name.
        holder.nameTv.setText(CommonUtil.isChineseLanguage() ? item.getNameCn() : item.getNameEn());
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View colorDot;
        TextView nameTv;

        ViewHolder(View itemView) {
            super(itemView);
            colorDot = itemView.findViewById(R.id.color_dot);
            nameTv = itemView.findViewById(R.id.name_tv);
        }
    }
}
