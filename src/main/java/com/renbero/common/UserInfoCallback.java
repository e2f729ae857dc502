package com.renbero.common;

import com.renbero.bean.LoginRespData;

/**
 * Result of CommonUtil.getUserInfoByToken: the user info on success, else the error message.
 */
public interface UserInfoCallback {
    void onLoadFinish(boolean isSuccess, LoginRespData loginRespData, String errMsg);
}
