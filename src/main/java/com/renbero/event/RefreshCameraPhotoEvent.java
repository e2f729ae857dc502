package com.renbero.event;

/**
 * A photo was taken or saved (here or in the AI module); the camera screens show it as their
 * latest thumbnail.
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
