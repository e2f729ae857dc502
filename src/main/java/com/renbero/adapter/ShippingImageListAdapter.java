/*
 * Shows shipment pictures from PictureInfo items and switches between a viewing mode and a select
 * mode. In viewing mode a tap opens ImageDetailActivity over every picture in the list. In select
 * mode a tap flips the item's isSelect flag and redraws all rows so the check mark follows.
 * changeMode sets the mode and redraws. Selection state lives on the PictureInfo objects
 * themselves, so the caller's own list reflects it.
 */
package com.renbero.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.activity.ImageDetailActivity;
import com.renbero.bean.PictureInfo;
import com.renbero.bean.PublishItemBean;
import com.renbero.util.ImageLoadUtil;

import java.util.ArrayList;
import java.util.List;

public class ShippingImageListAdapter extends RecyclerView.Adapter<ShippingImageListAdapter.ViewHolder> {

    private AdapterListener mAdapterListener;
    private Context mContext;
    private List<PictureInfo> mDataList;
    /**
     * False until changeMode is called. It is read on every bind and every tap.
     */
    private boolean selectMode;

    public ShippingImageListAdapter(Context context, List<PictureInfo> imageUrlList) {
        mContext = context;
        mDataList = imageUrlList;
    }

    /**
     * 设置适配器的回调监听
     *
     * @param mAdapterListener the adapter listener
     */
    public void setAdapterListener(AdapterListener mAdapterListener) {
        this.mAdapterListener = mAdapterListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_shipment_detail_list, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        ViewHolder holder = viewHolder;
        PictureInfo item = mDataList.get(position);

        holder.constraintContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Outside select mode a tap opens the viewer with all images, at the tapped one.
                if (!selectMode) {
                    // The holder's current adapter position is used here, not the bind-time
                    // position.
                    jumpToImageDetail(holder.getAdapterPosition());
                } else {
                    // The flag is stored on the shared item, so the change survives recycling.
                    // notifyDataSetChanged redraws every row to update the mark.
                    item.isSelect = !item.isSelect;
                    notifyDataSetChanged();
                }
            }
        });

        ImageLoadUtil.loadImageWithHolderEmpty(mContext, item.generateUrl, holder.imageView);

        // The check mark is visible only in select mode, but its selected or unselected image is
        // set on every bind so reused holders match their item.
        if (selectMode) {
            holder.selectImg.setVisibility(View.VISIBLE);
        } else {
            holder.selectImg.setVisibility(View.GONE);
        }

        if (item.isSelect) {
            holder.selectImg.setImageResource(R.mipmap.market_select);
        } else {
            holder.selectImg.setImageResource(R.mipmap.market_unselected);
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_view)
        ImageView imageView;
        @BindView(R.id.select_img)
        ImageView selectImg;
        @BindView(R.id.constraint_content)
        ConstraintLayout constraintContent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private void jumpToImageDetail(int position) {
        ArrayList<PublishItemBean> dataList = new ArrayList<>();
        // One entry is built for each picture, in list order, so the tapped position points to the
        // same picture in the viewer. Example: tapping the third of five images passes five URLs
        // and position 2.
        for (final PictureInfo picture : mDataList) {
            PublishItemBean bean = new PublishItemBean();
            bean.setImageUrl(picture.generateUrl);
            dataList.add(bean);
        }
        ImageDetailActivity.newInstance(mContext, dataList, true, false, position);
    }

    public interface AdapterListener {
        void onItemClick(int position, PictureInfo item); //点击图片的 回调

        void onSelectClick(int position, PictureInfo item); //点击了选择框的 回调
    }

    /**
     * Switching mode keeps the existing isSelect flags; only whether the marks are visible
     * changes.
     */
    public void changeMode(boolean select) {
        selectMode = select;
        notifyDataSetChanged();
    }
}
