/*
 * Shows the images of one publish entry as a grid, backed by a caller's list of PublishItemBean
 * where an entry with the add tag is a placeholder tile for adding more. Binding a row either
 * loads its image from a local file or a URL, or shows the add icon. The row's listeners then
 * change the same list in place and call notifyDataSetChanged. Tapping the add tile opens either
 * the EasyPhotos album or PublishChooseImageActivity, depending on edit mode and isLocalChooseImg.
 * Tapping a real image opens ImageDetailActivity. The local album choice caps the total at nine
 * images.
 */
package com.renbero.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.activity.ImageDetailActivity;
import com.renbero.activity.PublishChooseImageActivity;
import com.renbero.bean.GalleryGroup;
import com.renbero.bean.PublishItemBean;
import com.renbero.common.DensityUtil;
import com.renbero.common.GlideEngine;
import com.renbero.dialog.ActionSheetDialog;
import com.renbero.util.DataUtil;
import com.renbero.util.ImageLoadUtil;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PublishImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ClickListener mClickListener;
    private Context mContext;
    /**
     * Held by reference and mutated here on delete and after picking, so the caller's list sees
     * every change.
     */
    private List<PublishItemBean> mDataList;
    private boolean isLocalChooseImg;   //是否选择本地图片，false为从图片中心选择
    /**
     * Gallery group id used as the train id when choosing from the gallery center outside edit
     * mode.
     */
    private int mGroupId;
    private int mParentPosition;      //父控件中的位置
    /**
     * When true, tapping the add tile first shows an action sheet offering both sources, and
     * isLocalChooseImg and mGroupId are not consulted.
     */
    private boolean mEditMode;

    public PublishImageAdapter(Context context, List<PublishItemBean> dataList, int groupId, int parentPosition, boolean isLocalChooseImg, boolean editMode) {
        mContext = context;
        mDataList = dataList;
        mGroupId = groupId;
        mParentPosition = parentPosition;
        this.isLocalChooseImg = isLocalChooseImg;
        mEditMode = editMode;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent; the image's square size is set at the end of
        // onBindViewHolder.
        return new PublishImageAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_publish_img, null));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder mHolder = (ViewHolder) holder;
        // The listeners below capture this bean, so a click acts on the bean bound here rather
        // than on a position looked up at click time.
        PublishItemBean item = mDataList.get(position);
        //带添加标记的条目表示添加文件
        if (!item.isAddTag()) {
            mHolder.addIconImg.setVisibility(View.GONE);
            //如果LocalPath不为空，优先展示本地图片，否则展示网络图片
            if (!TextUtils.isEmpty(item.getLocalPath())) {
                ImageLoadUtil.loadFileImage(mContext, new File(item.getLocalPath()), mHolder.chooseImg);
            } else {
                ImageLoadUtil.loadImage(mContext, item.getImageUrl(), mHolder.chooseImg);
            }
            mHolder.deleteImg.setVisibility(View.VISIBLE);
        } else {
            mHolder.addIconImg.setVisibility(View.VISIBLE);
            // Clears any image left from a recycled holder, so the add tile shows only the add
            // icon.
            mHolder.chooseImg.setImageResource(0);
            mHolder.deleteImg.setVisibility(View.GONE);
        }
        // Listeners are set on every bind, replacing those left from an earlier bind of a recycled
        // holder.
        mHolder.deleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read before the removal: if the last entry is not the add tile, the list had no
                // free slot, so a tile is appended after the delete. Example: nine real images,
                // delete one, giving eight images plus the add tile.
                boolean isTag = mDataList.get(mDataList.size() - 1).isAddTag();
                // Removes the first entry equal to item, not an entry at an index.
                mDataList.remove(item);
                //如果最后一条不是添加条目，需要自动补充一条
                if (!isTag) {
                    PublishItemBean bean = new PublishItemBean();
                    bean.setAddTag(true);
                    bean.setLocalPath("");
                    bean.setImageUrl("");
                    mDataList.add(bean);
                }
                notifyDataSetChanged();
            }
        });
        mHolder.chooseImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //添加文件
                if (item.isAddTag()) {
                    if (mEditMode) {
                        // In edit mode both sources are offered, and each sheet item starts its
                        // own flow below.
                        ActionSheetDialog dialog = new ActionSheetDialog(mContext).builder().setCancelable(true).setCanceledOnTouchOutside(true).setTitle(mContext.getString(R.string.dialog_notice), ContextCompat.getColor(mContext, R.color.black), R.drawable.actionsheet_top_normal).addSheetItem(mContext.getString(R.string.publish_choose_img_system), ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                //选择本地图片
                                int numbers = getCanAddImgNumbs();
                                // The album allows nine minus the real images already present, so
                                // three chosen images allow six more. mContext must be an Activity
                                // for this cast.
                                EasyPhotos.createAlbum((Activity) mContext, false, false, GlideEngine.getInstance()).setCount(numbers).setGif(false).setVideo(false).start(new SelectCallback() {
                                    @Override
                                    public void onResult(ArrayList<com.huantansheng.easyphotos.models.album.entity.Photo> photos, boolean isOriginal) {
                                        //删除列表中的添加条目
                                        for (int i = 0; i < mDataList.size(); i++) {
                                            PublishItemBean bean = mDataList.get(i);
                                            if (bean.isAddTag()) {
                                                mDataList.remove(i);
                                                break;
                                            }
                                        }
                                        // Picks are appended after the tile is removed, so that a
                                        // re-added tile ends up last.
                                        for (int i = 0; i < photos.size(); i++) {
                                            PublishItemBean bean = new PublishItemBean();
                                            bean.setAddTag(false);
                                            bean.setLocalPath(photos.get(i).path);
                                            bean.setImageUrl("");
                                            mDataList.add(bean);
                                        }
                                        //最大可选9个，此处返回继续添加空数据
                                        if (mDataList.size() < 9) {
                                            // Example: three images plus the tile, and six are
                                            // picked. The tile is dropped, nine images remain, and
                                            // no tile is added back. Picking two instead gives
                                            // five images plus the tile.
                                            PublishItemBean bean = new PublishItemBean();
                                            bean.setAddTag(true);
                                            bean.setLocalPath("");
                                            bean.setImageUrl("");
                                            mDataList.add(bean);
                                        }
                                        notifyDataSetChanged();
                                    }

                                    @Override
                                    public void onCancel() {
                                        // Cancelling leaves the list and its add tile unchanged.
                                        Log.e("hjm", "onCancel");
                                    }
                                });
                            }
                        }).addSheetItem(mContext.getString(R.string.publish_choose_img_gallery), ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                //通过图片中心选择
                                GalleryGroup group = new GalleryGroup();
                                // Edit mode uses the all-gallery group id from DataUtil, not
                                // mGroupId.
                                group.setTrainId(DataUtil.getInstance().getAllGalleryGroupId());
                                // Only real images are passed on as the current selection, so the
                                // add tile is never sent to the chooser.
                                List<PublishItemBean> selectedList = new ArrayList<>();
                                for (PublishItemBean bean : mDataList) {
                                    if (!bean.isAddTag()) {
                                        selectedList.add(bean);
                                    }
                                }
                                // mParentPosition tells PublishChooseImageActivity which row of
                                // the parent list this grid belongs to.
                                PublishChooseImageActivity.newInstance(mContext, group, selectedList, mParentPosition);
                            }
                        });
                        dialog.setCancel(mContext.getString(R.string.cancel), ContextCompat.getColor(mContext, R.color.actionsheet_gray));
                        dialog.setCancelable(true);
                        dialog.show();
                    } else {
                        // Outside edit mode, isLocalChooseImg alone decides the source and no
                        // dialog is shown.
                        if (!isLocalChooseImg) {
                            GalleryGroup group = new GalleryGroup();
                            group.setTrainId(mGroupId);
                            List<PublishItemBean> selectedList = new ArrayList<>();
                            for (PublishItemBean bean : mDataList) {
                                if (!bean.isAddTag()) {
                                    selectedList.add(bean);
                                }
                            }
                            PublishChooseImageActivity.newInstance(mContext, group, selectedList, mParentPosition);
                        } else {
                            int numbers = getCanAddImgNumbs();
                            // Same flow as the edit-mode album choice: drop the tile, append the
                            // picks, and re-add the tile while fewer than nine entries remain.
                            EasyPhotos.createAlbum((Activity) mContext, false, false, GlideEngine.getInstance()).setCount(numbers).setGif(false).setVideo(false).start(new SelectCallback() {
                                @Override
                                public void onResult(ArrayList<com.huantansheng.easyphotos.models.album.entity.Photo> photos, boolean isOriginal) {
                                    //删除列表中的添加条目
                                    for (int i = 0; i < mDataList.size(); i++) {
                                        PublishItemBean bean = mDataList.get(i);
                                        if (bean.isAddTag()) {
                                            mDataList.remove(i);
                                            break;
                                        }
                                    }
                                    for (int i = 0; i < photos.size(); i++) {
                                        PublishItemBean bean = new PublishItemBean();
                                        bean.setAddTag(false);
                                        bean.setLocalPath(photos.get(i).path);
                                        bean.setImageUrl("");
                                        mDataList.add(bean);
                                    }
                                    //最大可选9个，此处返回继续添加空数据
                                    if (mDataList.size() < 9) {
                                        PublishItemBean bean = new PublishItemBean();
                                        bean.setAddTag(true);
                                        bean.setLocalPath("");
                                        bean.setImageUrl("");
                                        mDataList.add(bean);
                                    }
                                    notifyDataSetChanged();
                                }

                                @Override
                                public void onCancel() {
                                    Log.e("hjm", "onCancel");
                                }
                            });
                        }
                    }
                } else {
                    // Tapping a real image opens the detail view over all real images, excluding
                    // the add tile, at the tapped one.
                    ArrayList<PublishItemBean> beans = new ArrayList<>();
                    for (PublishItemBean bean : mDataList) {
                        if (!bean.isAddTag()) {
                            beans.add(bean);
                        }
                    }
                    ImageDetailActivity.newInstance(mContext, beans, false, false, beans.indexOf(item));
                }
            }
        });
        // The cast requires choose_img's parent in item_publish_img to be a RelativeLayout. The
        // image becomes a square one third of the window width, for example 360 px on a 1080 px
        // window.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mHolder.chooseImg.getLayoutParams();
        params.width = DensityUtil.getWindowWidth() / 3;
        params.height = params.width;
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

        ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView through the matching ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface ClickListener{
        void onClick(int position,  int parentPosition);
    }

    /**
     * 获取最大可选择照片数目
     */
    private int getCanAddImgNumbs() {
        int chooseNumbers = 0;
        for (int i = 0; i < mDataList.size(); i++) {
            if (!mDataList.get(i).isAddTag()) {
                chooseNumbers++;
            }
        }
        // Counts only real images, so the add tile takes no slot; for example, four images give
        // five.
        return 9 - chooseNumbers;
    }
}
