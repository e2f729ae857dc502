/*
 * Shows a category's sample pictures, each with an optional remark. Tapping any row packs every
 * picture URL and remark in the list into PublishItemBean objects and serializes them with Gson.
 * It then posts an OpenImageEvent on the default EventBus carrying that JSON and the tapped
 * position.
 */
package com.ai.renbero.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.renbero.R;
import com.ai.renbero.bean.AiWikiSimplifyRespData;
import com.ai.renbero.bean.PublishItemBean;
import com.ai.renbero.event.OpenImageEvent;
import com.renbero.util.ImageLoadUtil;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AiWikiSampleImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<AiWikiSimplifyRespData.CategoryKnowledgeDTO.SysCategoryPictureListDTO> mDataList;
    private SelectWikiFuturesCallback mCallback;

    public AiWikiSampleImageAdapter(Context context, List<AiWikiSimplifyRespData.CategoryKnowledgeDTO.SysCategoryPictureListDTO> dataList) {
        this.mContext = context;
        this.mDataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AiWikiSampleImageAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.ai_item_wiki_sample_img, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AiWikiSampleImageAdapter.ViewHolder initHolder = (AiWikiSampleImageAdapter.ViewHolder) holder;

        AiWikiSimplifyRespData.CategoryKnowledgeDTO.SysCategoryPictureListDTO item = mDataList.get(position);

        ImageLoadUtil.loadImage(mContext, item.getPictureUrl(), initHolder.wikiSampleImg);

        // A null or empty remark hides the text with GONE so it takes no space; both branches set
        // visibility so a recycled holder is reset.
        if (!TextUtils.isEmpty(item.getRemark())) {
            initHolder.wikiRemarkTv.setVisibility(View.VISIBLE);
            initHolder.wikiRemarkTv.setText(item.getRemark());
        } else {
            initHolder.wikiRemarkTv.setVisibility(View.GONE);
        }

        initHolder.contentRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The list is rebuilt from the whole data list on each tap, and the loop variable
                // is each entry, not the tapped item. The position sent indexes into this list,
                // e.g. tapping the third of five pictures sends all five with position 2.
                List<PublishItemBean> imgList = new ArrayList<>();
                for (AiWikiSimplifyRespData.CategoryKnowledgeDTO.SysCategoryPictureListDTO item : mDataList) {
                    PublishItemBean itemBean = new PublishItemBean();
                    itemBean.setImageUrl(item.getPictureUrl());
                    itemBean.setIndicationInfo(item.getRemark());
                    imgList.add(itemBean);
                }
                // Receivers get the pictures as JSON text rather than objects, together with the
                // index of the tapped one.
                EventBus.getDefault().post(new OpenImageEvent(new Gson().toJson(imgList), false, position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView wikiSampleImg;
        TextView wikiRemarkTv;
        RelativeLayout contentRl;

        public ViewHolder(View itemView) {
            super(itemView);

            wikiSampleImg = (RoundedImageView) itemView.findViewById(R.id.wiki_sample_img);
            wikiRemarkTv = (TextView) itemView.findViewById(R.id.wiki_remark_tv);
            contentRl = (RelativeLayout) itemView.findViewById(R.id.content_rl);
        }
    }

    public interface SelectWikiFuturesCallback {
        void onSelect(View renew, int position);
    }

    public SelectWikiFuturesCallback getCallback() {
        return mCallback;
    }

    public void setCallback(SelectWikiFuturesCallback item) {
        this.mCallback = item;
    }
}
