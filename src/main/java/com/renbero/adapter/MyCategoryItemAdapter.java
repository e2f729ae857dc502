/*
 * Lists picture categories and lets the caller choose which rows can be tapped through a change
 * type. Each row's text comes from its CategoryInfo: types 0 and 1 show a label or a fixed
 * fallback string, and type 2 shows a label followed by a percentage. setChangeType stores the
 * mode and rebinds every row. Rows that allow tapping show the change arrow and report the row
 * position and category type to the ClickListener.
 */
package com.renbero.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renbero.R;
import com.renbero.bean.CategoryInfo;
import com.renbero.util.CommonUtil;

import java.util.List;

public class MyCategoryItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Selects which rows can be tapped: 0 and 3 make every row tappable, 1 only type 2 rows, and 2
     * no rows. Starts at 0.
     */
    private int changeType = 0;
    private List<CategoryInfo> mCategoryInfoList;
    private ClickListener mClickListener;

    public MyCategoryItemAdapter(Context context, List<CategoryInfo> categoryInfoList) {
        mContext = context;
        mCategoryInfoList = categoryInfoList;
    }

    /**
     * 设置点击事件
     */
    public void setClickListener(ClickListener clickListener) {
        mClickListener = clickListener;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_picture_info_category, null));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        final CategoryInfo itemInfo = mCategoryInfoList.get(position);
        // Type 0 rows are bold. Every other type is set back to normal because holders are reused.
        if (itemInfo.getCategoryType() == 0) {
            holder.name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            holder.name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        if (itemInfo.getCategoryType() != 2) {
            // When dictLabel is empty, type 0 falls back to master_category and type 1 to
            // sub_category. Any other type except 2 gets no new text.
            if (!TextUtils.isEmpty(itemInfo.dictLabel)) {
                holder.name.setText(itemInfo.toString());
            } else if (itemInfo.getCategoryType() == 0) {
                holder.name.setText(mContext.getString(R.string.master_category));
            } else if (itemInfo.getCategoryType() == 1) {
                holder.name.setText(mContext.getString(R.string.sub_category));
            }
        } else {
            String content;
            // Chinese uses dictLabel, and other languages use dictValue.
            if (CommonUtil.isChineseLanguage()) {
                content = itemInfo.dictLabel;
            } else {
                content = itemInfo.dictValue;
            }
            // content is a fraction scaled to a whole percent and truncated, so 0.5 gives "label:
            // 50%". A content of 0 gives "label:  %" with no number.
            if (itemInfo.content != 0) {
                content = content + ":" + "  " + (int) (itemInfo.content * 100) + "%";
                holder.name.setText(content);
            } else {
                content = content + ":" + "  " + "%";
                holder.name.setText(content);
            }
        }
        // Each mode sets both the arrow visibility and a listener, replacing whatever a reused
        // holder carried from the row it last showed.
        if (changeType == 0) {
            holder.changeArrow.setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != mClickListener) {
                        // The listener may be null. The position reported is the one this row was
                        // bound at.
                        mClickListener.onClick(position, itemInfo.getCategoryType());
                    }
                }
            });
        } else if (changeType == 1) {
            if (itemInfo.getCategoryType() == 2) {
                holder.changeArrow.setVisibility(View.VISIBLE);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != mClickListener) {
                            mClickListener.onClick(position, itemInfo.getCategoryType());
                        }
                    }
                });
            } else {
                holder.changeArrow.setVisibility(View.GONE);
                // An empty listener replaces any listener a reused holder still holds from a
                // tappable row, so a tap here does nothing.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }

        } else if (changeType == 2) {
            holder.changeArrow.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        } else if (changeType == 3) {
            holder.changeArrow.setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != mClickListener) {
                        mClickListener.onClick(position, itemInfo.getCategoryType());
                    }
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        return mCategoryInfoList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Both views are found once with findViewById in the constructor and reused on every bind.
         */
        private TextView name;
        private ImageView changeArrow;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            changeArrow = itemView.findViewById(R.id.change_arrow);
        }
    }

    public int getChangeType() {
        return changeType;
    }

    /**
     * Rebinds every row, so the arrows and listeners follow the new mode at once.
     */
    public void setChangeType(int type) {
        this.changeType = type;
        notifyDataSetChanged();
    }

    /**
     * item点击，回调给调用者
     */
    public interface ClickListener {
        void onClick(int pos, int type);
    }
}
