/*
 * Signals that the gallery flow has finished so the caller can refresh.
 */
package com.ai.renbero.common;

/**
 * 用于打开相册刷新互动栏列表
 */
public interface OpenGalleryCallback {

    void onFinish();

}
