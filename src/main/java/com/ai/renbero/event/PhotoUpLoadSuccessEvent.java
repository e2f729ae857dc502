/*
 * Event that reports a successful photo upload and carries the original file path.
 */
package com.ai.renbero.event;

/**
 * 图片上传成功
 */
public class PhotoUpLoadSuccessEvent {
    private String oriPath;//标识文件路径

    public String getOriPath() {
        return oriPath;
    }

    public void setOriPath(String mPath) {
        this.oriPath = mPath;
    }

    public PhotoUpLoadSuccessEvent(String oriPath) {
        this.oriPath = oriPath;
    }
}
