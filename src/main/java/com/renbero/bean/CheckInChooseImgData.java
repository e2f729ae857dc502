/*
 * Holds one chosen image: a local path, its FileUploadedInfo and an addTag flag.
 */
package com.renbero.bean;

public class CheckInChooseImgData {
    /**
     * Primitive boolean, false unless set; the path and the upload info stay null until their
     * setters run.
     */
    private boolean addTag;
    private String imgLocalPath;
    private FileUploadedInfo fileUploadedInfo;

    public boolean isAddTag() {
        return addTag;
    }

    public void setAddTag(boolean addTag) {
        this.addTag = addTag;
    }

    public String getImgLocalPath() {
        return imgLocalPath;
    }

    public void setImgLocalPath(String imgLocalPath) {
        this.imgLocalPath = imgLocalPath;
    }

    public FileUploadedInfo getFileUploadedInfo() {
        return fileUploadedInfo;
    }

    public void setFileUploadedInfo(FileUploadedInfo fileUploadedInfo) {
        this.fileUploadedInfo = fileUploadedInfo;
    }
}
