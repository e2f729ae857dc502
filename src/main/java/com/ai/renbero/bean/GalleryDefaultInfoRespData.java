package com.ai.renbero.bean;

/**
 * 默认相册信息
 */
public class GalleryDefaultInfoRespData {
    /**
     * The album that holds all the user's pictures.
     */
    private int allPhotoId;

    public int getAllPhotoId() {
        return allPhotoId;
    }
}
