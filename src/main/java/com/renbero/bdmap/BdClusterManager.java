package com.renbero.bdmap;

import android.content.Context;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Groups the items on a Baidu map: items that lie within CLUSTER_DISTANCE_DP of an unclaimed item on
 * screen, at the map's zoom, join its cluster. The clusters are worked out again when the zoom
 * changes, and the renderer draws them (the Baidu twin of the maps-utils ClusterManager).
 */
public class BdClusterManager<T extends ClusterItem> implements BaiduMap.OnMapStatusChangeListener, BaiduMap.OnMarkerClickListener {

    private static final int CLUSTER_DISTANCE_DP = 100;
    private static final int TILE_SIZE = 256;

    /** Draws the clusters and answers the marker drawn for each. */
    public interface Renderer<T> {
        Map<Marker, Cluster<T>> onClustersChanged(List<Cluster<T>> clusters);
    }

    public interface OnClusterClickListener<T> {
        boolean onClusterClick(Cluster<T> cluster);
    }

    public interface OnClusterItemClickListener<T> {
        boolean onClusterItemClick(T item);
    }

    private final BaiduMap mBaiduMap;
    private final float mDensity;
    private final List<T> mItems = new ArrayList<>();
    private Renderer<T> mRenderer;
    private Map<Marker, Cluster<T>> mMarkers = new HashMap<>();
    private float mZoom = -1;
    private OnClusterClickListener<T> mClusterClickListener;
    private OnClusterItemClickListener<T> mClusterItemClickListener;

    public BdClusterManager(Context context, BaiduMap baiduMap) {
        mBaiduMap = baiduMap;
        mDensity = context.getResources().getDisplayMetrics().density;
    }

    public void addItem(T item) {
        mItems.add(item);
    }

    public void setRenderer(Renderer<T> renderer) {
        mRenderer = renderer;
        cluster();
    }

    public void setOnClusterClickListener(OnClusterClickListener<T> listener) {
        mClusterClickListener = listener;
    }

    public void setOnClusterItemClickListener(OnClusterItemClickListener<T> listener) {
        mClusterItemClickListener = listener;
    }

    /** Works the clusters out at the map's zoom and has the renderer draw them. */
    public void cluster() {
        if (mRenderer == null) {
            return;
        }
        mZoom = mBaiduMap.getMapStatus().zoom;
        // The clustering distance in world units, where the whole world is 1 wide at zoom 0.
        double span = CLUSTER_DISTANCE_DP * mDensity / (TILE_SIZE * Math.pow(2, mZoom));
        List<Cluster<T>> clusters = new ArrayList<>();
        boolean[] claimed = new boolean[mItems.size()];
        for (int i = 0; i < mItems.size(); i++) {
            if (claimed[i]) {
                continue;
            }
            double[] centre = world(mItems.get(i).getPosition());
            ItemCluster<T> cluster = new ItemCluster<>(new LatLng(mItems.get(i).getPosition().latitude, mItems.get(i).getPosition().longitude));
            for (int j = i; j < mItems.size(); j++) {
                double[] point = world(mItems.get(j).getPosition());
                if (!claimed[j] && Math.abs(point[0] - centre[0]) <= span / 2 && Math.abs(point[1] - centre[1]) <= span / 2) {
                    claimed[j] = true;
                    cluster.mItems.add(mItems.get(j));
                }
            }
            clusters.add(cluster);
        }
        mMarkers = mRenderer.onClustersChanged(clusters);
    }

    /** Web Mercator position of a point, both coordinates from 0 to 1. */
    private static double[] world(com.google.android.gms.maps.model.LatLng position) {
        double sin = Math.sin(Math.toRadians(position.latitude));
        return new double[]{position.longitude / 360 + 0.5, 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)};
    }

    @Override
    public void onMapStatusChangeFinish(MapStatus status) {
        if (status.zoom != mZoom) {
            cluster();
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        Cluster<T> cluster = mMarkers.get(marker);
        if (cluster == null) {
            return false;
        }
        if (cluster.getSize() > 1) {
            return mClusterClickListener != null && mClusterClickListener.onClusterClick(cluster);
        }
        return mClusterItemClickListener != null && mClusterItemClickListener.onClusterItemClick(cluster.getItems().iterator().next());
    }

    private static class ItemCluster<T> implements Cluster<T> {
        private final LatLng mPosition;
        private final List<T> mItems = new ArrayList<>();

        ItemCluster(LatLng position) {
            mPosition = position;
        }

        @Override
        public LatLng getPosition() {
            return mPosition;
        }

        @Override
        public Collection<T> getItems() {
            return mItems;
        }

        @Override
        public int getSize() {
            return mItems.size();
        }
    }
}
