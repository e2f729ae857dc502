/*
 * Describes one entry in a publish image list, covering both the local file before upload and what
 * the server returned after it.
 */
package com.renbero.bean;

import java.io.Serializable;

public class PublishItemBean implements Serializable {

    //region image info
    public CategoryInfo categoryInfo;
    /**
     * Left null until assigned; nothing here creates a default.
     */
    public CategoryInfo subCategoryInfo;
    /**
     * The local path and the remote url are separate fields, and nothing here keeps them in step.
     */
    private String localPath;
    private String imageUrl;
    /**
     * A long that reads 0 until it is set.
     */
    private long pictureId;
    /**
     * The field is named isAddTag, but its accessors are isAddTag and setAddTag.
     */
    private boolean isAddTag;
    private int groupId;

    //endregion

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public long getPictureId() {
        return pictureId;
    }

    public void setPictureId(long pictureId) {
        this.pictureId = pictureId;
    }

    public boolean isAddTag() {
        return isAddTag;
    }

    public void setAddTag(boolean addTag) {
        isAddTag = addTag;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    //region upload info
    /**
     * A video; imageUrl then holds its cover picture.
     */
    private boolean videoTag;
    private String videoUrl;
    /**
     * Name, url and (for a video) cover url the server gave the uploaded file; a name marks the
     * item as already uploaded.
     */
    private String upLoadFileName;
    /**
     * Each of these stays null until its setter is called after the upload.
     */
    private String upLoadFileUrl;
    private String upLoadCover;
    //endregion

    public boolean isVideoTag() {
        return videoTag;
    }

    public void setVideoTag(boolean videoTag) {
        this.videoTag = videoTag;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getUpLoadFileName() {
        return upLoadFileName;
    }

    public void setUpLoadFileName(String upLoadFileName) {
        this.upLoadFileName = upLoadFileName;
    }

    public String getUpLoadFileUrl() {
        return upLoadFileUrl;
    }

    public void setUpLoadFileUrl(String upLoadFileUrl) {
        this.upLoadFileUrl = upLoadFileUrl;
    }

    public String getUpLoadCover() {
        return upLoadCover;
    }

    public void setUpLoadCover(String upLoadCover) {
        this.upLoadCover = upLoadCover;
    }
}
