/*
 * Supplies ViewPager pages for a list of PictureInfo entries, each inflated into a zoomable
 * PhotoView with a play-icon overlay. Each page picks its source in order: a non-empty local path
 * is loaded from file; otherwise a URL ending in "mp4" shows the video's first frame, read from a
 * cache file or fetched by Glide and then written to that file; any other URL is loaded as a
 * bitmap. When a ClickListener is set, tapping a page opens MyJsWebViewActivity for video URLs or
 * passes the entry to the listener.
 */
package com.renbero.adapter;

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
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.renbero.R;
import com.renbero.activity.MyJsWebViewActivity;
import com.renbero.base.MyApplication;
import com.renbero.bean.PictureInfo;
import com.renbero.util.CommonUtil;
import com.renbero.util.ImageLoadUtil;
import com.github.chrisbanes.photoview.PhotoView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class GalleryPreviewAdapter extends PagerAdapter {
    private Context mContext;
    /**
     * Held by reference, not copied; a null list makes getCount return 0.
     */
    private List<PictureInfo> mPictureInfoList;
    private ClickListener mClickListener;
    private ExecutorService mFixedThreadPool = Executors.newFixedThreadPool(5);
    private Handler mHandler = new Handler(Looper.getMainLooper());

    public GalleryPreviewAdapter(Context context, List<PictureInfo> dataList) {
        this.mContext = context;
        this.mPictureInfoList = dataList;
    }

    public void setClickListener(ClickListener clickListener) {
        mClickListener = clickListener;
    }

    @Override
    public int getCount() {
        return mPictureInfoList == null ? 0 : mPictureInfoList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;//数据刷新时重建所有页面
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated with no parent and attached through container.addView below; the cast requires
        // item_gallery_preview to have a FrameLayout root.
        FrameLayout layout = (FrameLayout) LayoutInflater.from(mContext).inflate(R.layout.item_gallery_preview, null, false);
        PhotoView photoView = (PhotoView) layout.findViewById(R.id.photo_view);
        ImageView videoPlayIco = (ImageView) layout.findViewById(R.id.video_play_icon);
        photoView.setTag(position);
        // The local path wins: the remote generateUrl is used only when localPicPath is null or
        // "".
        if(TextUtils.isEmpty(mPictureInfoList.get(position).localPicPath)){
            // Video is detected only by a case-sensitive suffix, so a URL with a query string
            // after "mp4" takes the image branch.
            if(mPictureInfoList.get(position).generateUrl.endsWith("mp4")){
                videoPlayIco.setVisibility(View.VISIBLE);
                // The file name comes from CommonUtil.encrypt of the URL under the external cache
                // directory; the exists() check and the writer in onResourceReady both use this
                // same path.
                String savePath = MyApplication.getApplication().getExternalCacheDir() + "/" + CommonUtil.encrypt(mPictureInfoList.get(position).generateUrl);
                if (new File(savePath).exists()) {
                    // A cached first frame is loaded from disk with the default gallery image as
                    // placeholder, so no video request is made.
                    ImageLoadUtil.loadFileImageWithHolder(mContext, new File(savePath), photoView, R.mipmap.gallery_default_img);
                } else {
                    //加载视频首帧并保存到缓存
                    Glide.with(mContext)
                            .load(mPictureInfoList.get(position).generateUrl)
                            .apply(new RequestOptions().frame(0).centerCrop())
                            .addListener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    // Returning false lets Glide carry on with its normal failure
                                    // handling on the PhotoView target.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    // Saves the decoded first frame as a quality-100 JPEG at the
                                    // cache path so later pages take the file branch;
                                    // try-with-resources closes the stream on every exit.
                                    try (FileOutputStream fos = new FileOutputStream(savePath)) {
                                        // If the drawable is not a BitmapDrawable, the
                                        // ClassCastException goes to the same catch as a write
                                        // failure.
                                        Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                                        // A false result from compress is turned into an exception
                                        // so it takes the cleanup path below.
                                        if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
                                            throw new IOException("compress failed");
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        // Deleting the partial file stops the exists() check from
                                        // accepting a truncated frame on a later page.
                                        new File(savePath).delete();
                                    }
                                    // Returning false still lets Glide deliver the drawable into
                                    // photoView; true would keep it from being shown.
                                    return false;
                                }
                            })
                            .placeholder(R.mipmap.gallery_default_img)
                            .into(photoView);
                }
            }else {
                // Non-video URL: the play icon is hidden and the image is decoded as a Bitmap with
                // the default placeholder.
                videoPlayIco.setVisibility(View.GONE);
                Glide.with(mContext)
                        .asBitmap()
                        .load(mPictureInfoList.get(position).generateUrl)
                        .placeholder(R.mipmap.gallery_default_img)
                        .into(photoView);
            }
        }else {
            // A local file always hides the play icon and is loaded through
            // ImageLoadUtil.loadFileImage.
            videoPlayIco.setVisibility(View.GONE);
            ImageLoadUtil.loadFileImage(mContext, new File(mPictureInfoList.get(position).localPicPath), photoView);
        }
        // The page must be in the container before it is returned, because ViewPager tracks it by
        // the returned object.
        container.addView(layout);
        photoView.setTag(position);
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null) {
                    // Uses the same suffix test as the load branch; the URL goes to
                    // MyJsWebViewActivity, and the listener is not called.
                    if(mPictureInfoList.get(position).generateUrl.endsWith("mp4")){ //如果是视频链接就直接播放
                        MyJsWebViewActivity.newInstance(mContext,mPictureInfoList.get(position).generateUrl,true);
                    }else {
                        mClickListener.onClickImage(mPictureInfoList.get(position));
                    }
                }
            }
        });
        // The layout itself is the page key, matching the identity check in isViewFromObject and
        // the cast in destroyItem.
        return layout;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    /**
     * Receives the tapped entry for pages whose URL does not end in "mp4".
     */
    public interface ClickListener {
        void onClickImage(PictureInfo pictureInfo);
    }
}
