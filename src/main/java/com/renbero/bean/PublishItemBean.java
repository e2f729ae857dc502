package com.renbero.bean;

import java.io.Serializable;

/**
 * One image slot in the publish list, with its categories and either a local path or an uploaded
 * URL.
 */
public class PublishItemBean implements Serializable {

    //region image info
    public CategoryInfo categoryInfo;
    public CategoryInfo subCategoryInfo;
    private String localPath;
    private String imageUrl;
    private long pictureId;
    /**
     * Flag field kept in the list alongside the images.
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
}
