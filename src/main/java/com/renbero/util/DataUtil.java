/*
 * Keeps one lazily created holder of app-wide settings: language index, account and tenant ids,
 * gallery group ids, version type, token, account info and phone number. The constructor loads
 * each value from SpUtil storage once. Getters then answer from the fields. Each setter updates
 * its field and writes the value back under the same key the constructor reads, so both sides must
 * keep matching key strings. Latitude and longitude are the exception: they live only in memory
 * and start from the PropertyConstant defaults on each new instance.
 */
package com.renbero.util;

import com.renbero.base.MyApplication;
import com.renbero.bean.DeleteAccountInfo;
import com.renbero.constant.PropertyConstant;
import com.google.gson.Gson;

/**
 * 数据缓存到文件中，以便app被卸载前的使用的各种缓存数据
 */
public class DataUtil {

    /**
     * Created by the first getInstance call and then reused for the life of the process.
     */
    private static DataUtil instance;

    /**
     * 当前app使用语言的index
     */
    private int languageIndex;

    /**
     * accountId
     */
    private int accountId;

    private String tenantId;

    //纬度
    private String latitude = PropertyConstant.DEFAULT_LATITUDE;

    //经度
    private String longitude = PropertyConstant.DEFAULT_LONGITUDE;

    /**
     * When the application context is not yet available, no stored value is read. The instance
     * keeps Java defaults (0, null) plus the coordinate defaults, and because getInstance caches
     * it, those defaults stay until the process restarts.
     */
    private DataUtil() {
        if (MyApplication.getAppContext() == null) {
            return;
        }
        // -1 marks that no language index has been stored yet.
        languageIndex = SpUtil.getInstance().getInt("language_index", -1);
        accountId = SpUtil.getInstance().getInt("account_id", 0);
        tenantId = SpUtil.getInstance().getString("tenant_id");
        // Each group id falls back to its fixed default when its key has never been written.
        allGalleryGroupId = SpUtil.getInstance().getInt("all_photo_group_id", 10000046);
        favoritesGroupId = SpUtil.getInstance().getInt("favorites_group_id", 10000047);
        ungroupedGroupId = SpUtil.getInstance().getInt("ungrouped_group_id", 10000048);
        appVersionType = SpUtil.getInstance().getString("app_version_type",  "General");
        rongUserToken = SpUtil.getInstance().getString("rong_user_token",  "");
        // With nothing stored, Gson parses "{}" into a DeleteAccountInfo whose fields hold their
        // defaults, so in that case getAccountInfo returns an object rather than null.
        deleteAccountInfo = new Gson().fromJson(SpUtil.getInstance().getString("delete_account_info",  "{}"), DeleteAccountInfo.class);
        phoneNumber = SpUtil.getInstance().getString("phone_number",  "");
    }

    /**
     * Synchronized so that two threads calling at once cannot each build an instance.
     */
    public synchronized static DataUtil getInstance() {
        if (instance == null) {
            instance = new DataUtil();
        }
        return instance;
    }

    /**
     * 语言相关
     */
    public void setLanguageIndex(int languageIndex) {
        this.languageIndex = languageIndex;
        // Unlike the other setters, this passes an extra true flag to SpUtil; its effect is
        // decided inside SpUtil.
        SpUtil.getInstance().putInt("language_index", languageIndex, true);
    }

    public int getLanguageIndex() {
        return this.languageIndex;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
        SpUtil.getInstance().putInt("account_id", accountId);
    }

    public int getAccountId() {
        return accountId;
    }

    /**
     * Returns true no matter what is stored.
     */
    public boolean isUseBaiduMap() {
        return true;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
        SpUtil.getInstance().putString("tenant_id", tenantId);
    }

    /*相册分组，所有图片分组的id*/
    private int allGalleryGroupId;

    public void setAllGalleryGroupId(int allGalleryGroupId) {
        this.allGalleryGroupId = allGalleryGroupId;
        SpUtil.getInstance().putInt("all_photo_group_id", allGalleryGroupId);
    }

    public int getAllGalleryGroupId() {
        return allGalleryGroupId;
    }

    /*用户标记收藏的图片分类id*/
    private int favoritesGroupId;

    public void setFavoritesGroupId(int favoritesGroupId) {
        this.favoritesGroupId = favoritesGroupId;
        SpUtil.getInstance().putInt("favorites_group_id", favoritesGroupId);
    }

    public int getFavoritesGroupId() {
        return this.favoritesGroupId;
    }

    /*用户标记未分类的图片分类id*/
    private int ungroupedGroupId;

    public void setUngroupedGroupId(int ungroupedGroupId) {
        this.ungroupedGroupId = ungroupedGroupId;
        SpUtil.getInstance().putInt("ungrouped_group_id", ungroupedGroupId);
    }

    public int getUngroupedGroupId() {
        return ungroupedGroupId;
    }

    public String getLatitude() {
        return latitude;
    }

    /**
     * Not written to storage, so the value is lost when the process ends.
     */
    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    private String appVersionType;

    public String getAppVersionType() {
        return appVersionType;
    }

    public void setAppVersionType(String versionType) {
        this.appVersionType = versionType;
        SpUtil.getInstance().putString("app_version_type", versionType);
    }

    private String rongUserToken;

    public String getRongUserToken() {
        return rongUserToken;
    }

    public void setRongUserToken(String rongUserToken) {
        this.rongUserToken = rongUserToken;
        SpUtil.getInstance().putString("rong_user_token", rongUserToken);
    }

    private DeleteAccountInfo deleteAccountInfo;

    public DeleteAccountInfo getAccountInfo() {
        return deleteAccountInfo;
    }

    public void setAccountInfo(DeleteAccountInfo info) {
        this.deleteAccountInfo = info;
        // Stored as Gson JSON so that the constructor can parse it back into the same type.
        SpUtil.getInstance().putString("delete_account_info", new Gson().toJson(info));
    }

    private String phoneNumber;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        SpUtil.getInstance().putString("phone_number", phoneNumber);
    }
}
