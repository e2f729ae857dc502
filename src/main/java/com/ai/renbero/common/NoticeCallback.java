/*
 * Reports whether an operation succeeded, together with an error string.
 */
package com.ai.renbero.common;

public interface NoticeCallback {
    void onNotice(boolean isSuccess, String err);
}
