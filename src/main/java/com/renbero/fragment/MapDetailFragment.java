/*
 * Shows one picture's location on a map, using Baidu Maps or Google Maps as chosen by
 * DataUtil.getInstance().isUseBaiduMap(). The arguments packed by newInstance are read back in
 * onCreateView. onViewCreated shows one map view, hides the other, and waits for that map's loaded
 * or ready callback. The callback builds a cluster manager with a picture renderer, adds the
 * picture at mCurrentPosition and clusters it. The cluster and item click listeners it sets return
 * true.
 */
package com.renbero.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.TextureMapView;
import com.renbero.R;
import com.renbero.bdmap.BdPictureMapRenderer;
import com.renbero.bdmap.Cluster;
import com.renbero.bean.GalleryGroup;
import com.renbero.bean.PictureInfo;
import com.renbero.bean.PictureInfoGroup;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.other.PictureMapRenderer;
import com.renbero.util.CommonUtil;
import com.renbero.util.DataUtil;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.maps.android.clustering.ClusterManager;

public class MapDetailFragment extends BaseFragment
  implements View.OnClickListener, OnMapReadyCallback, BaiduMap.OnMapLoadedCallback {

  private GalleryGroup mGalleryGroup;
  private PictureInfoGroup mPictureInfoGroup;
  /**
   * Index into mPictureInfoGroup.pictureInfos that selects the picture placed on the map; it must
   * be a valid index when the map callback runs, and onResume may shift it by one.
   */
  private int mCurrentPosition;
  private GoogleMap mGoogleMap;
  private com.baidu.mapapi.map.BaiduMap mBaiduMap;
  private TextureMapView mBaiduMapView;
  private ClusterManager<PictureInfo> mClusterManager;
  private com.renbero.bdmap.BdClusterManager<PictureInfo> mBaiduClusterManager;
  /**
   * Baidu camera state, centred on the picture's Baidu position at zoom 8.
   */
  private MapStatus mMapStatus;
  private LinearLayout mCustomToolbar;
  private View mToolbarBack;
  private CommonProgressDialog mCommonProgressDialog;
  private View mLoadingView;

  /**
   * Packs the groups and position under the keys that onCreateView reads back. Both groups go in
   * with putSerializable, and the arguments Bundle stays with the fragment when it is recreated.
   */
  public static MapDetailFragment newInstance(GalleryGroup group, PictureInfoGroup pictureInfoGroup, int currentPosition) {
    Bundle args = new Bundle();
    args.putSerializable("gallery_group", group);
    args.putSerializable("picture_info_group", pictureInfoGroup);
    args.putInt("current_position", currentPosition);
    MapDetailFragment fragment = new MapDetailFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // getArguments is non-null only when the fragment was built through newInstance; the position
    // defaults to 0 if missing.
    mGalleryGroup = (GalleryGroup) getArguments().getSerializable("gallery_group");
    mPictureInfoGroup = (PictureInfoGroup) getArguments().getSerializable("picture_info_group");
    mCurrentPosition = getArguments().getInt("current_position", 0);
    return inflater.inflate(R.layout.fragment_map_detail, container, false);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    mCustomToolbar = view.findViewById(R.id.custom_toolbar);
    mToolbarBack = view.findViewById(R.id.toolbar_back);
    mToolbarBack.setOnClickListener(this);
    mLoadingView = view.findViewById(R.id.loading_view);
    if (DataUtil.getInstance().isUseBaiduMap()) {
      view.findViewById(R.id.baidu_map).setVisibility(View.VISIBLE);
      view.findViewById(R.id.google_map_layout).setVisibility(View.GONE);
      mBaiduMapView = view.findViewById(R.id.baidu_map);
      // Markers are added only from onMapLoaded, once the Baidu map has finished loading.
      mBaiduMap = mBaiduMapView.getMap();
      mBaiduMap.setOnMapLoadedCallback(this);
    } else {
      view.findViewById(R.id.baidu_map).setVisibility(View.GONE);
      view.findViewById(R.id.google_map_layout).setVisibility(View.VISIBLE);
      // The SupportMapFragment is looked up in the child manager by its layout id; getMapAsync
      // later delivers onMapReady on the main thread.
      SupportMapFragment mapFragment = (SupportMapFragment)getChildFragmentManager().findFragmentById(R.id.google_map);
      mapFragment.getMapAsync(this);
    }
    mCommonProgressDialog = new CommonProgressDialog(getContext(),null,false);
  }

  /**
   * Toggles the loading overlay; GONE also removes it from the layout.
   */
  private void showLoading(boolean show){
    if(show){
      mLoadingView.setVisibility(View.VISIBLE);
    } else {
      mLoadingView.setVisibility(View.GONE);
    }
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    Log.d("DevLog","onHiddenChanged, hidden:"+hidden);
    super.onHiddenChanged(hidden);
  }

  @Override
  public void onClick(View v) {
    if(v.getId() == R.id.toolbar_back){
      // Hands the toolbar back button to the activity's own back handling.
      getActivity().onBackPressed();
      return;
    }
  }

  @Override
  public void onMapLoaded() {
    initMarketBaiduMap();
  }

  @Override
  public void onMapReady(GoogleMap googleMap) {
    // Only the first GoogleMap is kept, so the cluster manager and listeners are set up once even
    // if onMapReady is called again.
    if(mGoogleMap != null){
      return;
    }
    mGoogleMap = googleMap;
    initMarkerGoogleMap();
  }

  /**
   * Animates the Baidu camera to the picture at zoom 8, adds that one picture to a
   * BdClusterManager and clusters it, enables scroll, zoom and double-tap zoom, then routes map
   * status changes and marker clicks through the cluster manager and sets its renderer.
   */
  private void initMarketBaiduMap(){
    mBaiduClusterManager = new com.renbero.bdmap.BdClusterManager<PictureInfo>(getContext(),mBaiduMap);
    PictureInfo pictureInfo = mPictureInfoGroup.pictureInfos.get(mCurrentPosition);
    mMapStatus = new com.baidu.mapapi.map.MapStatus.Builder()
            .target(pictureInfo.getBaiduPosition())
            .zoom(8)
            .build();
    com.baidu.mapapi.map.MapStatusUpdate update = com.baidu.mapapi.map.MapStatusUpdateFactory
            .newMapStatus(mMapStatus);
    mBaiduMap.animateMapStatus(update);
    //添加地图Cluster Marker
    mBaiduClusterManager.addItem(mPictureInfoGroup.pictureInfos.get(mCurrentPosition));
    // 重新计算聚合并刷新地图显示
    mBaiduClusterManager.cluster();
    //设置是否允许百度地图拖动手势
    mBaiduMap.getUiSettings().setScrollGesturesEnabled(true);
    //设置是否允许百度地图缩放手势
    mBaiduMap.getUiSettings().setZoomGesturesEnabled(true);
    //设置是否允许双击手势缩放手势
    mBaiduMap.getUiSettings().setDoubleClickZoomEnabled(true);
    //设置百度地图显示中心的转变监听
    mBaiduMap.setOnMapStatusChangeListener(mBaiduClusterManager);
    //设置百度地图覆盖物点击的监听
    mBaiduMap.setOnMarkerClickListener(mBaiduClusterManager);
    // 设置渲染器（负责渲染 Marker 在地图显示）
    mBaiduClusterManager.setRenderer(new BdPictureMapRenderer(getActivity(), mBaiduMap, mBaiduClusterManager));

    // 设置聚合点击监听
    mBaiduClusterManager.setOnClusterClickListener(new com.renbero.bdmap.BdClusterManager.OnClusterClickListener<PictureInfo>() {
      @Override
      public boolean onClusterClick(Cluster<PictureInfo> cluster) {
        // Returning true marks the cluster click as handled.
        return true;
      }
    });

    //点击单个气泡的回调
    mBaiduClusterManager.setOnClusterItemClickListener(new com.renbero.bdmap.BdClusterManager.OnClusterItemClickListener<PictureInfo>() {

      @Override
      public boolean onClusterItemClick(PictureInfo pictureInfo) {
        return true;
      }
    });
  }

  /**
   * Sets the renderer before adding the single picture and clustering. Camera idle, marker click
   * and info window click are all routed to the ClusterManager, which reclusters when the camera
   * stops. CommonUtil.initGoogleMapInfo is applied last; this path does not move the camera.
   */
  private void initMarkerGoogleMap(){
    mClusterManager = new ClusterManager<>(getActivity(), mGoogleMap);
    mClusterManager.setRenderer(new PictureMapRenderer(getActivity(), mGoogleMap, mClusterManager));
    mClusterManager.addItem(mPictureInfoGroup.pictureInfos.get(mCurrentPosition));
    mClusterManager.cluster();
    mGoogleMap.setOnCameraIdleListener(mClusterManager);
    mGoogleMap.setOnMarkerClickListener(mClusterManager);
    mGoogleMap.setOnInfoWindowClickListener(mClusterManager);
    mClusterManager.setOnClusterClickListener(new ClusterManager.OnClusterClickListener<PictureInfo>() {
      @Override
      public boolean onClusterClick(com.google.maps.android.clustering.Cluster<PictureInfo> cluster) {
        return true;
      }
    });
    CommonUtil.initGoogleMapInfo(mGoogleMap);
  }

  @Override
  public void onResume() {
    super.onResume();
    Log.d("DevLog","详情页, onResume");
    // When scrollPrevious is set, it is cleared and the position moves by one step: from 0 it goes
    // to 1, otherwise down by one, for example 3 to 2.
    if(scrollPrevious){
      scrollPrevious = false;
      if(mCurrentPosition == 0){
        mCurrentPosition++;
      }else {
        mCurrentPosition--;
      }
      Log.d("DevLog","详情页, 显示前一张");
    }
  }

  /**
   * GONE removes the custom toolbar from the layout, not just from view.
   */
  private void hideTopToolBar() {
    mCustomToolbar.setVisibility(View.GONE);
  }
}
