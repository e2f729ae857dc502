/*
 * Carries the path of the image just saved so the camera screen can refresh it. The path is fixed
 * at construction.
 */
package com.ai.renbero.event;

/**
 * 拍照页刷新最近保存的图片
 */
public class RefreshCameraPhotoEvent {
    private final String imgPath;

    public RefreshCameraPhotoEvent(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getImgPath() {
        return imgPath;
    }
}
