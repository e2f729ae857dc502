/*
 * Shows picked images and videos in a list for upload and lets the user add, preview and delete
 * them. The adapter works directly on the caller's list and changes it in place. In input mode it
 * keeps one trailing "add" entry, marked by addTag, while there are fewer than MAX_PIC entries.
 * Tapping the add cell checks storage permissions and opens the PictureSelector gallery; the
 * result replaces the add entry with new items and puts the add entry back at the end. Tapping a
 * real item opens ImageDetailActivity, and every change ends in notifyDataSetChanged.
 */
package com.renbero.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ai.renbero.dialog.PermissionUseDialog;
import com.renbero.R;
import com.renbero.activity.ImageDetailActivity;
import com.renbero.bean.PublishItemBean;
import com.renbero.common.PictureSelectorEngineUtil;
import com.renbero.util.CommonUtil;
import com.renbero.util.ImageLoadUtil;
import com.renbero.util.MyPermissionUtil;
import com.renbero.util.StatisticUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CommonUploadImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used to inflate views, load images and start activities. It is cast to Activity for the
     * permission request, so the add flow needs an Activity context.
     */
    private Context mContext;
    /**
     * The caller's own list, changed in place by the constructor, delete and gallery results. The
     * add entry has addTag true and empty local path and URL.
     */
    private List<PublishItemBean> mDataList;
    /**
     * When false, no add entry is appended and the delete button is always hidden, so the list is
     * display-only.
     */
    private boolean mInputMode;
    /**
     * Cap on real items. With 47 real items, getCanAddImgNumbs gives 50 - 47 = 3 for the gallery.
     */
    public static final int MAX_PIC = 50;
    /**
     * Public, static and not final, so a change here affects the video cap of every instance.
     */
    public static int MAX_VIDEO_NUMB = 3;
    /**
     * Event name sent on each item click. When it is empty, startStatistic runs instead.
     */
    private String mStatisticInfo;

    /**
     * Appends an add entry only if none exists anywhere in the list, so building a second adapter
     * on the same list does not add a duplicate.
     */
    public CommonUploadImageAdapter(Context context, List<PublishItemBean> dataList, boolean isInput) {
        this.mContext = context;
        this.mDataList = dataList;
        this.mInputMode = isInput;
        if (isInput && dataList.size() < MAX_PIC) {
            boolean hasAddData = false;
            for (PublishItemBean itemBean : mDataList) {
                if (itemBean.isAddTag()) {
                    hasAddData = true;
                    break;
                }
            }
            if (!hasAddData) {
                PublishItemBean itemBean = new PublishItemBean();
                itemBean.setAddTag(true);
                itemBean.setLocalPath("");
                itemBean.setImageUrl("");
                mDataList.add(itemBean);
            }
        }
    }

    public String getStatisticInfo() {
        return mStatisticInfo;
    }

    public void setStatisticInfo(String statisticInfo) {
        this.mStatisticInfo = statisticInfo;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the inflater applies no layout params from the parent.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_common_up_img, null));
    }

    /**
     * Each bind sets every view's visibility and image for both cell kinds, because recycled
     * holders may still show the other kind.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        PublishItemBean itemBean = mDataList.get(position);
        if (!itemBean.isAddTag()) {
            viewHolder.addIconImg.setVisibility(View.GONE);
            // A local file path takes priority over the remote URL; items from the gallery have a
            // path and an empty URL.
            if (!TextUtils.isEmpty(itemBean.getLocalPath())) {
                ImageLoadUtil.loadFileImage(mContext, new File(itemBean.getLocalPath()), viewHolder.chooseImg);
            } else {
                ImageLoadUtil.loadImage(mContext, itemBean.getImageUrl(), viewHolder.chooseImg);
            }
            viewHolder.deleteImg.setVisibility(View.VISIBLE);
        } else {
            viewHolder.addIconImg.setImageResource(R.mipmap.common_upload_icon_add);
            viewHolder.addIconImg.setVisibility(View.VISIBLE);
            // Resource 0 clears any thumbnail left in a recycled view.
            viewHolder.chooseImg.setImageResource(0);
            viewHolder.deleteImg.setVisibility(View.GONE);
            viewHolder.addIconImg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.scrap_gray_color_99));
        }

        viewHolder.deleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads whether the last entry is the add entry before removing, because removal
                // shifts the list. If the list was full with no add entry, one is appended. For
                // example, 50 real items become 49 real items plus the add cell.
                boolean isAddTag = mDataList.get(mDataList.size() - 1).isAddTag();
                // Removes the item captured at bind time rather than by position.
                mDataList.remove(itemBean);
                if (!isAddTag) {
                    PublishItemBean itemBean = new PublishItemBean();
                    itemBean.setAddTag(true);
                    itemBean.setLocalPath("");
                    itemBean.setImageUrl("");
                    mDataList.add(itemBean);
                }
                // A full refresh is used because every later position shifts.
                notifyDataSetChanged();
            }
        });

        // Shared by the thumbnail and the whole cell, so both act the same way.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(mStatisticInfo)) {
                    StatisticUtil.eventClick(mStatisticInfo);
                } else {
                    startStatistic();
                }
                if (itemBean.isAddTag()) {
                    //图库
                    int maxNumb = getCanAddImgNumbs();
                    // Both write and read external storage must be granted; otherwise an
                    // explanation dialog is shown and the request is made.
                    if (!(ActivityCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                            ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
                        // Closed in both onGrant and onDeny, so it stays up only while the system
                        // prompt is pending.
                        PermissionUseDialog tipDialog = new PermissionUseDialog(mContext, 1);
                        tipDialog.show();
                        MyPermissionUtil.getInstance().requestMediaPermission(mContext, true, (Activity) mContext, new MyPermissionUtil.PermissionCallback() {
                            @Override
                            public void onGrant() {
                                tipDialog.closeDialog();
                                openGallery(maxNumb);
                            }

                            @Override
                            public void onDeny(boolean hasCheckAsk) {
                                // A non-cancelable dialog whose confirm button opens this app's
                                // system details page, so the user can grant storage access there.
                                tipDialog.closeDialog();
                                //权限拒绝
                                new androidx.appcompat.app.AlertDialog.Builder(mContext)
                                        .setCancelable(false)
                                        .setTitle(com.tyzl.renbero.R.string.open_write_permission_title)
                                        .setMessage(com.tyzl.renbero.R.string.open_write_permission_content)
                                        .setPositiveButton(R.string.common_confirm, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                //申请权限被拒绝
                                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                // ACTION_APPLICATION_DETAILS_SETTINGS expects a
                                                // "package:" URI naming the app.
                                                intent.setData(Uri.fromParts("package", mContext.getPackageName(), null));
                                                mContext.startActivity(intent);
                                            }
                                        })
                                        .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {

                                            }
                                        }).show();
                            }

                            @Override
                            public void onShowAllowPermission() {

                            }
                        });
                    } else {
                        openGallery(maxNumb);
                    }
                } else {
                    // The add entry is left out, and the viewer opens at the tapped item.
                    ArrayList<PublishItemBean> userCopyList = new ArrayList<>();
                    for (PublishItemBean bean : mDataList) {
                        if (!bean.isAddTag()) {
                            userCopyList.add(bean);
                        }
                    }
                    ImageDetailActivity.newInstance(mContext, userCopyList, false, false, userCopyList.indexOf(itemBean));
                }
            }
        };
        viewHolder.chooseImg.setOnClickListener(clickListener);
        // The play overlay marks items whose videoTag is set.
        if (itemBean.isVideoTag()) {
            viewHolder.videoPlayImg.setVisibility(View.VISIBLE);
        } else {
            viewHolder.videoPlayImg.setVisibility(View.GONE);
        }

        viewHolder.constraintLayout.setOnClickListener(clickListener);

        // Applied last, so it overrides the delete visibility set above.
        if (!mInputMode) {
            viewHolder.deleteImg.setVisibility(View.GONE);
        }
    }


    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.choose_img)
        ImageView chooseImg;
        @BindView(R.id.add_icon_img)
        ImageView addIconImg;
        @BindView(R.id.delete_img)
        ImageView deleteImg;
        @BindView(R.id.video_play_img)
        ImageView videoPlayImg;
        @BindView(R.id.content_cl)
        ConstraintLayout constraintLayout;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface ClickListener {
        void onClick(int position, int type);
    }

    /**
     * Counts non-add entries and subtracts them from MAX_PIC. For example, 12 real items give 38,
     * which becomes the gallery's total selection limit.
     */
    private int getCanAddImgNumbs() {
        int count = 0;
        for (int i = 0; i < mDataList.size(); i++) {
            if (!mDataList.get(i).isAddTag()) {
                count++;
            }
        }
        return MAX_PIC - count;
    }


    /**
     * Counts entries with videoTag set. With MAX_VIDEO_NUMB 3 and one video, two more videos may
     * be picked.
     */
    private int getLeftVideoNumb() {
        int count = 0;
        for (int i = 0; i < mDataList.size(); i++) {
            if (mDataList.get(i).isVideoTag()) {
                count++;
            }
        }
        return MAX_VIDEO_NUMB - count;
    }

    /**
     * Opens a mixed image-and-video picker. The video cap comes from getLeftVideoNumb, the total
     * cap comes from the argument, and thumbnails use PictureSelectorEngineUtil.
     */
    private void openGallery(int maxSelectNum) {
        PictureSelector.create(mContext)
                .openGallery(SelectMimeType.ofAll())
                .isWithSelectVideoImage(true)
                .setMaxVideoSelectNum(getLeftVideoNumb())
                .setMaxSelectNum(maxSelectNum)
                .setImageEngine(new PictureSelectorEngineUtil())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> list) {
                        // Removes the first add entry before appending, so new items land before
                        // it and it can be re-added at the end.
                        for (int i = 0; i < mDataList.size(); i++) {
                            if (mDataList.get(i).isAddTag()) {
                                mDataList.remove(i);
                                break;
                            }
                        }
                        for (int i = 0; i < list.size(); i++) {
                            PublishItemBean itemBean = new PublishItemBean();
                            itemBean.setAddTag(false);
                            // Each picked path is parsed as a Uri and resolved to a file path. The
                            // URL stays empty, so onBindViewHolder loads the local file.
                            itemBean.setLocalPath(CommonUtil.getRealPathFromURI(mContext, Uri.parse(list.get(i).getPath())));
                            itemBean.setImageUrl("");
                            itemBean.setVideoTag(PictureMimeType.isHasVideo(list.get(i).getMimeType()));
                            mDataList.add(itemBean);
                        }
                        // Counts all entries. For example, 45 real plus 5 picked gives 50, so no
                        // add cell is re-added.
                        if (mDataList.size() < MAX_PIC) {
                            PublishItemBean itemBean = new PublishItemBean();
                            itemBean.setAddTag(true);
                            itemBean.setLocalPath("");
                            itemBean.setImageUrl("");
                            mDataList.add(itemBean);
                        }
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Called from the click listener when mStatisticInfo is empty.
     */
    private void startStatistic() {

    }
}
