/*
 * Supplies ViewPager pages that show PublishItemBean images in a PhotoView, choosing the source
 * for each page. A local file is used when a local path exists; the plain remote image when
 * watermarks are off; otherwise the remote image is downloaded as a bitmap and redrawn with a
 * language-specific logo along its bottom edge. On the watermark path the PhotoView stays empty
 * until the download finishes, because the request only preloads and its listener sets the
 * composite bitmap.
 */
package com.renbero.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.renbero.R;
import com.renbero.bean.PublishItemBean;
import com.renbero.util.CommonUtil;
import com.renbero.util.ImageLoadUtil;
import com.github.chrisbanes.photoview.PhotoView;

import java.io.File;
import java.util.List;

/**
 * 查看图片 逻辑 ：1.如果是本地图片，就加载本地图片
 *               2.如果不需要显示水印 就加载原图
 *               3.否则加载原图并在其上画入水印
 *
 */

public class ImageDetailPageAdapter extends PagerAdapter {

    private Context mContext;
    /**
     * Held by reference; getCount reads its size directly, so it must not be null.
     */
    private List<PublishItemBean> mDataPicList;
    /**
     * Fixed at construction; it decides the source only for entries without a local path.
     */
    private boolean mShowWatermarkTag;

    public ImageDetailPageAdapter(Context context, List<PublishItemBean> dataPicList, boolean showWatermarkTag) {
        mContext = context;
        mDataPicList = dataPicList;
        this.mShowWatermarkTag = showWatermarkTag;
    }

    @Override
    public int getCount() {
        return mDataPicList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated with no parent and attached by container.addView below.
        @SuppressLint("InflateParams") View view = LayoutInflater.from(mContext).inflate(R.layout.item_image_detail, null, false);
        PhotoView photoView = view.findViewById(R.id.show_img);

        if (!TextUtils.isEmpty(mDataPicList.get(position).getLocalPath())) {
            ImageLoadUtil.loadFileImage(mContext, new File(mDataPicList.get(position).getLocalPath()), photoView);
        } else if(!mShowWatermarkTag){
            ImageLoadUtil.loadImage(mContext, mDataPicList.get(position).getImageUrl(), photoView);
        } else {
            Glide.with(mContext)
                    .asBitmap()
                    .load(mDataPicList.get(position).getImageUrl())
                    .addListener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            // The listener captures this page's photoView, so the finished
                            // download is drawn into the page that started it.
                            setDrawBitmap(photoView, resource);
                            // Returning false lets Glide finish normally; preload has no visible
                            // target, so this composite is the only image shown.
                            return false;
                        }
                    })
                    .preload();//只下载，加载完成后在回调中画入水印
        }
        container.addView(view);
        // The returned view is the page key that isViewFromObject compares by identity.
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    /**
     * Copies the photo into a new bitmap of the same size, draws the logo at the left edge with
     * its bottom on the photo's bottom, and shows the result; a null photo leaves the view
     * unchanged.
     */
    private void setDrawBitmap(ImageView imageView, Bitmap bitmapPhoto) {
        if (bitmapPhoto == null) {
            return;
        }
        // RGB_565 has no alpha channel, so the composite is opaque and transparent parts of the
        // photo come out over the bitmap's initial black.
        Bitmap bitmapWithWater = Bitmap.createBitmap(bitmapPhoto.getWidth(), bitmapPhoto.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmapWithWater);
        canvas.drawBitmap(bitmapPhoto, 0, 0, null); //在 0，0坐标开始画入 srcPhoto
        Bitmap waterBitmap;
        // The Chinese or English logo is chosen from the current language.
        if (CommonUtil.isChineseLanguage()) {
            waterBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ds_doctor_logo_ch);
        } else {
            waterBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ds_doctor_logo_en);
        }
        //在src的下方画入水印
        int top = bitmapPhoto.getHeight() - waterBitmap.getHeight();
        // A 1000px-tall photo with a 120px logo puts the logo top at 880; a logo taller than the
        // photo is clamped to top 0 and cut off at the bottom.
        canvas.drawBitmap(waterBitmap, 0, (top < 0 ? 0 : top), null);
        imageView.setImageBitmap(bitmapWithWater);//显示带水印的图片
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;//数据刷新时重建所有页面
    }
}
