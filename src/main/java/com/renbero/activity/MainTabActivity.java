/*
 * Hosts the main screen: a two-page ViewPager (workplace and more) kept in step with a bottom
 * navigation bar, plus start-up work done in onCreate, such as the chat connection, map SDK setup,
 * the push alias, an update check and resource downloads. tabChanged is the single path by which
 * both the pager and the bar change pages, and it records the current page in the static
 * S_SELECT_TAB. EventBus events drive user-info refreshes and logout; a ReLoginEvent clears
 * session data and replaces this screen with the login screen. When the server reports a newer
 * version, a dialog offers to download the package, shows its progress and then opens the
 * installer.
 */
package com.renbero.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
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
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.jpush.android.api.JPushInterface;

import com.ai.renbero.event.AiPostEvent;
import com.baidu.mapapi.SDKInitializer;
import com.renbero.R;
import com.renbero.adapter.FragmentAdapter;
import com.renbero.base.MyApplication;
import com.renbero.bean.AllPriceListData;
import com.renbero.bean.LoginRespData;
import com.renbero.bean.UpdateInfoRespData;
import com.renbero.common.UserInfoCallback;
import com.renbero.dialog.UpgradeProgressDialog;
import com.renbero.event.QuitLoginEvent;
import com.renbero.event.ReLoginEvent;
import com.renbero.event.RefreshMsgNumbEvent;
import com.renbero.event.RefreshOrganization;
import com.renbero.event.RefreshUserInfo;
import com.renbero.event.UserInfoChanged;
import com.renbero.fragment.MoreTabFragment;
import com.renbero.fragment.WorkplaceTabDyFragment;
import com.renbero.other.FragmentBackHandler;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;
import com.renbero.util.DataUtil;
import com.renbero.util.GalleryHttpUtil;
import com.renbero.util.PayToolUtil;
import com.renbero.util.PropUtil;
import com.renbero.util.SharedPreferencesUtil;
import com.renbero.util.StatisticUtil;
import com.renbero.util.WebResUtil;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.huantansheng.easyphotos.models.album.AlbumModel;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

/**
 * Description: 主Tab
 */
public class MainTabActivity extends BaseActivity {

    /**
     * Public and static, so it is shared beyond any one instance; written by inflateViews and by
     * tabChanged.
     */
    public static int S_SELECT_TAB = 0;

    /**
     * Intent extra key for the starting page index; a missing extra means page 0.
     */
    public static final String POSITION = "position";
    /**
     * Tied to the main looper, so runnables posted to it run on the UI thread; onDestroy clears
     * anything still queued.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private BottomNavigationViewEx mBottomNavigation;
    // 工作台
    private WorkplaceTabDyFragment mWorkplaceFragment;
    // 更多
    private MoreTabFragment mTabMoreFragment;
    private int mInitPosition;
    private ViewPager mViewPager;
    /**
     * List order fixes the page indices: 0 is the workplace page and 1 is the more page, matching
     * the menu ids handled in the navigation listener.
     */
    private ArrayList<Fragment> fragments;
    private FragmentBackHandler onBackPressListener;
    /**
     * Set on the first ReLoginEvent and never reset, so later such events are ignored while this
     * activity finishes.
     */
    private boolean receiveReLoginEvent;
    /**
     * Created anew for each download and read by the callbacks of the download listener.
     */
    private UpgradeProgressDialog mUpgradeProgressDialog;
    private boolean isShowGuideForHelp = false;

