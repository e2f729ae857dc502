package com.renbero.bdmap;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.maps.android.ui.IconGenerator;
import com.renbero.R;
import com.renbero.bean.PictureInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description:  百度地图聚合图层渲染器 (the Baidu twin of other/PictureMapRenderer): one picture marker
 * for a single item, the first picture with the count for a cluster of two or more.
 */
public class BdPictureMapRenderer implements BdClusterManager.Renderer<PictureInfo> {
    private Context mContext;
    private BaiduMap mBaiduMap;
    private ImageView mImageView;
    private int mDimension;
    private IconGenerator mIconGenerator;
    private ImageView mClusterImageView;
    private IconGenerator mClusterIconGenerator;
    private Map<Marker, Cluster<PictureInfo>> mMarkers = new HashMap<>();

    public BdPictureMapRenderer(Context context, BaiduMap baiduMap, BdClusterManager<PictureInfo> manager) {
        mContext = context.getApplicationContext();
        mBaiduMap = baiduMap;
        mIconGenerator = new IconGenerator(mContext);
        mClusterIconGenerator = new IconGenerator(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_picture_map_profile, null);
        mClusterIconGenerator.setContentView(view);
        mClusterImageView = view.findViewById(R.id.image);

        mImageView = new ImageView(mContext);
        mDimension = (int) mContext.getResources().getDimension(R.dimen.picture_map_profile);
        mImageView.setLayoutParams(new ViewGroup.LayoutParams(mDimension, mDimension));
        int padding = (int) mContext.getResources().getDimension(R.dimen.picture_map_profile_padding);
        mImageView.setPadding(padding, padding, padding, padding);
        mIconGenerator.setContentView(mImageView);
    }

    /** Takes the markers of the last clustering off the map and draws the new clusters. */
    @Override
    public Map<Marker, Cluster<PictureInfo>> onClustersChanged(List<Cluster<PictureInfo>> clusters) {
        for (Marker marker : mMarkers.keySet()) {
            marker.remove();
        }
        mMarkers = new HashMap<>();
        for (Cluster<PictureInfo> cluster : clusters) {
            MarkerOptions options = new MarkerOptions().position(cluster.getPosition());
            if (cluster.getSize() > 1) {
                options.icon(getClusterIcon(cluster));
            } else {
                // A Baidu marker needs an icon, so an item without categoryInfo still gets its picture.
                PictureInfo item = cluster.getItems().iterator().next();
                options.icon(getItemIcon(cluster, item));
                if (item.categoryInfo != null) {
                    options.title(item.categoryInfo.dictLabel);
                }
            }
            mMarkers.put((Marker) mBaiduMap.addOverlay(options), cluster);
        }
        return mMarkers;
    }

    /**
     * The icon is drawn now from what the image view holds, and drawn again on the cluster's
     * marker when the picture arrives.
     */
    private BitmapDescriptor getItemIcon(Cluster<PictureInfo> cluster, PictureInfo item) {
        mImageView.setImageDrawable(null);
        Glide.with(mContext).load(item.generateUrl).into(new CustomTarget<Drawable>(mDimension, mDimension) {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                mImageView.setImageDrawable(resource);
                setMarkerIcon(cluster, BitmapDescriptorFactory.fromBitmap(mIconGenerator.makeIcon()));
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
        return BitmapDescriptorFactory.fromBitmap(mIconGenerator.makeIcon());
    }

    /** Gives the marker now drawn for the cluster, if there is one, the icon. */
    private void setMarkerIcon(Cluster<PictureInfo> cluster, BitmapDescriptor icon) {
        for (Map.Entry<Marker, Cluster<PictureInfo>> entry : mMarkers.entrySet()) {
            if (entry.getValue() == cluster) {
                entry.getKey().setIcon(icon);
            }
        }
    }

    /** Uses the first item with a non-empty url, and draws the cluster size as text. */
    private BitmapDescriptor getClusterIcon(Cluster<PictureInfo> cluster) {
        String url = null;
        for (PictureInfo info : cluster.getItems()) {
            url = info.generateUrl;
            if (!TextUtils.isEmpty(url)) {
                break;
            }
        }
        mClusterImageView.setImageDrawable(null);
        Glide.with(mContext).load(url).thumbnail(0.1f).into(new CustomTarget<Drawable>(mDimension, mDimension) {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                mClusterImageView.setImageDrawable(resource);
                setMarkerIcon(cluster, BitmapDescriptorFactory.fromBitmap(mClusterIconGenerator.makeIcon(String.valueOf(cluster.getSize()))));
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
        return BitmapDescriptorFactory.fromBitmap(mClusterIconGenerator.makeIcon(String.valueOf(cluster.getSize())));
    }
}
