/*
 * Shows CommonDicData entries as a checkable list, where each row shows the entry's text and a
 * selected or unselected icon based on its choose tag. Tapping a row flips that tag on the data
 * object itself, tells the optional ClickCallback the position, and redraws the whole list so the
 * icon follows the new state. The selection therefore lives in the list elements passed to the
 * constructor, and the caller can read it back from them.
 */
package com.renbero.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.bean.CommonDicData;
import com.ai.renbero.common.ClickCallback;

import java.util.List;

public class FirstAttentionListAdapter  extends RecyclerView.Adapter<FirstAttentionListAdapter.ViewHolder>{
    private Context mContext;
    private List<CommonDicData> mDataList;
    private ClickCallback mClickCallback;

    public FirstAttentionListAdapter(Context context, List<CommonDicData> dataList) {
        mContext = context;
        mDataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull  ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.item_add_category,null);
        ViewHolder viewHolder=new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
       CommonDicData dicData=mDataList.get(position);
       // The row text comes from CommonDicData.toString, so that method's format decides what is
       // displayed.
       holder.attentionNameTv.setText(dicData.toString());
       holder.itemContentRl.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // The tag flips before the callback runs, so the callback sees the new state. For
               // example, an entry that was not chosen is already chosen when onItemClick is
               // called.
               dicData.setChooseTag(!dicData.isChooseTag());
               if(mClickCallback!=null) {
                   mClickCallback.onItemClick(position);
               }
               // A full refresh rebinds every row, and that rebind is what swaps the icon on the
               // tapped row.
               notifyDataSetChanged();
           }
       });
       // Both branches set an image, so a recycled holder never keeps the icon of its previous
       // entry.
       if(dicData.isChooseTag()){
           holder.selectImg.setImageResource(R.mipmap.market_select);
       }else{
           holder.selectImg.setImageResource(R.mipmap.market_unselected);
       }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }
    static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.attention_name_tv)
        TextView attentionNameTv;
        @BindView(R.id.select_img)
        ImageView selectImg;
        @BindView(R.id.item_content_rl)
        RelativeLayout itemContentRl;
        ViewHolder(View v){
            super(v);
            ButterKnife.bind(this,v);
        }
    }

    public ClickCallback getClickCallback() {
        return mClickCallback;
    }

    /**
     * This may be null or never set; taps still toggle the tag without it.
     */
    public void setClickCallback(ClickCallback clickCallback) {
        this.mClickCallback = clickCallback;
    }
}