    /**
     * Starts the activity without a POSITION extra, so the workplace page (0) opens first.
     */
    public static void newInstance(Context context) {
        Intent intent = new Intent(context, MainTabActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.switchLanguage(this);
        setContentView(R.layout.activity_home);
        // initData must run before inflateViews, which reads mInitPosition; initViews must come
        // after setContentView so its lookups find the views of the layout.
        initData();
        initViews();
        inflateViews();
        refreshUserInfo();
        MyApplication.getApplication().setHaveHomePage(true);
        com.renbero.util.MyRongUtil.connectRongCloud(DataUtil.getInstance().getRongUserToken());
        // The privacy agreement is set before initialize is called; any exception from initialize
        // is swallowed so the rest of start-up still runs.
        SDKInitializer.setAgreePrivacy(MyApplication.getAppContext(), true);
        try {
            SDKInitializer.initialize(MyApplication.getAppContext());
        } catch (Exception e) {
        }
        //服务器属性初始化
        PropUtil.initGalleryPropData(this);
        //检测升级
        checkUpgrade();
        CommonUtil.initUm(getApplicationContext(), 0);
        //设置Alias
        setPushAlias();

        //进入主页面
        StatisticUtil.eventClick("page_enter_main");

        AlbumModel.getInstance().query(this, null);

        WebResUtil.downLoadWebRes();
        PropUtil.downLoadFile("https://web-res.example/public/prop/124/" + PropUtil.WORK_PROP_NAME, PropUtil.WORK_PROP_NAME, null);
    }

    private void initData() {
        // For example, an intent with POSITION set to 1 opens on the more page, and no extra opens
        // on page 0.
        mInitPosition = getIntent().getIntExtra(POSITION, 0);
    }


    private void initViews() {
        mBottomNavigation = (BottomNavigationViewEx) findViewById(R.id.bottom_navigation);
        mViewPager = findViewById(R.id.home_viewpager);
    }


    private void inflateViews() {
        fragments = new ArrayList<>();
        mWorkplaceFragment = WorkplaceTabDyFragment.newInstance();
        mTabMoreFragment = MoreTabFragment.newInstance();
        // The menu is cleared before inflating, so only the items of the general menu appear.
        mBottomNavigation.getMenu().clear();
        mBottomNavigation.inflateMenu(R.menu.main_navigation_general);

        fragments.add(mWorkplaceFragment);
        fragments.add(mTabMoreFragment);

        mViewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments));
        // Set directly as well, because setCurrentItem to the page the pager already shows, such
        // as 0, does not fire onPageSelected and so does not reach tabChanged.
        S_SELECT_TAB = mInitPosition;
        // A limit of 5 is higher than the two pages, so both pages stay alive while the other one
        // is shown.
        mViewPager.setOffscreenPageLimit(5);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes reach tabChanged here; the pager is already on that position, so
                // tabChanged only records it.
                tabChanged(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The pager and the bar are both set to the start page before they are linked.
        mViewPager.setCurrentItem(mInitPosition);
        mBottomNavigation.setCurrentItem(mInitPosition);
        mBottomNavigation.setupWithViewPager(mViewPager, false);
        // Taps map the two menu ids to page indices 0 and 1, and any other id changes nothing;
        // returning true lets the bar show the item as selected.
        mBottomNavigation.setOnNavigationItemSelectedListener(menuItem -> {
            switch (menuItem.getItemId()) {
                case R.id.menu_workplace:
                    tabChanged(0);
                    break;
                case R.id.menu_more:
                    tabChanged(1);
                    break;
                default:
                    break;
            }
            return true;
        });
    }


    public void tabChanged(int position) {
        S_SELECT_TAB = position;
        // Skipping the call when the pager is already on that page stops a swipe, which calls back
        // into this method, from setting the page again; the switch itself has no animation.
        if (position != mViewPager.getCurrentItem()) {
            mViewPager.setCurrentItem(position, false);
        }
    }


    @Override
    public void onBackPressed() {
        Log.d("ZuoMu", "HomeActivity onBackPressed");
        // A registered back handler gets the first chance; the default handling runs only when no
        // handler is set or the handler returns false.
        if (onBackPressListener != null && onBackPressListener.onMyBackPressed()) {
            return;
        }
        super.onBackPressed();
    }


    private LocationManager locationManager;
    private String locationProvider;

