package com.renbero.common;

/**
 * The album columns (the "train" custom columns) are loaded and saved.
 */
public interface CsSuccessCallback {
    void onSuccess();
}
