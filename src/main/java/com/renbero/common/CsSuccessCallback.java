package com.renbero.common;

/**
 * The custom column sets were loaded and saved (CommonUtil.loadCsData).
 */
public interface CsSuccessCallback {
    void onSuccess();
}
