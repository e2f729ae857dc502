package com.ai.renbero.base;

import android.app.Application;
import android.content.Context;

import com.ai.renbero.common.InteractCallback;
import com.renbero.base.MyApplication;
import com.renbero.util.DataUtil;

/**
 * The AI module's settings and its hooks into the host app. The host sets it up once at start
 * (setUp); the values that change while the app runs (the weight unit, the account, the album and
 * the login token) are read from the host each time they are asked for.
 */
public class AiProperty {

    private static final AiProperty sInstance = new AiProperty();
    private static Application sApplication;

    private InteractCallback mInteractCallback;
    /**
     * 0: the module uploads and saves pictures itself; 1: saving is handed to the host through
     * InteractCallback.onSave.
     */
    private int mThirdPartyType;
    private boolean mShowCalculatePrice;
    /**
     * Side of the cable crop square as a share of the photo width; 0 until the camera overlay sets
     * it, and readers then take 0.5.
     */
    private double mCropRate;
    /**
     * The AI platform's token from its login; until then the host's own login token is used.
     */
    private String mAiToken;

    public static AiProperty getInstance() {
        return sInstance;
    }

    /**
     * @param interactCallback the host's save/publish/gallery hooks, or null when it has none
     */
    public void setUp(Application application, InteractCallback interactCallback, int thirdPartyType, boolean showCalculatePrice) {
        sApplication = application;
        mInteractCallback = interactCallback;
        mThirdPartyType = thirdPartyType;
        mShowCalculatePrice = showCalculatePrice;
    }

    public static Application getApplication() {
        return sApplication;
    }

    public static Context getAppContext() {
        return sApplication == null ? null : sApplication.getApplicationContext();
    }

    public InteractCallback getInteractCallback() {
        return mInteractCallback;
    }

    public int getThirdPartyType() {
        return mThirdPartyType;
    }

    public boolean isShowCalculatePrice() {
        return mShowCalculatePrice;
    }

    /**
     * The host's weight unit, "LBS" or "MT".
     */
    public String getSelectUnit() {
        return MyApplication.getApplication().getSelectUnit();
    }

    /**
     * The user's "all photos" album, which holds the AI pictures.
     */
    public int getAllPhotoId() {
        return DataUtil.getInstance().getAllGalleryGroupId();
    }

    public double getCropRate() {
        return mCropRate;
    }

    public void setCropRate(double cropRate) {
        mCropRate = cropRate;
    }

    public void setAiToken(String aiToken) {
        mAiToken = aiToken;
    }

    public String getAiToken() {
        return mAiToken != null ? mAiToken : MyApplication.getApplication().getAppBaseInfo().getToken();
    }

    /**
     * The platform user the AI login is made for: the host's account.
     */
    public String getPlatformUserId() {
        return String.valueOf(DataUtil.getInstance().getAccountId());
    }

    /**
     * The host account's organisation.
     */
    public String getPlatformUserCode() {
        return DataUtil.getInstance().getTenantId();
    }

    /**
     * The host's accounts have no platform user type, so none is sent.
     */
    public String getPlatformUserType() {
        return null;
    }
}
