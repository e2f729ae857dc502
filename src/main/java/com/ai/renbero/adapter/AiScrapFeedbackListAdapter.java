/*
 * Shows wiki experience entries as rows of two formatted strings: one built from the ask name and
 * detail text, and one from the update time. The entries are read from the list given at
 * construction, which is not copied, so later changes to it show after a notify call.
 */
package com.ai.renbero.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.renbero.R;
import com.ai.renbero.bean.AiWikiSimplifyRespData;
import com.ai.renbero.common.BaseRecyclerViewCallback;

import java.util.List;

public class AiScrapFeedbackListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<AiWikiSimplifyRespData.ExperiencesDTO>mDataList;
    private Context mContext;
    private BaseRecyclerViewCallback mCallback;

    public AiScrapFeedbackListAdapter(Context context,List<AiWikiSimplifyRespData.ExperiencesDTO> dataList) {
        mContext = context;
        mDataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the XML root layout params are not applied.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.ai_item_scrap_wiki_feedback,null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder)holder;
        AiWikiSimplifyRespData.ExperiencesDTO dto = mDataList.get(position);
        // The two values fill the format arguments of wiki_feedback_holder in this order.
        viewHolder.infoTv.setText(mContext.getString(R.string.wiki_feedback_holder,dto.getAskNameByLan(),dto.getDetailInfoByLanguage()));
        // The update time is passed as returned by the getter, with no formatting here.
        viewHolder.timeTv.setText(mContext.getString(R.string.wiki_feedback_time_holder,dto.getUpdateTime()));
    }

    @Override
    public int getItemCount() {
        // Every entry in the list is shown; there is no cap here.
        return mDataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        TextView infoTv;
        TextView timeTv;
        RelativeLayout itemContentRl;


        ViewHolder(View itemView) {
            super(itemView);
            infoTv = itemView.findViewById(R.id.info_tv);
            timeTv = itemView.findViewById(R.id.time_tv);
            itemContentRl = itemView.findViewById(R.id.item_content_rl);
        }
    }
}
