/*
 * Generic callback that passes back one string result.
 */
package com.ai.renbero.common;

/**
 * 通用的回调res
 */
public interface CommonReCallback {
    public void onCallback(String str);
}
