package com.renbero.bdmap;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.bumptech.glide.Glide;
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
        int dimension = (int) mContext.getResources().getDimension(R.dimen.picture_map_profile);
        mImageView.setLayoutParams(new ViewGroup.LayoutParams(dimension, dimension));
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
                options.icon(getItemIcon(item));
                if (item.categoryInfo != null) {
                    options.title(item.categoryInfo.dictLabel);
                }
            }
            mMarkers.put((Marker) mBaiduMap.addOverlay(options), cluster);
        }
        return mMarkers;
    }

    private BitmapDescriptor getItemIcon(PictureInfo item) {
        Glide.with(mContext).load(item.generateUrl).into(mImageView);
        return BitmapDescriptorFactory.fromBitmap(mIconGenerator.makeIcon());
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
        Glide.with(mContext).load(url).thumbnail(0.1f).into(mClusterImageView);
        return BitmapDescriptorFactory.fromBitmap(mClusterIconGenerator.makeIcon(String.valueOf(cluster.getSize())));
    }
}
