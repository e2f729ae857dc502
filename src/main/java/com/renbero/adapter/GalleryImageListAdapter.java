/*
 * Backs a grid of photos and videos for one group. It holds a list of PictureInfo items, which may
 * start with an add item, and a normal/edit mode flag that every bind reads. In normal mode,
 * tapping an item forwards a click to the listener, and a long press switches to edit mode and
 * selects that item. In edit mode, taps and the checkbox toggle each item's selection flag. The
 * add item opens a sheet that offers either an album picker, whose chosen paths go to onUpload, or
 * the camera screen for the group id. For videos, Glide decodes the first frame and writes it as a
 * JPEG into the external cache, so later binds load that file instead.
 */
package com.renbero.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.renbero.R;
import com.renbero.activity.CameraActivity;
import com.renbero.base.MyApplication;
import com.renbero.bean.PictureInfo;
import com.renbero.common.GlideEngine;
import com.renbero.dialog.ActionSheetDialog;
import com.renbero.util.CommonUtil;
import com.renbero.util.ImageLoadUtil;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class GalleryImageListAdapter extends RecyclerView.Adapter<GalleryImageListAdapter.ViewHolder> {
    public static final int MODEL_NORMAL = 0;
    public static final int MODEL_EDIT = 1;
    /**
     * Read by onBindViewHolder for checkbox visibility and by the click handlers; every change is
     * followed by notifyDataSetChanged so bound rows pick it up, as switchModel and the long-press
     * handler do.
     */
    private int mModel = MODEL_NORMAL;
    private Context mContext;
    /**
     * Starts empty so the list methods work even when the constructor gets null; setDataList
     * replaces this reference with the caller's list, so both then share one list.
     */
    private List<PictureInfo> mPictureInfoList = new ArrayList<>();
    private ExecutorService mFixedThreadPool = Executors.newFixedThreadPool(5); // 五个线程的线程池
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Passed to the camera screen when the add item's take-photo option is chosen.
     */
    private String mGroupId = "";
    private AdapterListener mAdapterListener;

    /**
     * Every call site checks mAdapterListener for null first, so having no listener is allowed.
     */
    public interface AdapterListener {
        public void onItemClick(int position, PictureInfo pictureInfo);
        public void onSelectClick(int position, PictureInfo pictureInfo);
        public void onUpload(List<String> filePaths);
    }

    /**
     * A null list leaves the empty default in place.
     */
    public GalleryImageListAdapter(Context context, List<PictureInfo> pictures, String groupId) {
        mContext = context;
        setDataList(pictures);
        mGroupId = groupId;
    }

    public void setDataList(List<PictureInfo> pictureInfoList) {
        if (pictureInfoList != null) {
            mPictureInfoList = pictureInfoList;
        }
    }

    /**
     * Appends to whichever list is current, so a list passed in through setDataList grows for its
     * owner too; no notify call is made here, so the caller must refresh the view.
     */
    public void addDataList(List<PictureInfo> pictureInfoList) {
        if (pictureInfoList != null) {
            mPictureInfoList.addAll(pictureInfoList);
        }
    }

    // 绑定添加项数据
    public void bindAddIconItem() {
        // Inserts the add item at index 0, moving every picture down one position; nothing checks
        // for an add item already present, so calling this twice gives two of them, and no notify
        // call follows.
        if (mPictureInfoList != null) {
            PictureInfo pictureInfo = new PictureInfo();
            pictureInfo.setAddIconItem(true);
            mPictureInfoList.add(0, pictureInfo);
        }
    }

    /**
     * Empties the current list in place, so a list handed in through setDataList is cleared for
     * its owner as well.
     */
    public void clearDataList() {
        mPictureInfoList.clear();
    }

    public List<PictureInfo> getPictureInfoList() {
        return mPictureInfoList;
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        mAdapterListener = adapterListener;
    }

    /**
     * Rebinds every row after the toggle so checkbox visibility follows the new mode.
     */
    public void switchModel() {
        if (mModel == MODEL_NORMAL) {
            mModel = MODEL_EDIT;
        } else {
            mModel = MODEL_NORMAL;
        }
        notifyDataSetChanged();
    }

    // 切换到常规模式
    public void switchToNormalModel() {
        mModel = MODEL_NORMAL;
        notifyDataSetChanged();
    }

    /**
     * Sets every flag and then clears it again for the add item, so getSelectedImages and
     * getSelectCount never count it.
     */
    public void switchSelectAll(boolean isSelect) {
        for (PictureInfo pictureInfo : mPictureInfoList) {
            pictureInfo.isSelect = isSelect;

            // 添加图标项永远不参与选择
            if (pictureInfo.isAddIconItem()) {
                pictureInfo.isSelect = false;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Clears every flag, the add item's included, and leaves the mode unchanged.
     */
    public void resetAllUnselected() {
        for (PictureInfo pictureInfo : mPictureInfoList) {
            pictureInfo.isSelect = false;
        }
        notifyDataSetChanged();
    }

    /**
     * Returns a new list in adapter order; it holds the same PictureInfo instances, so changing
     * their flags changes the adapter's items.
     */
    public List<PictureInfo> getSelectedImages() {
        List<PictureInfo> selectedList = new ArrayList<>();
        for (PictureInfo info : mPictureInfoList) {
            if (info.isSelect) {
                selectedList.add(info);
            }
        }
        return selectedList;
    }

    public int getSelectCount() {
        int count = 0;
        for (PictureInfo info : mPictureInfoList) {
            if (info.isSelect) {
                ++count;
            }
        }

        return count;
    }

    public boolean isInEditModel() {
        if (mModel == MODEL_EDIT) {
            return true;
        }

        return false;
    }

    public boolean isInNormalModel() {
        if (mModel == MODEL_NORMAL) {
            return true;
        }

        return false;
    }

    @Override
    public GalleryImageListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the root view's layout attributes from the XML are not turned into
        // layout params, so the layout manager supplies its defaults.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_gallery_image_list, null);
        GalleryImageListAdapter.ViewHolder viewHolder = new GalleryImageListAdapter.ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.previewImage.setTag(position);
        final PictureInfo pictureInfo = mPictureInfoList.get(position);

        // 添加图标项
        if (pictureInfo.isAddIconItem()) {
            // Both indicators are hidden because a recycled holder may last have shown a video row
            // or an edit-mode checkbox.
            holder.videoPlayIcon.setVisibility(View.GONE);
            holder.checkBox.setVisibility(View.GONE);
            Glide.with(mContext).load(R.mipmap.gallery_detail_add)
                    .placeholder(R.mipmap.gallery_detail_add)
                    .into(holder.previewImage);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The sheet is built anew on each tap and offers two options: picking from the
                    // album or taking a photo.
                    ActionSheetDialog dialog = new ActionSheetDialog(mContext)
                            .builder()
                            .setCancelable(true)
                            .setCanceledOnTouchOutside(true)
                            .setTitle(mContext.getString(R.string.dialog_notice), ContextCompat.getColor(mContext, R.color.black), R.drawable.actionsheet_top_normal)
                            .addSheetItem(mContext.getString(R.string.camera_from_local_gallery),
                                    ActionSheetDialog.SheetItemColor.Blue,
                                    new ActionSheetDialog.OnSheetItemClickListener() {
                                        @Override
                                        public void onClick(int which) {
                                            // mContext is cast to Activity, so the adapter must be
                                            // built with an Activity context for this option; the
                                            // picker allows up to 20 items, including videos of up
                                            // to 600 seconds.
                                            EasyPhotos.createAlbum((Activity) mContext, false, false, GlideEngine.getInstance())
                                                    .setCount(20)
                                                    .setVideo(true)
                                                    .setVideoMaxSecond(600)
                                                    .setFileProviderAuthority("com.tyzl.renbero.fileprovider")
                                                    .start(new SelectCallback() {
                                                        @Override
                                                        public void onResult(ArrayList<Photo> photos, boolean b) {
                                                            String filePath = photos.get(0).path; // 获取原图地址
                                                            List<String> filePaths = new ArrayList<>();
                                                            // Each picked path is collected in the picker's
                                                            // order and handed to the listener in one call.
                                                            for (Photo temp : photos) {
                                                                filePaths.add(temp.path);
                                                            }

                                                            if (mAdapterListener != null) {
                                                                mAdapterListener.onUpload(filePaths);
                                                            }
                                                        }

                                                        @Override
                                                        public void onCancel() {

                                                        }
                                                    });
                                        }
                                    }).addSheetItem(mContext.getString(R.string.camera_from_take_photo),
                            ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    // 调用相机进行拍照
                                    CameraActivity.newInstance(mContext, 1, mGroupId);
                                }
                            });
                    dialog.setCancel(mContext.getString(R.string.cancel), ContextCompat.getColor(mContext, R.color.actionsheet_gray));
                    dialog.setCancelable(true);
                    dialog.show();
                }
            });

            // Returning false leaves the long press unconsumed, and setting the handler here
            // replaces the edit-mode handler that a recycled holder may still carry.
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return false;
                }
            });

        } else {
            // 普通图片
            holder.checkBox.setVisibility(View.VISIBLE);
            // The checkbox shown just above is set again further down from the mode, so that
            // earlier call does not decide what shows.
            if (pictureInfo.isPhoto()) {
                holder.videoPlayIcon.setVisibility(View.GONE);
                // A null or empty URL shows the default image without starting a request.
                if (TextUtils.isEmpty(pictureInfo.generateUrl)) {
                    Glide.with(mContext).load(R.mipmap.gallery_load_default).into(holder.previewImage);
                } else {
                    Glide.with(mContext).load(pictureInfo.generateUrl)
                            .placeholder(R.mipmap.gallery_load_default)
                            .into(holder.previewImage);
                }
            } else {
                holder.videoPlayIcon.setVisibility(View.VISIBLE);

                // 视频
                // 先查看本地是否已经缓存有图片
                String localCacheDirectory = MyApplication.getApplication().getExternalCacheDir() + "/";
                // The cache file name is derived from the video URL by CommonUtil.encrypt, and the
                // same path is used both to check for a cached frame and to write one.
                String imageFileName = CommonUtil.encrypt(pictureInfo.generateUrl);
                final String savePath = localCacheDirectory+imageFileName;
                File file = new File(savePath);
                // A cached frame is used when present, which skips decoding the remote video. A
                // failed save deletes its partial file.
                if(file.exists()){
                    ImageLoadUtil.loadFileImageWithHolder(mContext, file, holder.previewImage, R.mipmap.gallery_default_img);
                } else {
                    // 加载视频预览图
                    Glide.with(mContext)
                            .asDrawable().apply(
                                    new RequestOptions()
                                            .frame(0)
                                            .centerCrop()
                            )
                            .load(pictureInfo.generateUrl).addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@androidx.annotation.Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false lets Glide go on with its own failure handling on
                            // the target.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // 再将加载到的图片缓存下来，下次再读取时效率更高
                            try (FileOutputStream os = new FileOutputStream(savePath)) {
                                // 传递过来的源头就是一个BitmapDrawable,不能够进行强转为Bitmap对象
                                Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                                // compress reports failure by returning false rather than by
                                // throwing, so it is turned into an exception to reach the delete
                                // below.
                                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os)) {
                                    throw new IOException("compress failed");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                new File(savePath).delete();
                            }

                            // Returning false lets Glide still set the drawable on the image view,
                            // so the cache write happens alongside the display and does not
                            // replace it.
                            return false;
                        }
                    })
                            .placeholder(R.mipmap.gallery_default_img).into(holder.previewImage);
                }
            }

            // The checkbox is visible only in edit mode, and its checked state comes from the
            // item, so a recycled holder does not keep a stale tick.
            holder.checkBox.setVisibility(mModel == MODEL_EDIT ? View.VISIBLE : View.GONE);
            holder.checkBox.setChecked(pictureInfo.isSelect);
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the item's flag, reports it, then rebinds all rows so their checkboxes
                    // match the items.
                    pictureInfo.isSelect = !pictureInfo.isSelect;
                    if (mAdapterListener != null) {
                        mAdapterListener.onSelectClick(position, pictureInfo);
                    }
                    notifyDataSetChanged();
                }
            });

            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Only in normal mode does a long press enter edit mode, select this item and
                    // return true, so no click follows; in edit mode it returns false, and the
                    // click handler toggles the item instead.
                    if (isInNormalModel()) {
                        // 进入编辑模式
                        mModel = MODEL_EDIT;
                        // 将自身选中
                        pictureInfo.isSelect = true;
                        if (mAdapterListener != null) {
                            mAdapterListener.onSelectClick(position, pictureInfo);
                        }
                        notifyDataSetChanged();
                        return true;
                    }
                    return false;
                }
            });

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Normal mode forwards the tap; edit mode toggles the item the same way the
                    // checkbox does.
                    if (isInNormalModel()) {
                        // 常规模式
                        if (mAdapterListener != null) {
                            mAdapterListener.onItemClick(position, pictureInfo);
                        }
                    } else {
                        // 编辑模式
                        pictureInfo.isSelect = !pictureInfo.isSelect;
                        if (mAdapterListener != null) {
                            mAdapterListener.onSelectClick(position, pictureInfo);
                        }
                        notifyDataSetChanged();
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The add item, when present, counts as one row.
        return mPictureInfoList.size();
    }

    /**
     * Caches the root view and its three child views so each bind skips the lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView previewImage;
        private CheckBox checkBox;
        private View itemView;
        private ImageView videoPlayIcon;

        public ViewHolder(View itemView) {
            super(itemView);

            this.itemView = itemView;

            previewImage = (ImageView) itemView.findViewById(R.id.preview_image);
            checkBox = (CheckBox) itemView.findViewById(R.id.checkbox);
            videoPlayIcon = (ImageView) itemView.findViewById(R.id.video_play_icon);
        }
    }
}
