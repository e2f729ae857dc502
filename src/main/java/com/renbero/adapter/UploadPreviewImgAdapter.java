/*
 * Previews local files for upload, one row for each File in the caller's list, with a delete
 * button and a tap-to-view action. A file whose path ends in "mp4" is treated as a video: it gets
 * a play icon and opens LocalVideoViewActivity. Any other file opens ImageDetailActivity with just
 * that one image. Delete taps only report the position through ClickCallback; the adapter itself
 * never removes anything.
 */
package com.renbero.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.activity.ImageDetailActivity;
import com.renbero.activity.LocalVideoViewActivity;
import com.renbero.bean.PublishItemBean;
import com.ai.renbero.common.ClickCallback;
import com.renbero.util.ImageLoadUtil;
import com.renbero.view.MySquareImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UploadPreviewImgAdapter extends RecyclerView.Adapter<UploadPreviewImgAdapter.ViewHolder> {

    private Context mContext;
    private List<File> mDataList = new ArrayList<>();
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private ClickCallback mClickCallback;

    public UploadPreviewImgAdapter(Context context, List<File> dataList) {
        mContext = context;
        mDataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_preview_upload_image, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        final File item = mDataList.get(position);
        // Reports the bind-time position. Nothing happens when no ClickCallback is set.
        viewHolder.deleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickCallback != null) {
                    mClickCallback.onItemClick(position);
                }
            }
        });

        ImageLoadUtil.loadFileImageWithHolder(mContext, item, viewHolder.previewImage, R.mipmap.camera_galllery_empty);

        // The suffix check covers the full path and is case-sensitive: "clip.mp4" counts as a
        // video, while "clip.MP4" goes to the image branch. Both branches set the icon visibility
        // and the click listener, so a reused holder never keeps the other type's state.
        if (item.getAbsolutePath().endsWith("mp4")) {
            viewHolder.videoPlayIcon.setVisibility(View.VISIBLE);
            viewHolder.previewImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LocalVideoViewActivity.newInstance(mContext, item.getAbsolutePath());
                }
            });
        } else {
            viewHolder.videoPlayIcon.setVisibility(View.GONE);
            viewHolder.previewImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The viewer gets a one-item list built from the local path, so it shows only
                    // this file and not the other previews.
                    ArrayList<PublishItemBean> dataList = new ArrayList<>();
                    PublishItemBean bean = new PublishItemBean();
                    bean.setLocalPath(item.getAbsolutePath());
                    dataList.add(bean);

                    ImageDetailActivity.newInstance(mContext, dataList, false, true);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.preview_image)
        MySquareImageView previewImage;
        @BindView(R.id.delete_img)
        ImageView deleteImg;
        @BindView(R.id.video_play_icon)
        ImageView videoPlayIcon;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public ClickCallback getClickCallback() {
        return mClickCallback;
    }

    /**
     * The callback receives the row position of a tapped delete button.
     */
    public void setClickCallback(ClickCallback clickCallback) {
        mClickCallback = clickCallback;
    }
}
