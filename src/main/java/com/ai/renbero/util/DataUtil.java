/*
 * Holds account and app settings for the whole process. A lazily created single instance loads
 * most values from SpUtil once, and getters return the in-memory copy. Each persisting setter
 * updates the field and then writes it back under the same key it was loaded from. Latitude and
 * longitude live only in memory and start from the PropertyConstant defaults each time the
 * instance is created. The delete-account info is stored as Gson JSON.
 */
package com.ai.renbero.util;

import com.ai.renbero.base.AiProperty;
import com.ai.renbero.bean.DeleteAccountInfo;
import com.ai.renbero.constant.PropertyConstant;
import com.google.gson.Gson;

public class DataUtil {

    private static DataUtil instance = null;

    private int languageIndex;
    private int accountId;
    private int allGalleryGroupId;
    private int favoritesGroupId;
    private int ungroupedGroupId;
    private String latitude = PropertyConstant.DEFAULT_LATITUDE;
    private String longitude = PropertyConstant.DEFAULT_LONGITUDE;
    private String appVersionType;
    private String rongUserToken;
    private DeleteAccountInfo deleteAccountInfo;

    private String phoneNumber;

    /**
     * Synchronized so that concurrent first calls build only one instance; the constructor reads
     * storage on that first call.
     */
    public static synchronized DataUtil getInstance() {
        if (instance == null) {
            instance = new DataUtil();
        }
        return instance;
    }

    private DataUtil() {
        // Without an application context, storage is not read: ints stay 0, strings and
        // deleteAccountInfo stay null, and only latitude and longitude have values. The instance
        // is still cached, so later calls get it in that state.
        if (AiProperty.getAppContext() == null) {
            return;
        }
        languageIndex = SpUtil.getInstance().getInt("language_index", -1);
        accountId = SpUtil.getInstance().getInt("account_id", 0);
        allGalleryGroupId = SpUtil.getInstance().getInt("all_photo_group_id", 10000046);
        favoritesGroupId = SpUtil.getInstance().getInt("favorites_group_id", 10000047);
        ungroupedGroupId = SpUtil.getInstance().getInt("ungrouped_group_id", 10000048);
        appVersionType = SpUtil.getInstance().getString("app_version_type", "General");
        rongUserToken = SpUtil.getInstance().getString("rong_user_token", "");
        // An absent key parses "{}" into a DeleteAccountInfo with default field values, so
        // getAccountInfo is non-null after a normal load.
        deleteAccountInfo = new Gson().fromJson(SpUtil.getInstance().getString("delete_account_info", "{}"), DeleteAccountInfo.class);
        phoneNumber = SpUtil.getInstance().getString("phone_number", "");
    }

    public void setLanguageIndex(int index) {
        languageIndex = index;
        // Unlike the other setters, this one passes a third argument, true, to SpUtil.putInt.
        SpUtil.getInstance().putInt("language_index", index, true);
    }

    public int getLanguageIndex() {
        return languageIndex;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
        SpUtil.getInstance().putInt("account_id", accountId);
    }

    public int getAccountId() {
        return accountId;
    }

    public void setAllGalleryGroupId(int allGalleryGroupId) {
        this.allGalleryGroupId = allGalleryGroupId;
        SpUtil.getInstance().putInt("all_photo_group_id", allGalleryGroupId);
    }

    public int getAllGalleryGroupId() {
        return allGalleryGroupId;
    }

    public void setFavoritesGroupId(int favoritesGroupId) {
        this.favoritesGroupId = favoritesGroupId;
        SpUtil.getInstance().putInt("favorites_group_id", favoritesGroupId);
    }

    public int getFavoritesGroupId() {
        return favoritesGroupId;
    }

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

    public void setLatitude(String latitude) {
        // Not persisted, so the value is lost when the process ends.
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getAppVersionType() {
        return appVersionType;
    }

    public void setAppVersionType(String appVersionType) {
        this.appVersionType = appVersionType;
        SpUtil.getInstance().putString("app_version_type", appVersionType);
    }

    public String getRongUserToken() {
        return rongUserToken;
    }

    public void setRongUserToken(String rongUserToken) {
        this.rongUserToken = rongUserToken;
        SpUtil.getInstance().putString("rong_user_token", rongUserToken);
    }

    public DeleteAccountInfo getAccountInfo() {
        return deleteAccountInfo;
    }

    public void setAccountInfo(DeleteAccountInfo accountInfo) {
        this.deleteAccountInfo = accountInfo;
        // Serialized with Gson. A null argument is stored as "null", which loads back as a null
        // DeleteAccountInfo.
        SpUtil.getInstance().putString("delete_account_info", new Gson().toJson(accountInfo));
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        SpUtil.getInstance().putString("phone_number", phoneNumber);
    }

    /**
     * Returns true unconditionally.
     */
    public boolean isUseBaiduMap() {
        return true;
    }
}
