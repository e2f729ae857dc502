/*
 * Runs the home screen: a ViewPager of two tab fragments, camera tab then gallery, driven by a
 * bottom navigation bar, plus an app-upgrade download, location capture, first-run guide overlays
 * and re-login handling. onCreate reads the start page from the intent, builds the pager and menu,
 * marks the home page as present on the application object and starts the MyRongUtil connection.
 * Bar taps, swipes and subscribed events all go through tabChanged, which records the page in the
 * static S_SELECT_TAB and moves the pager. Guide overlays chain through their finish listeners,
 * and one-time prompts are gated by preference flags that default to true and are set false on
 * first use.
 */
package com.renbero.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.baidu.mapapi.SDKInitializer;
import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;
import com.renbero.R;
import com.renbero.adapter.FragmentAdapter;
import com.renbero.base.MyApplication;
import com.renbero.bean.SearchShipmentItem;
import com.renbero.common.CameraComponent;
import com.renbero.common.GalleryComponent;
import com.renbero.common.KnowTopComponent;
import com.renbero.dialog.UpgradeProgressDialog;
import com.renbero.event.ChangeToAskTabEvent;
import com.renbero.event.EnterShipmentDetail;
import com.renbero.event.ReLoginEvent;
import com.renbero.event.RefreshMsgNumbEvent;
import com.renbero.event.ShowAskListGuideEvent;
import com.renbero.event.ShowCustomServiceEvent;
import com.renbero.event.ShowMarketGuideEvent;
import com.renbero.event.ShowQuoteEvent;
import com.renbero.event.ShowShipmentGuideEvent;
import com.renbero.fragment.CameraFragment;
import com.renbero.fragment.CameraTabFragment;
import com.renbero.fragment.GalleryFragment;
import com.renbero.other.FragmentBackHandler;
import com.renbero.util.CommonUtil;
import com.renbero.util.DataUtil;
import com.renbero.util.GalleryHttpUtil;
import com.ai.renbero.util.GalleryUtil;
import com.renbero.util.MyRongUtil;
import com.renbero.util.SharedPreferencesUtil;
import com.renbero.util.StatisticUtil;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeActivity extends BaseActivity {


    /**
     * Intent extra key read in initData; its int value picks the page shown first.
     */
    public  static final String POSITION = "position";
    /**
     * Static, so any class can read it and it outlives this instance; written once by inflateViews
     * with the start page and then by every tabChanged call.
     */
    public  static int S_SELECT_TAB;

    /**
     * Bound to the main looper so download progress and delayed guide checks update views on the
     * UI thread; the same handler is also given to MyRongUtil.setEventListener.
     */
    private  Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * A new instance is made on each downLoadUrl call, and the download callbacks update and
     * dismiss whichever instance was made last.
     */
    private UpgradeProgressDialog mUpgradeProgressDialog;


    /**
     * Set by a fragment through setOnBackPressListener; onBackPressed asks it first and only falls
     * back to the default when it is null or returns false.
     */
    private FragmentBackHandler onBackPressListener;

    /**
     * Latches on the first ReLoginEvent so later events don't quit the session or open the login
     * screen again.
     */
    private boolean receiveReLoginEvent;

    private BottomNavigationViewEx mBottomNavigation;
    private ViewPager mViewPager;
    /**
     * Add order sets the pager indices (0 camera tab, 1 gallery). Its size also picks the badge
     * index in startRongCloud, so it must be filled before that call.
     */
    private ArrayList<Fragment> fragments;
    private GalleryFragment mGalleryFragment;
    private CameraTabFragment mCameraFragment;
    private TextView redDotView;

    /**
     * Each guide field is assigned just before show, so its component's finish listener can reach
     * the overlay to clear or dismiss it.
     */
    private Guide mGalleryGuide;
    private Guide mCameraGuide;
    private Guide mTabQuoteGuide;
    private Guide mTabMarketGuide;
    private LocationManager locationManager;      //位置管理器
    /**
     * Chosen in getLocation: the network provider when enabled, otherwise GPS; stays null if
     * neither is enabled.
     */
    private String locationProvider;
    /**
     * Set only from checkGuide; this and the camera flag must both be true before the
     * show_guide_1.0 preference is cleared.
     */
    private boolean isPermissionLocationFinish = false;
    private boolean isPermissionCameraFinish = false;
    /**
     * Copied from showCameraGuide's argument; when true, finishing the camera guide leaves the
     * current tab alone.
     */
    private boolean isShowGuideForHelp = false;

    private int mInitPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.switchLanguage(this);
        setContentView(R.layout.activity_home);
        // Order matters: initData sets mInitPosition and initViews finds the bar and pager before
        // inflateViews uses them; startRongCloud runs after because it reads fragments.size().
        initData();
        initViews();
        inflateViews();
        // Cleared again in onDestroy, so the flag is true only while this activity is alive.
        MyApplication.getApplication().setHaveHomePage(true);
    	startRongCloud();

    	// 百度地图SDK初始化前需先同意隐私协议
		SDKInitializer.setAgreePrivacy(MyApplication.getAppContext(), true);
    	// Privacy consent is set before initialize. Any exception from initialize is caught, so a
    	// map SDK failure does not stop the home screen from opening.
    	try {
			SDKInitializer.initialize(MyApplication.getAppContext());
		} catch (Exception e){

		}
    }

    private void initData() {
        // The extra defaults to page 0 when absent. It seeds S_SELECT_TAB and the pager's first page.
        mInitPosition = getIntent().getIntExtra(POSITION,0);
    }

    /**
     * Starts without the POSITION extra, so the home screen opens on page 0.
     */
    public static void newInstance(Context context){
        context.startActivity(new Intent(context,HomeActivity.class));
    }

    private void initViews() {
        mBottomNavigation = (BottomNavigationViewEx) findViewById(R.id.bottom_navigation);
        mViewPager = (ViewPager) findViewById(R.id.home_viewpager);
    }

    /**
     * Only one handler is kept: a later call replaces the earlier one, and passing null turns the
     * hook off.
     */
    public void setOnBackPressListener(FragmentBackHandler fragmentBackHandler){
         this.onBackPressListener = fragmentBackHandler;
    }

    /**
     * 配置Fragment
     */
    private void inflateViews() {
        fragments = new ArrayList<>();

        mCameraFragment = CameraTabFragment.newInstance(0);
        mGalleryFragment = GalleryFragment.newInstance();

        // Clearing first means the items come only from home_navigation_general, with nothing left
        // over from the layout.
        mBottomNavigation.getMenu().clear();
        mBottomNavigation.inflateMenu(R.menu.home_navigation_general);

        fragments.add(mCameraFragment);
        fragments.add(mGalleryFragment);

        //如果是待审核的话。把底部的市场tab去掉
        if(MyApplication.getApplication().isUnderCheck()){
            // Only the bar loses the market item; the pager's page list stays the same, so bar
            // positions and page indices differ after this.
            mBottomNavigation.getMenu().removeItem(R.id.menu_market);
        }

        mViewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments));
        S_SELECT_TAB = mInitPosition;
        // A limit of 5 is above the two pages, so both fragments stay attached and keep their
        // state while the user switches tabs.
        mViewPager.setOffscreenPageLimit(5);
        // 设置页面切换事件监听
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrollStateChanged(int arg0) {
            }

            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            public void onPageSelected(int position) {
                // Swipes also go through tabChanged, keeping S_SELECT_TAB in step with the pager;
                // the page is already current here, so tabChanged does not move it again.
                tabChanged(position);
            }

        });

        // Pager and bar are both moved to the start page so they show the same tab from the first
        // frame.
        mViewPager.setCurrentItem(mInitPosition);
        mBottomNavigation.setCurrentItem(mInitPosition);
        mBottomNavigation.setupWithViewPager(mViewPager, false);
        // Set after setupWithViewPager, this listener handles every bar tap. It always returns
        // true, so the tapped item is always shown as selected.
        mBottomNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                // VIP users and other users get different menu-id-to-page maps; each case logs a
                // click event, may post a one-time guide event, then passes its page index to
                // tabChanged.
                if (CommonUtil.isVipUser(false)) {

                    switch (item.getItemId()) {
                        case R.id.menu_ask:
                            StatisticUtil.eventClick("click_tab_ask");
                            // The flag defaults to true and is set false before the event is
                            // posted, so the ask-list guide is posted only on the first tap while
                            // the flag is unset.
                            if (SharedPreferencesUtil.getBoolean("show_ask_1.0", true)) {
                                SharedPreferencesUtil.putBoolean("show_ask_1.0", false);
                                EventBus.getDefault().post(new ShowAskListGuideEvent());
                            }
                            tabChanged(1);
                            break;
                        case R.id.menu_quote:
                            StatisticUtil.eventClick("click_tab_quote");
                            if (SharedPreferencesUtil.getBoolean("show_quote_1.0", true)) {
                                SharedPreferencesUtil.putBoolean("show_quote_1.0", false);
                                EventBus.getDefault().post(new ShowQuoteEvent());
                            }

                            tabChanged(2);
                            break;
                        case R.id.menu_gallery:
                            StatisticUtil.eventClick("click_tab_gallery");
                            manageShowShipmentTab();

                            tabChanged(0);
                            break;
                        case R.id.menu_market:
                            StatisticUtil.eventClick("click_tab_market");
                            manageShowMarketTab();

                            tabChanged(3);
                            break;
                        case R.id.menu_more:
                            StatisticUtil.eventClick("click_tab_more");
                            manageShowMoreTab();

                            tabChanged(4);
                            break;
                    }
                } else {

                    switch (item.getItemId()) {
                        case R.id.menu_camera:
                            StatisticUtil.eventClick("click_tab_camera");

                            tabChanged(0);
                            break;
                        case R.id.menu_gallery:
                            StatisticUtil.eventClick("click_tab_gallery");
                            manageShowShipmentTab();

                            tabChanged(1);
                            break;
                        case R.id.menu_market:
                            StatisticUtil.eventClick("click_tab_market");
                            manageShowMarketTab();

                            tabChanged(2);
                            break;
                        case R.id.menu_more:
                            StatisticUtil.eventClick("click_tab_more");
                            manageShowMoreTab();

                            //如果市场tab被隐藏，那么更多就不加1加，如果tab没被隐藏，更多从下标加1那里开始点
                            if(MyApplication.getApplication().isUnderCheck()){
                                // Example: with the market item removed the bar shows camera,
                                // gallery, more, so more maps to 2; with market present it maps to
                                // 3.
                                tabChanged(2);
                            }else {
                                tabChanged(3);
                            }
                            break;
                        default:
                            break;
                    }
                }

                return true;
            }
        });
    }

    /**
     * The guard skips setCurrentItem when the pager is already on the page, as happens when
     * onPageSelected calls in. Smooth scrolling is off, so the switch is immediate.
     */
    public void tabChanged(int position) {
        S_SELECT_TAB = position;
        if (position != mViewPager.getCurrentItem()) {
            mViewPager.setCurrentItem(position, false);
        }
    }

    public BottomNavigationViewEx getBottomNavigation() {
        return mBottomNavigation;
    }

    @Override
    public void onBackPressed() {
        Log.d("ZuoMu","HomeActivity onBackPressed");
        // A true return means the fragment used the back press and the activity stays as it is.
        if (onBackPressListener != null && onBackPressListener.onMyBackPressed()){
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only crop results are handled: on success the cropped image's URI is turned into a file
        // path with GalleryUtil.uriToFilePath and logged.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                Uri resultUri = result.getUri();
                String filePath = GalleryUtil.uriToFilePath(this, resultUri);
                Log.e("filepath", "filePath==" + filePath);

            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = result.getError();
            }
        }
    }

    /**
     * 获取定位信息
     *
     * @param context
     */
    private void getLocation(Context context) {

        // Enabled providers only (getProviders(true)). Network is preferred over GPS; with neither
        // enabled a toast is shown and no updates are requested.
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        List<String> providers = locationManager.getProviders(true);

        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {

            //如果是Network

            locationProvider = LocationManager.NETWORK_PROVIDER;

        } else if (providers.contains(LocationManager.GPS_PROVIDER)) {

            //如果是GPS

            locationProvider = LocationManager.GPS_PROVIDER;

        } else {

            Toast.makeText(this, "没有可用的位置提供器", Toast.LENGTH_SHORT).show();

            return;

        }


        // A last known fix, when there is one, is stored at once so coordinates exist before the
        // first update arrives.
        Location location = locationManager.getLastKnownLocation(locationProvider);

        if (location != null) {

            //显示当前设备的位置信息
            showLocation(location, 0);

        }

        // Asks for updates at least 6000 ms apart with a 0 m distance threshold, delivered to
        // mListener. The platform throws SecurityException if location permission is not held.
        locationManager.requestLocationUpdates(locationProvider, 6000, 0, mListener);

    }

    /**
     * Passes each new fix to showLocation; the status and provider callbacks do nothing.
     */
    LocationListener mListener = new LocationListener() {

        //当地理位置发生改变的时候，系统会自动回调该方法

        @Override
        public void onLocationChanged(Location location) {

            showLocation(location, 1);

        }

        //状态改变时出发

        @Override

        public void onStatusChanged(String provider, int status, Bundle extras) {


        }

        /*provider：被用户关闭的provider的名称
            GPS、Network。*/

        @Override

        public void onProviderDisabled(String provider) {


        }

        @Override
        public void onProviderEnabled(String provider) {

        }

    };

    private void showLocation(Location location, int type) {

        // A null fix returns early, leaving the coordinates stored earlier in place.
        if (location == null)

            return;

        String info = "纬度：" + location.getLatitude()

                + "经度：" + location.getLongitude();

        // Coordinates are stored as text on the DataUtil singleton, where other code reads them.
        DataUtil.getInstance().setLatitude("" + location.getLatitude());
        DataUtil.getInstance().setLongitude("" + location.getLongitude());

    }

    /**
     * Shows nothing without a download URL. An empty versionState falls back to the default tip. A
     * forced upgrade gets no cancel button and cannot be dismissed by back or an outside touch.
     */
    private void showUpgradeDialog(final boolean isForceUp, String versionState, final String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        String tip = versionState;
        if (TextUtils.isEmpty(tip)) {
            tip = getString(R.string.upgrade_tip_default);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.upgrade_title);
        builder.setMessage(tip);
        builder.setPositiveButton(getString(R.string.upgrade_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The progress dialog is cancelable only when the upgrade is optional: isForceUp
                // true gives isCancelable false.
                downLoadUrl(url, !isForceUp);
            }
        });

        if (!isForceUp) {
            builder.setNegativeButton(getString(R.string.upgrade_cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
        }

        AlertDialog dialog = builder.create();

        // With isForceUp true both calls pass false, so the only way out of the dialog is the
        // confirm button.
        dialog.setCanceledOnTouchOutside(!isForceUp);
        dialog.setCancelable(!isForceUp);
        dialog.show();
    }

    /**
     * Shows the progress dialog, starts a FileDownloader task for url, updates the tip as bytes
     * arrive, and on completion hands the file to the system installer. On error it only closes
     * the dialog.
     */
    private void downLoadUrl(String url, boolean isCancelable) {
        mUpgradeProgressDialog = new UpgradeProgressDialog(this, getString(R.string.upgrade_updating), isCancelable);
        mUpgradeProgressDialog.show();
        mUpgradeProgressDialog.changeTip(getString(R.string.upgrade_updating));
        FileDownloader.getImpl().create(url).setListener(new FileDownloadListener() {
            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                Log.e("hjm", "v1==" + soFarBytes);
                Log.e("hjm", "v2==" + totalBytes);
                // Percent done. Example: 512 of 2048 bytes gives 25.0, which String.format("%.2f")
                // turns into 25.00 before the percent sign is added.
                double v1 = soFarBytes * 1.0 / (totalBytes * 1.0) * 100;
                BigDecimal b   =   new   BigDecimal(v1);
                double   f1   =   b.setScale(1,   BigDecimal.ROUND_HALF_UP).doubleValue();
                String format = String.format("%.2f", v1);

                // Posting to mHandler makes the dialog update run on the main thread, whatever
                // thread the callback runs on.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        String str = HomeActivity.this.getString(R.string.upgrade_progress) + format + "%";
                        mUpgradeProgressDialog.changeTip(str);
                    }
                });

            }

            @Override
            protected void completed(BaseDownloadTask task) {
                mUpgradeProgressDialog.dismiss();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                if (Build.VERSION.SDK_INT >= 24) {
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    String authority = HomeActivity.this.getPackageName();
                    Uri fileUri = FileProvider.getUriForFile(HomeActivity.this, authority + ".provider", new File(task.getTargetFilePath()));
                    intent.setDataAndType(fileUri, "application/vnd.android.package-archive");
                } else {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setDataAndType(Uri.fromFile(new File(task.getTargetFilePath())), "application/vnd.android.package-archive");
                }
                HomeActivity.this.startActivity(intent);

            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                mUpgradeProgressDialog.dismiss();
            }

            @Override
            protected void warn(BaseDownloadTask task) {

            }

            @Override
            protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {

            }

            @Override
            protected void blockComplete(BaseDownloadTask task) {

            }


        }).start();
    }


    /**
     * Builds the overlay inside view.post so bar item 0 has been laid out before the guide
     * measures it as its target.
     */
    public void showCameraGuide(boolean isShowGuideForHelp) {
        this.isShowGuideForHelp = isShowGuideForHelp;
        final BottomNavigationItemView view = mBottomNavigation.getBottomNavigationItemView(0);
        view.post(new Runnable() {
            @Override
            public void run() {
                final GuideBuilder builder = new GuideBuilder();
                builder.setTargetView(view)
                        .setAlpha(180);
                builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
                    @Override
                    public void onShown() {
                    }

                    @Override
                    public void onDismiss() {
                    }
                });

                CameraComponent cameraComponent = new CameraComponent();
                cameraComponent.setFinishListener(new CameraComponent.FinishListener() {
                    @Override
                    public void onFinish() {
                        // mCameraGuide is assigned before show, so it is set when this listener
                        // runs.
                        mCameraGuide.clear();

                        // When not opened as help, finishing the camera guide moves the pager to
                        // page 2.
                        if (!HomeActivity.this.isShowGuideForHelp) {
                            if (CommonUtil.isBuyer()) {
                                tabChanged(2);
                            } else {
                                tabChanged(2);
                            }
                        }
                    }
                });

                builder.addComponent(cameraComponent);
                // With auto-dismiss off the overlay stays up until the component's finish listener
                // clears it.
                builder.setAutoDismiss(false);
                mCameraGuide = builder.createGuide();
                mCameraGuide.show(HomeActivity.this);
            }
        });
    }


    /**
     * Targets bar item 1. Finishing dismisses this overlay and chains to the market guide.
     */
    private void showGalleryGuide() {
        final BottomNavigationItemView bottomNavigationItemView = mBottomNavigation.getBottomNavigationItemView(1);
        final GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(bottomNavigationItemView).setAlpha(180);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {
            }
        });


        GalleryComponent galleryComponent = new GalleryComponent(bottomNavigationItemView);
        galleryComponent.setFinishListener(new GalleryComponent.FinishListener() {
            @Override
            public void onFinish() {
                mGalleryGuide.dismiss();

                //如果市场tab被隐藏了就不显示市场tab的教程了
                if(!MyApplication.getApplication().isUnderCheck()){
                    // Skipped when the market item was removed, because bar position 2 then holds
                    // a different item.
                    showMarketTabGuide();
                }
            }
        });

        builder.addComponent(galleryComponent);
        mGalleryGuide = builder.createGuide();
        mGalleryGuide.show(HomeActivity.this);
    }

    /**
     * Records, 300 ms later on the main thread, which permission step finished: 0 for location, 1
     * for camera; other values only re-check. Example: checkGuide(0) then checkGuide(1) sets both
     * flags, and the second run clears show_guide_1.0 if it was still true.
     */
    public void checkGuide(final int left) {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (left == 0) {
                    isPermissionLocationFinish = true;
                }
                if (left == 1) {
                    isPermissionCameraFinish = true;
                }
                if (isPermissionLocationFinish && isPermissionCameraFinish && SharedPreferencesUtil.getBoolean("show_guide_1.0", true)) {
                    SharedPreferencesUtil.putBoolean("show_guide_1.0", false);
                }
            }
        }, 300);
    }

    private void checkUpgrade() {
    }

    /**
     * Steps run in this order: init, properties, user info, connect with the token stored in
     * DataUtil, then the event listener on mHandler and the notice click listener.
     */
    private void startRongCloud() {
        MyRongUtil.initRongCloud();
        MyRongUtil.setRongProperty();
        MyRongUtil.setRongUserInfoUserInfo();
        MyRongUtil.connectRongCloud(DataUtil.getInstance().getRongUserToken());
        MyRongUtil.setEventListener(mHandler);
        MyRongUtil.setNoticeClickListener();

        // The badge index is the last page; with the two pages added in inflateViews it is 1.
        addRedDotBadge(fragments.size() - 1);
    }

    private void addRedDotBadge(final int index) {
    }


    @Override
    public void onResume() {
        super.onResume();
        // The message count is refreshed on every resume, and again on each RefreshMsgNumbEvent.
        refreshMsgNumb();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshMsgNumbEvent refreshMsgNumbEvent) {
        refreshMsgNumb();
    }

    private void loadDicData() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with setHaveHomePage(true) in onCreate.
        MyApplication.getApplication().setHaveHomePage(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChangeToAskTabEvent event) {
        // Always page 1, whichever bar layout is showing.
        tabChanged(1);

    }

    /**
     * Switches to page 0, then finds the first CameraFragment the support manager reports and
     * gives it the album id, shipment type and shipment item. The seller image dialog opens only
     * when isSellerAddPic is true. If no CameraFragment is found, only the tab switch happens.
     */
    public void changeToCameraTab(long photoAlbumId, SearchShipmentItem searchShipmentItem, int shipmentType, boolean isSellerAddPic) {
        tabChanged(0);
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (int i = 0; i < fragments.size(); i++) {
            if (fragments.get(i) instanceof CameraFragment) {
                CameraFragment cameraFragment = (CameraFragment) fragments.get(i);
                cameraFragment.onShipmentClick(photoAlbumId, shipmentType);
                cameraFragment.setContainerInfoFromGallery(searchShipmentItem);
                if (isSellerAddPic) {
                    cameraFragment.showInputDialogForSellerUpImg(searchShipmentItem, "");
                }
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EnterShipmentDetail enterShipmentDetail) {
        // A nonzero type sets up the camera fragment with shipment-from-type 0 and the item, then
        // runs its check-shipment action.
        if (enterShipmentDetail.getType() != 0) {
            tabChanged(0);
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            for (int i = 0; i < fragments.size(); i++) {
                if (fragments.get(i) instanceof CameraFragment) {
                    CameraFragment cameraFragment = (CameraFragment) fragments.get(i);
                    cameraFragment.setShipmentFromType(0);
                    cameraFragment.setContainerInfoFromGallery(enterShipmentDetail.getItemData());
                    cameraFragment.onCheckShipmentClick();
                    break;
                }
            }
        } else {

            // Type 0: buyers use the buy album id and others the supplier album id, then
            // changeToCameraTab runs with isSellerAddPic true. Example: a buyer gets
            // getBuyPhotoAlbumId().
            long photoAlbumId = enterShipmentDetail.getItemData().getContainerResponse().getBuyPhotoAlbumId();
            long supplierPhotoAlbumId = enterShipmentDetail.getItemData().getContainerResponse().getSupplierPhotoAlbumId();
            changeToCameraTab(CommonUtil.isBuyer() ? photoAlbumId : supplierPhotoAlbumId, enterShipmentDetail.getItemData(), enterShipmentDetail.getType(), true);
        }

    }

    private void refreshMsgNumb() {
    }

    /**
     * tab2展示新手引导
     */
    private void manageShowShipmentTab() {
        // The flag defaults to true and is cleared before the event is posted, so the shipment
        // guide event is sent on the first gallery tap only.
        if (SharedPreferencesUtil.getBoolean("shipment_tab_1.0", true)) {
            SharedPreferencesUtil.putBoolean("shipment_tab_1.0", false);
            EventBus.getDefault().post(new ShowShipmentGuideEvent(0));
        }
    }

    /**
     * tab3展示新手引导
     */
    private void manageShowMarketTab() {
        // Same one-time pattern as the shipment tab, keyed on market_guide_1.0.
        if (SharedPreferencesUtil.getBoolean("market_guide_1.0", true)) {
            SharedPreferencesUtil.putBoolean("market_guide_1.0", false);
            EventBus.getDefault().post(new ShowMarketGuideEvent());
        }
    }

    /**
     * tab5展示新手引导
     */
    private void manageShowMoreTab() {
        // Same one-time pattern, keyed on more_guide_1.0; it posts ShowCustomServiceEvent.
        if (SharedPreferencesUtil.getBoolean("more_guide_1.0", true)) {
            SharedPreferencesUtil.putBoolean("more_guide_1.0", false);
            EventBus.getDefault().post(new ShowCustomServiceEvent());
        }
    }

    /**
     * Targets bar item 3 with the quote tip. It is reached from the market guide's finish listener
     * when the user is a buyer.
     */
    public void showQuoteTabGuide() {
        final BottomNavigationItemView bottomNavigationItemView = mBottomNavigation.getBottomNavigationItemView(3);
        final GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(bottomNavigationItemView).setAlpha(180);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {
            }
        });


        // Finishing only dismisses this overlay; the chain of guides ends here.
        KnowTopComponent knowSearchComponent = new KnowTopComponent(getString(R.string.quote_tab_guide), 0, bottomNavigationItemView);
        knowSearchComponent.setFinishListener(new KnowTopComponent.FinishListener() {
            @Override
            public void onFinish() {
                mTabQuoteGuide.dismiss();
            }
        });

        builder.addComponent(knowSearchComponent);
        mTabQuoteGuide = builder.createGuide();
        mTabQuoteGuide.show(HomeActivity.this);


    }

    /**
     * Targets bar item 2 with the market tip; it is reached from the gallery guide's finish
     * listener.
     */
    public void showMarketTabGuide() {
        final BottomNavigationItemView bottomNavigationItemView = mBottomNavigation.getBottomNavigationItemView(2);
        final GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(bottomNavigationItemView).setAlpha(180);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {
            }
        });


        KnowTopComponent knowSearchComponent = new KnowTopComponent(getString(R.string.market_tab_guide), 0, bottomNavigationItemView);
        knowSearchComponent.setFinishListener(new KnowTopComponent.FinishListener() {
            @Override
            public void onFinish() {
                mTabMarketGuide.dismiss();

                // Buyers continue to the quote guide; everyone else stops here.
                if(CommonUtil.isBuyer()){
                    showQuoteTabGuide();
                }
            }
        });

        builder.addComponent(knowSearchComponent);
        mTabMarketGuide = builder.createGuide();
        mTabMarketGuide.show(HomeActivity.this);


    }

    /**
     * Logs a statistic for every event, even repeated ones, because the latch is checked after the
     * log call.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReLoginEvent reLoginEvent) {
        StatisticUtil.eventClick("report_re_login");
        if (receiveReLoginEvent) {
            return;
        }
        receiveReLoginEvent = true;
        MyRongUtil.quitRong();

        // Session state is reset: account id to 0, tenant to null, the app token blanked, and
        // GalleryHttpUtil's cached photo groups, picture list and gallery groups set to null.
        DataUtil.getInstance().setAccountId(0);
        DataUtil.getInstance().setTenantId(null);
        MyApplication.getApplication().getAppBaseInfo().setToken("");
        GalleryHttpUtil.getInstance().setAllPhotoGroup(null);
        GalleryHttpUtil.getInstance().setAllPictureInfoList(null);
        GalleryHttpUtil.getInstance().setGalleryGroupList(null);
        // Login opens before this activity finishes, so the task is not left without a screen.
        LoginActivity.newInstance(HomeActivity.this);
        HomeActivity.this.finish();
    }


}
