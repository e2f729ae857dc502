/*
 * Keeps app and user settings in memory and mirrors each change to key-value storage through
 * SharedPreferencesUtil. The constructor, plus a field initializer for userState, loads every
 * field from its key, and each setter updates the field and then writes the same key, so a new
 * instance sees what an earlier one set. Getters only read the fields and never reload them.
 */
package com.renbero.bean;

import com.renbero.util.SharedPreferencesUtil;

public class AppBaseInfo {
    /**
     * These fields have no access modifier, so other classes in the package can assign them
     * directly, and doing so skips the storage write that the setters perform.
     */
    boolean isVerifiedPhone;
    String mAppUpdateTypeTip;
    /**
     * Field initializers run before the constructor body, so userState is read here, with 0 passed
     * as the default, before the other keys are read.
     */
    int userState = SharedPreferencesUtil.getInt("bs_userState", 0);
    String transactionUrl;
    boolean haveBzType;
    boolean haveCountry;
    boolean haveCompany;
    private String token;
    private String mUserInfoStr;

    public boolean isVerifiedPhone() {
        return isVerifiedPhone;
    }

    public void setVerifiedPhone(boolean verifiedPhone) {
        isVerifiedPhone = verifiedPhone;
        SharedPreferencesUtil.putBoolean("bs_isVerifiedPhone", verifiedPhone);
    }

    public String getAppUpdateTypeTip() {
        return mAppUpdateTypeTip;
    }

    public void setAppUpdateTypeTip(String mAppUpdateTypeTip) {
        this.mAppUpdateTypeTip = mAppUpdateTypeTip;
        SharedPreferencesUtil.putString("bs_appTip", mAppUpdateTypeTip);
    }

    public int getUserState() {
        return userState;
    }

    public void setUserState(int userState) {
        this.userState = userState;
        SharedPreferencesUtil.putInt("bs_userState", userState);
    }

    public String getTransactionUrl() {
        return transactionUrl;
    }

    public void setTransactionUrl(String transactionUrl) {
        this.transactionUrl = transactionUrl;
        SharedPreferencesUtil.putString("bs_transactionUrl", transactionUrl);
    }

    public boolean isHaveBzType() {
        return haveBzType;
    }

    public void setHaveBzType(boolean haveBzType) {
        this.haveBzType = haveBzType;
        SharedPreferencesUtil.putBoolean("bs_haveBzType", haveBzType);
    }

    public boolean isHaveCountry() {
        return haveCountry;
    }

    public void setHaveCountry(boolean haveCountry) {
        this.haveCountry = haveCountry;
        SharedPreferencesUtil.putBoolean("bs_haveCountry", haveCountry);
    }

    public boolean isHaveCompany() {
        return haveCompany;
    }

    public void setHaveCompany(boolean haveCompany) {
        this.haveCompany = haveCompany;
        SharedPreferencesUtil.putBoolean("bs_haveCompany", haveCompany);
    }

    public AppBaseInfo() {
        // This true is passed as the default for every boolean flag read below, unlike Java's
        // false default for an unset boolean field.
        Boolean b = true;
        isVerifiedPhone = SharedPreferencesUtil.getBoolean("bs_isVerifiedPhone", b);
        mAppUpdateTypeTip = SharedPreferencesUtil.getString("bs_appTip", "");
        transactionUrl = SharedPreferencesUtil.getString("bs_transactionUrl", "");
        haveBzType = SharedPreferencesUtil.getBoolean("bs_haveBzType", b);
        haveCountry = SharedPreferencesUtil.getBoolean("bs_haveCountry", b);
        haveCompany = SharedPreferencesUtil.getBoolean("bs_haveCompany", b);
        token = SharedPreferencesUtil.getString("bs_token", "");
        // This key has a different prefix from the bs_ keys, and setUserInfoStr writes the same
        // key.
        mUserInfoStr = SharedPreferencesUtil.getString("base_info_all_str", "");
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
        // The token is passed to storage as given, so a null or empty token is stored too.
        SharedPreferencesUtil.putString("bs_token", token);
    }

    public String getUserInfoStr() {
        return mUserInfoStr;
    }

    public void setUserInfoStr(String mUserInfoStr) {
        this.mUserInfoStr = mUserInfoStr;
        SharedPreferencesUtil.putString("base_info_all_str", mUserInfoStr);
    }
}
