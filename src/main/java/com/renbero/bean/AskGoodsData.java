/*
 * Holds a single picture id as a long, read and written only through its getter and setter.
 */
package com.renbero.bean;

public class AskGoodsData {
    private long pictureId;

    public long getPictureId() {
        return pictureId;
    }

    public void setPictureId(long pictureId) {
        this.pictureId = pictureId;
    }
}
