package com.renbero.base;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.ai.renbero.base.AiProperty;
import com.amplifyframework.AmplifyException;
import com.amplifyframework.core.Amplify;
import com.amplifyframework.storage.s3.AWSS3StoragePlugin;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.connection.FileDownloadUrlConnection;
import com.renbero.bean.AppBaseInfo;
import com.renbero.util.CommonUtil;
import com.renbero.util.MyRongUtil;
import com.renbero.util.SharedPreferencesUtil;

import java.util.Locale;

import okhttp3.HttpUrl;

/**
 * The app's Application: process-wide state that the screens share (account info, the chosen
 * weight unit, upload flags, whether a home screen is alive) and the set-up of what the code uses
 * without setting it up itself.
 */
public class MyApplication extends Application {

    private static MyApplication sApplication;

    private AppBaseInfo mAppBaseInfo;
    private boolean mHaveHomePage;
    private boolean mUploadingImg;
    private boolean mUploadingOriginImg;
    private boolean mBuyProductRefreshError;
    private String mSelectUnit;

    @Override
    public void onCreate() {
        super.onCreate();
        sApplication = this;
        SharedPreferencesUtil.init();
        mAppBaseInfo = new AppBaseInfo();
        mSelectUnit = SharedPreferencesUtil.getString("select_unit", "MT");
        // FileDownloader opens its own connections: under the renbero.server setting they go where
        // LocalServerInterceptor sends the OkHttp clients' requests, telling the original host.
        FileDownloader.setupOnApplicationOnCreate(this).connectionCreator(url -> {
            HttpUrl local = LocalServerInterceptor.toLocal(url);
            FileDownloadUrlConnection connection = new FileDownloadUrlConnection(local == null ? url : local.toString());
            if (local != null) {
                connection.addHeader(LocalServerInterceptor.ORIGINAL_HOST_HEADER, HttpUrl.get(url).host());
            }
            return connection;
        }).commit();
        // The chat, set up as the older HomeActivity did; MainTabActivity connects the user.
        MyRongUtil.initRongCloud();
        MyRongUtil.setRongProperty();
        MyRongUtil.setRongUserInfoUserInfo();
        MyRongUtil.setEventListener(new Handler(Looper.getMainLooper()));
        MyRongUtil.setNoticeClickListener();
        // The AI module saves its pictures itself (thirdPartyType 0) and shows the price estimate;
        // this app gives it no InteractCallback.
        AiProperty.getInstance().setUp(this, null, 0, true);
        // The album uploads send originals and videos through Amplify.Storage; its S3 plugin is
        // set up here from res/raw/amplifyconfiguration.json, as nothing else does.
        try {
            Amplify.addPlugin(new AWSS3StoragePlugin());
            Amplify.configure(getApplicationContext());
        } catch (AmplifyException e) {
            Log.w("MyApplication", "Amplify: " + e.getMessage());
        }
    }

    public static MyApplication getApplication() {
        return sApplication;
    }

    public static Context getAppContext() {
        return sApplication.getApplicationContext();
    }

    public AppBaseInfo getAppBaseInfo() {
        return mAppBaseInfo;
    }

    public boolean isHaveHomePage() {
        return mHaveHomePage;
    }

    public void setHaveHomePage(boolean haveHomePage) {
        mHaveHomePage = haveHomePage;
    }

    /**
     * The weight unit the user chose, "LBS" or "MT".
     */
    public String getSelectUnit() {
        return mSelectUnit;
    }

    /**
     * @param from which screen changed the unit (kept for logging only)
     */
    public void setSelectUnit(String selectUnit, int from) {
        setSelectUnit(selectUnit, from, false);
    }

    /**
     * @param refreshPrices also asks the price pages to show the new unit
     */
    public void setSelectUnit(String selectUnit, int from, boolean refreshPrices) {
        if (TextUtils.isEmpty(selectUnit)) {
            return;
        }
        mSelectUnit = selectUnit;
        SharedPreferencesUtil.putString("select_unit", selectUnit);
        if (refreshPrices) {
            CommonUtil.postRefreshAllPricePageEvent();
        }
    }

    /**
     * The language the pages are shown in: the user's choice, else the system's.
     */
    public String getLanguage() {
        String language = CommonUtil.getSavedLanguage();
        return TextUtils.isEmpty(language) ? Locale.getDefault().getLanguage() : language;
    }

    public boolean isUploadingImg() {
        return mUploadingImg;
    }

    public void setUploadingImg(boolean uploadingImg) {
        mUploadingImg = uploadingImg;
    }

    public boolean isUploadingOriginImg() {
        return mUploadingOriginImg;
    }

    public void setUploadingOriginImg(boolean uploadingOriginImg) {
        mUploadingOriginImg = uploadingOriginImg;
    }

    /**
     * True while the app is under store review; this build is never under review.
     */
    public boolean isUnderCheck() {
        return false;
    }

    public boolean isBuyProductRefreshError() {
        return mBuyProductRefreshError;
    }

    public void setBuyProductRefreshError(boolean buyProductRefreshError) {
        mBuyProductRefreshError = buyProductRefreshError;
    }
}
