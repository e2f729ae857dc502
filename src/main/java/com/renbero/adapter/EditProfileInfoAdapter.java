/*
 * Shows profile fields in a RecyclerView, one row per EditProfileInfoItemData. Each row has a
 * title, content text, an optional phone country code, and a down arrow on editable rows. Each
 * holder inflates its row layout once and ButterKnife binds its views; onBindViewHolder then fills
 * them from the list element at that position. Taps on editable rows are passed by position to the
 * callback given to setCallback, so that callback must be set before such a row is tapped.
 */
package com.renbero.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.bean.EditProfileInfoItemData;
import com.renbero.common.BaseRecyclerViewCallback;

import java.util.List;

public class EditProfileInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * The backing list. getItemCount and onBindViewHolder read it directly by position and its
     * size.
     */
    private List<EditProfileInfoItemData> mDataList;
    private BaseRecyclerViewCallback mCallback;

    public EditProfileInfoAdapter(Context context, List<EditProfileInfoItemData> dataList) {
        mContext = context;
        mDataList = dataList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(mContext).inflate(R.layout.item_edit_profile_info,null);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder only ever creates this adapter's ViewHolder.
        ViewHolder viewHolder=(ViewHolder)holder;
        EditProfileInfoItemData data=mDataList.get(position);
        // The title is set from a string resource id, while the main content is set as plain text.
        viewHolder.titleTv.setText(data.getTitleResourceId());
        viewHolder.contentTv.setText(data.getMainContent());
        // A null or empty code hides the whole country-code group. Otherwise the group is shown
        // and the code text is written into it.
        if(TextUtils.isEmpty(data.getPhoneCodeNumb())){
            viewHolder.countryCodeLl.setVisibility(View.GONE);
        }else{
            viewHolder.countryCodeLl.setVisibility(View.VISIBLE);
            viewHolder.phoneCountryCode.setText(data.getPhoneCodeNumb());
        }
        // Holders are recycled, so both branches set the arrow visibility and replace the click
        // listener. An editable row shows the arrow and reports its position. A fixed row hides
        // the arrow and gets a listener that does nothing, which overrides any listener left from
        // an earlier binding.
        if(data.isCanChange()){
            viewHolder.downArrow.setVisibility(View.VISIBLE);
            viewHolder.contentRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  mCallback.onItemClick(position);
                }
            });
        }else{
            viewHolder.downArrow.setVisibility(View.GONE);
            viewHolder.contentRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Row views that ButterKnife looks up from item_edit_profile_info when the holder is built, so
     * binding does no further searching.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.title_tv)
        TextView titleTv;
        @BindView(R.id.phone_country_code)
        TextView phoneCountryCode;
        @BindView(R.id.country_code_ll)
        LinearLayout countryCodeLl;
        @BindView(R.id.content_tv)
        TextView contentTv;
        @BindView(R.id.down_arrow)
        ImageView downArrow;
        @BindView(R.id.content_rl)
        RelativeLayout contentRl;
        ViewHolder(View v){
            super(v);
            ButterKnife.bind(this,v);
        }
    }

    /**
     * Receives taps from editable rows only; the listener on fixed rows ignores them.
     */
    public void setCallback(BaseRecyclerViewCallback callback) {
        this.mCallback=callback;
    }
}