    /**
     * 初始化定位
     */
    private void getLocation(Context mActivity) {
        locationManager = (LocationManager) mActivity.getSystemService(Context.LOCATION_SERVICE);
        List<String> providers = locationManager.getProviders(true);

        // Network is preferred over GPS; if neither is among the enabled providers, the user sees
        // a toast and no updates are requested.
        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            locationProvider = LocationManager.NETWORK_PROVIDER;
        } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
            locationProvider = LocationManager.GPS_PROVIDER;
        } else {
            Toast.makeText(this, "没有可用的位置提供器", Toast.LENGTH_SHORT).show();
            return;
        }
        // A cached fix, if there is one, is stored at once (type 0); live updates (type 1) then
        // follow every 6000 ms with no minimum distance.
        Location location = locationManager.getLastKnownLocation(locationProvider);
        if (location != null) {
            showLocation(location, 0);
        }
        //监听位置变化
        locationManager.requestLocationUpdates(locationProvider, 6000, 0, mListener);
    }

    /**
     * Only location changes are acted on; status and provider changes are ignored.
     */
    LocationListener mListener = new LocationListener() {

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }

        @Override
        public void onLocationChanged(Location location) {
            showLocation(location, 1);
        }
    };

    private void showLocation(Location location, int getType) {
        if (location == null) {
            return;
        }
        String currentPosition = "纬度：" + location.getLatitude() + "经度：" + location.getLongitude();
        // Coordinates are stored as decimal strings through concatenation, so a latitude of 31.23
        // becomes "31.23"; a null location stores nothing.
        DataUtil.getInstance().setLatitude(location.getLatitude() + "");
        DataUtil.getInstance().setLongitude(location.getLongitude() + "");
    }

    private void checkUpgrade() {
        // Fallback used when the package lookup fails, so the check still runs with 1.0.0 as the
        // local version.
        String syVersion = "1.0.0";
        try {
            PackageManager packageManager = getApplicationContext().getPackageManager();
            //getPackageName()是你当前类的包名，0代表是获取版本信息
            PackageInfo packInfo = packageManager.getPackageInfo(getPackageName(), 0);
            syVersion = packInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("", e.getMessage());
        }
        final String finalAppVersionName = syVersion;
        // Errors and completion are ignored, so a failed check shows nothing to the user.
        RemoteTask.queryAppUpdateTips(this, syVersion).subscribe( new Subscriber<UpdateInfoRespData>(){
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(UpdateInfoRespData upDateInfoTransObject) {
                if (upDateInfoTransObject != null) {
                    String version = upDateInfoTransObject.getVersion();
                    // An empty server version, or one textually equal to the local version, ends
                    // the check without a dialog.
                    if (TextUtils.isEmpty(version)) {
                        return;
                    }
                    if (!finalAppVersionName.equals(version)) {
                        try {
                            String serveVersion = upDateInfoTransObject.getVersion();
                            String localVersion = finalAppVersionName;
                            // These digits-only forms are only logged; parseInt throws on any part
                            // that is not digits, and the catch below then skips the dialog.
                            String replace1 = localVersion.trim().replace(".", "");
                            String replace2 = serveVersion.trim().replace(".", "");
                            int localVersionNumb = Integer.parseInt(replace1);
                            int serveVersionNumb = Integer.parseInt(replace2);
                            Log.e("hjm", "update_info---localVersionNumb--" + localVersionNumb);
                            Log.e("hjm", "update_info---serveVersionNumb--" + serveVersionNumb);
                            // Example: server 1.2.10 against local 1.2.9 compares 10 with 9 and
                            // shows the dialog, while server 1.2 against local 1.2.0 compares as
                            // equal and does not.
                            if (compareVersion(serveVersion, localVersion) > 0) {
                                String versionMsg = null;
                                // The Chinese tip text is shown when the app language is Chinese,
                                // and the general tip text otherwise.
                                if (CommonUtil.isChineseLanguage()) {
                                    versionMsg = upDateInfoTransObject.getChinaTips();
                                } else {
                                    versionMsg = upDateInfoTransObject.getTips();
                                }
                                showUpgradeDialog(upDateInfoTransObject.isForcedUpdateSwitch(),
                                        versionMsg,
                                        upDateInfoTransObject.getPackagePath());
                            } else {
                                Log.e("hjm", "update_info-----当前版本高于或等于服务器更新版本");
                            }
                        } catch (Exception e) {
                        }
                    }
                }
            }
        });
    }


    /**
     * Compares dot-separated numeric versions part by part, treating missing trailing parts as 0,
     * and returns the sign of the first difference: positive when v1 is newer, negative when it is
     * older, and 0 when they are equal.
     */
    private static int compareVersion(String v1, String v2) {
        String[] a = v1.trim().split("\\.");
        String[] b = v2.trim().split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? Integer.parseInt(a[i]) : 0;
            int y = i < b.length ? Integer.parseInt(b[i]) : 0;
            if (x != y) {
                return Integer.compare(x, y);
            }
        }
        return 0;
    }

    private void showUpgradeDialog(boolean mustUpgrade, String msg, String url) {
        // With no package URL there is nothing to download, so no dialog appears.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (TextUtils.isEmpty(msg)){
            msg = getString(R.string.upgrade_tip_default);
        }
        AlertDialog.Builder mDialog = new AlertDialog.Builder(this);
        mDialog.setTitle(R.string.upgrade_title);
        mDialog.setMessage(msg);
        mDialog.setPositiveButton(getString(R.string.upgrade_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Confirming starts the download; its progress dialog can be cancelled only when
                // the update is optional.
                downLoadUrl(url, !mustUpgrade);
            }
        });
        // A forced update gets no cancel button and, as set below, cannot be dismissed by back or
        // by an outside touch, so confirming is the only way to close it.
        if (!mustUpgrade) {
            mDialog.setNegativeButton(getString(R.string.upgrade_cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
        }
        AlertDialog dialog = mDialog.create();
        dialog.setCanceledOnTouchOutside(!mustUpgrade);
        dialog.setCancelable(!mustUpgrade);
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending delayed posts, such as the 200 ms UserInfoChanged post and the 5 s
        // refresh, so they cannot run after the activity is gone.
        mHandler.removeCallbacksAndMessages(null);
        MyApplication.getApplication().setHaveHomePage(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReLoginEvent event) {
        if (receiveReLoginEvent) {
            return;
        }
        receiveReLoginEvent = true;
        // Resets the account id, tenant, token and cached gallery data before opening the login
        // screen and closing this one.
        DataUtil.getInstance().setAccountId(0);
        DataUtil.getInstance().setTenantId(null);
        MyApplication.getApplication().getAppBaseInfo().setToken("");
        GalleryHttpUtil.getInstance().setAllPhotoGroup(null);
        GalleryHttpUtil.getInstance().setAllPictureInfoList(null);
        GalleryHttpUtil.getInstance().setGalleryGroupList(null);
        LoginActivity.newInstance(this);
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(QuitLoginEvent event) {
        finish();
    }

    private void refreshUserInfo() {
        CommonUtil.getUserInfoByToken(this, new UserInfoCallback() {
            @Override
            public void onLoadFinish(boolean showGuide, LoginRespData userInfo, String msg) {
                // Only a guide-flagged result that carries user data is cached as JSON and
                // announced with UserInfoChanged 200 ms later; any other result changes nothing
                // here.
                if (showGuide && userInfo != null) {
                    MyApplication.getApplication().getAppBaseInfo().setUserInfoStr(new Gson().toJson(userInfo));
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            EventBus.getDefault().post(new UserInfoChanged());
                        }
                    }, 200);
                }
            }
        });
    }

    private void refreshUserInfoCheckDelay(boolean needDelayRefresh) {
        if (needDelayRefresh) {
            // With a delay, the refresh runs 5000 ms later through the main-looper handler;
            // without one, it runs at once.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshUserInfo();
                }
            }, 5000);
        } else {
            refreshUserInfo();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshOrganization event) {
        refreshUserInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshUserInfo event) {
        refreshUserInfoCheckDelay(event.isNeedDelayRefresh());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshMsgNumbEvent event) {

    }

    /**
     * 以账号 ID 给用户设置推送 Alias
     */
    private void setPushAlias() {
        Random mRandom = new Random();
        // nextInt(20) gives a sequence number from 0 to 19, which is passed to JPush along with
        // the account id as the alias string.
        int numb = mRandom.nextInt(20);
        JPushInterface.setAlias(getApplication(), numb,
                DataUtil.getInstance().getAccountId() + "");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AiPostEvent event) {
        StatisticUtil.eventClick(event.getEventName());
    }

    /**
     * 加载全部价格数据
     */
    private void loadAllPriceData() {
        RemoteTask.getAllPrice(this)
                .subscribe(new Subscriber<AllPriceListData>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(AllPriceListData data) {
                        // Stamps the fetch time on the data and caches it as JSON under a fixed
                        // preferences key; an error leaves the cache as it was.
                        if (data != null) {
                            data.setLastRequestTime(System.currentTimeMillis());
                            SharedPreferencesUtil.putString("all_price_data_147", new Gson().toJson(data));
                        }
                    }
                });

    }

    /**
     * Starts at 0, so the first onResume always loads prices.
     */
    long lastPriceRequestTime;
    @Override
    protected void onResume() {
        super.onResume();
        long currentTime = System.currentTimeMillis();
        // Reloads at most once every 10 minutes (600,000 ms): resuming 5 minutes after a load
        // skips it, and resuming 11 minutes after reloads.
        if (currentTime - lastPriceRequestTime > 10 * 60 * 1000) {
            lastPriceRequestTime = currentTime;
            loadAllPriceData();
        }

        PayToolUtil.getInstance().queryPurchases(null);
    }


    private void downLoadUrl(String url, boolean isCancelable) {
        // The dialog is shown before the download starts and is dismissed by the completed or the
        // error callback.
        mUpgradeProgressDialog = new UpgradeProgressDialog(this, getString(R.string.upgrade_updating), isCancelable);
        mUpgradeProgressDialog.show();
        mUpgradeProgressDialog.changeTip(getString(R.string.upgrade_updating));
        FileDownloadListener downloadListener = new FileDownloadListener() {
            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                Log.e("hjm", "v1==" + soFarBytes);
                Log.e("hjm", "v2==" + totalBytes);
                double v1 = soFarBytes * 1.0;
                double v2 = totalBytes * 1.0;
                // Percentage of bytes received: 512 of 2048 gives 25.0, and the tip text ends in
                // 25.00%.
                double v3 = (v1 / v2) * 100.0;
                BigDecimal bg = new BigDecimal(v3);
                double bd = bg.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
                String format = String.format("%.2f", v3);
                // The tip update is posted through the main-looper handler so the dialog is
                // changed on the UI thread.
                mHandler.post(new Runnable() {
                    public void run() {
                        String s = getString(R.string.upgrade_progress) + format + "%";
                        mUpgradeProgressDialog.changeTip(s);
                    }
                });
            }

            @Override
            protected void completed(BaseDownloadTask task) {
                mUpgradeProgressDialog.dismiss();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // From Android N, a file URI passed to another app throws, so the package is
                // shared through the FileProvider of the app (authority: package name plus
                // .provider) with read permission granted; older versions use a plain file URI in
                // a new task.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    String packageName = getPackageName();
                    Uri contentUri = FileProvider.getUriForFile(MainTabActivity.this, packageName + ".provider", new File(task.getTargetFilePath()));
                    intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
                } else {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setDataAndType(Uri.fromFile(new File(task.getTargetFilePath())), "application/vnd.android.package-archive");
                }
                startActivity(intent);
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                // On failure only the progress dialog is closed; no retry is made.
                mUpgradeProgressDialog.dismiss();
            }

            @Override
            protected void warn(BaseDownloadTask task) {
            }

            @Override
            protected void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {
            }

            @Override
            protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
            }

            @Override
            protected void blockComplete(BaseDownloadTask task) {
            }
        };

        // Creates and starts the download task for the URL with the listener above; the target
        // path chosen for the file is read back in completed.
        FileDownloader.getImpl().create(url)
                .setListener(downloadListener).start();
    }

}
