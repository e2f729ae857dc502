/*
 * Lists category rows for picture info, with the text and click behaviour set from
 * getCategoryType. Types 0 and 1 show CategoryInfo.toString(), or a master or sub category label
 * when categoryCn is empty. Type 2 shows the name in the current language followed by its content
 * as a percentage. The adapter-wide changeType decides which rows show the arrow and pass taps to
 * ClickListener with position and type. needShowDecimal chooses between one decimal place and a
 * truncated whole percent. Both setters rebind every row.
 */
package com.ai.renbero.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.renbero.R;
import com.ai.renbero.bean.CategoryInfo;
import com.ai.renbero.util.CommonUtil;

import java.util.List;

public class AiMyCategoryItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface ClickListener{
        void onClick(int position,int categoryType);
    }

    private List<CategoryInfo> mCategoryInfoList;
    private Context mContext;
    private ClickListener mClickListener;
    // 0、3 显示右箭头,1 仅categoryType为2时显示,2 隐藏
    private int changeType =0;
    /**
     * Only affects type 2 rows whose content is nonzero.
     */
    private boolean needShowDecimal;


    public AiMyCategoryItemAdapter(Context context,List<CategoryInfo> categoryInfoList ){
       mContext = context;
       mCategoryInfoList = categoryInfoList;
    }

    public void setClickListener(ClickListener clickListener){
        mClickListener = clickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the XML root layout params are not applied.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.ai_item_picture_info_category,null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder)holder;
        CategoryInfo itemInfo = mCategoryInfoList.get(position);
        // The typeface is set on both branches so that a recycled view does not keep the bold
        // style of a type 0 row.
        if(itemInfo.getCategoryType() == 0){
            viewHolder.name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }else{
            viewHolder.name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        if(itemInfo.getCategoryType() != 2) {
            // Only categoryCn is tested, even though the text shown comes from toString(). For a
            // type other than 0 or 1 with an empty categoryCn, no text is set here.
            if (!TextUtils.isEmpty(itemInfo.categoryCn)) {
                viewHolder.name.setText(itemInfo.toString());
            } else {
                if(itemInfo.getCategoryType()==0){
                     viewHolder.name.setText(mContext.getString(R.string.master_category));
                }else if(itemInfo.getCategoryType()==1){
                    viewHolder.name.setText(mContext.getString(R.string.sub_category));
                }
            }
        }else{

            String title = "";
            // CommonUtil.isChineseLanguage picks categoryCn, otherwise categoryEn.
            if (CommonUtil.isChineseLanguage()){
                title = itemInfo.categoryCn;
            }else{
                title = itemInfo.categoryEn;
            }

            // content is multiplied by 100. For example, 0.256 gives "25.6%" with decimals, or
            // "25%" without, because the int cast truncates. String.format uses the default
            // locale, so the decimal separator follows it.
            if(itemInfo.content != 0.0){
                if(needShowDecimal){
                    title = title + ":  "+ String.format("%.1f",itemInfo.content*100)+"%";
                }else{
                    title = title + ":  "+ (int)(itemInfo.content*100)+"%";
                }
                viewHolder.name.setText(title);
            }else{
                // A zero content gives the name followed by ":  %" with no number.
                title = title + ":  "+"%";
                viewHolder.name.setText(title);
            }
        }
        // Values other than 0 to 3 match no branch, so neither arrow visibility nor the listener
        // is updated for them.
        if(changeType == 0){
            viewHolder.changeArrow.setVisibility(View.VISIBLE);
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if( mClickListener != null){
                        // The position is captured when the row is bound.
                        mClickListener.onClick(position,itemInfo.getCategoryType());
                    }
                }
            });
        }else if(changeType == 1){
            if(itemInfo.getCategoryType() == 2) {
                viewHolder.changeArrow.setVisibility(View.VISIBLE);
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mClickListener != null) {
                            mClickListener.onClick(position, itemInfo.getCategoryType());
                        }
                    }
                });
            }else{
                viewHolder.changeArrow.setVisibility(View.GONE);
                // The empty listener replaces any earlier one from a clickable mode. The view
                // still counts as clickable and consumes the tap.
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }
        }else if(changeType == 2){
            viewHolder.changeArrow.setVisibility(View.GONE);
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }else if(changeType == 3){
            // Mode 3 behaves the same as mode 0 here.
            viewHolder.changeArrow.setVisibility(View.VISIBLE);
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if( mClickListener != null){
                        mClickListener.onClick(position,itemInfo.getCategoryType());
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mCategoryInfoList.size();
    }

    public int getChangeType() {
        return changeType;
    }

    /**
     * The mode affects the arrow and listener of every row, so the whole list is rebound.
     */
    public void setChangeType(int changeType) {
        this.changeType = changeType;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        private TextView name;
        private ImageView changeArrow;

        public ViewHolder(View view){
            super(view);
            name = view.findViewById(R.id.name);
            changeArrow = view.findViewById(R.id.change_arrow);
        }
    }

    public boolean isNeedShowDecimal() {
        return needShowDecimal;
    }

    /**
     * The percentage text of every type 2 row depends on this flag, so all rows are rebound.
     */
    public void setNeedShowDecimal(boolean needShowDecimal) {
        this.needShowDecimal = needShowDecimal;
        notifyDataSetChanged();
    }
}
