/*
 * Shows a grid of chosen check-in pictures, with at most MAX_NUMB picture entries, held in a
 * caller-owned list of CheckInChooseImgData. An entry flagged with addTag is the add button. After
 * a pick or a delete, that entry sits last and is present only while there is room. Tapping it
 * opens the EasyPhotos album, limited by getCanAddImgNumbs; the result appends picture entries and
 * puts the add entry back. Picture entries show a local file or an uploaded URL, plus a delete
 * button that removes the entry and restores the add entry if it was missing.
 */
package com.renbero.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.renbero.R;
import com.renbero.activity.ImageDetailActivity;
import com.renbero.bean.CheckInChooseImgData;
import com.renbero.bean.PublishItemBean;
import com.renbero.common.GlideEngine;
import com.renbero.util.ImageLoadUtil;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CheckInImgListAdapter extends RecyclerView.Adapter<CheckInImgListAdapter.ViewHolder> {
    private Context mContext;
    private List<CheckInChooseImgData> mDataList;
    /**
     * Limit on picture entries; getCanAddImgNumbs does not count the add entry toward it.
     */
    private int MAX_NUMB = 20;

    public CheckInImgListAdapter(Context context, List<CheckInChooseImgData> dataList) {
        this.mContext = context;
        this.mDataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {

        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_check_in_img, null);
        ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final CheckInChooseImgData data = mDataList.get(position);
        if (data.isAddTag()) {
            Glide.with(mContext)
                    .load(R.mipmap.check_in_add_img)
                    .into(holder.imageView);

            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The context is cast to Activity, so the adapter must be built with an
                    // Activity context. setCount passes the remaining room: 7 pictures already
                    // chosen gives 13.
                    EasyPhotos.createAlbum((Activity) mContext, true, false, GlideEngine.getInstance())
                            .setCount(getCanAddImgNumbs())
                            .setVideo(false)
                            .setFileProviderAuthority("com.tyzl.renbero.fileprovider")
                            .start(new SelectCallback() {
                                @Override
                                public void onResult(ArrayList<Photo> photos, boolean isOriginal) {

                                    //先移除有添加图片的item data
                                    for (int index = 0; index < mDataList.size(); index++) {
                                        if (mDataList.get(index).isAddTag()) {
                                            mDataList.remove(index);
                                            break;
                                        }
                                    }

                                    //根据所选照片更新mDataList的值
                                    for (int index = 0; index < photos.size(); index++) {
                                        CheckInChooseImgData checkInChooseImgData = new CheckInChooseImgData();
                                        checkInChooseImgData.setAddTag(false);
                                        checkInChooseImgData.setImgLocalPath(photos.get(index).path);
                                        mDataList.add(checkInChooseImgData);
                                    }

                                    // The add entry returns only below the limit. With 20 picture
                                    // entries after a pick, none is added and the add tile
                                    // disappears.
                                    if (mDataList.size() < MAX_NUMB) {//需要加入添加图片
                                        CheckInChooseImgData addImgItem = new CheckInChooseImgData();
                                        addImgItem.setAddTag(true);
                                        mDataList.add(addImgItem);
                                    }
                                    notifyDataSetChanged();
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                }
            });
            holder.deleteImg.setVisibility(View.GONE);
        } else {
            // A local path takes priority over uploaded info; with neither, nothing is loaded into
            // the image view.
            if (!TextUtils.isEmpty(data.getImgLocalPath())) {
                File file = new File(data.getImgLocalPath());
                ImageLoadUtil.loadFileImage(mContext, file, holder.imageView);
            } else if (data.getFileUploadedInfo() != null) {
                ImageLoadUtil.loadImage(mContext, data.getFileUploadedInfo().generateUrl, holder.imageView);
            }
            // Replaces the album-opening listener that a recycled holder may still carry, so
            // tapping a picture does nothing.
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            holder.deleteImg.setVisibility(View.VISIBLE);
        }

        holder.deleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks whether the add entry is last before removing, using the position
                // captured at bind time. Deleting one of 20 pictures, with no add entry present,
                // leaves 19 pictures and appends a fresh add entry.
                boolean lastTag = mDataList.get(mDataList.size() - 1).isAddTag();
                mDataList.remove(position);
                if (!lastTag) {
                    CheckInChooseImgData addImgItem = new CheckInChooseImgData();
                    addImgItem.setAddTag(true);
                    mDataList.add(addImgItem);
                }
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.choose_img)
        ImageView imageView;

        @BindView(R.id.delete_img)
        ImageView deleteImg;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private void jumpToImageDetail() {
        ArrayList<PublishItemBean> imageList = new ArrayList<PublishItemBean>();
        for (CheckInChooseImgData data : mDataList) {
        }

        ImageDetailActivity.newInstance(mContext, imageList, true);
    }


    /**
     * Counts the entries not flagged addTag and subtracts that from MAX_NUMB; 5 pictures plus the
     * add entry gives 15.
     */
    private int getCanAddImgNumbs() {
        //获取可以继续添加图片的数量
        int uploadedNumbs = 0;
        for (int index = 0; index < mDataList.size(); index++) {
            CheckInChooseImgData imgData = mDataList.get(index);
            if (!imgData.isAddTag()) {
                uploadedNumbs++;
            }
        }
        return MAX_NUMB - uploadedNumbs;
    }
}
