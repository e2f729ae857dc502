/*
 * Describes one item in a publish list: a camera file path or an uploaded image URL, the database
 * picture id, whether a mark should be drawn, a category pair, a group id and indication text.
 */
package com.ai.renbero.bean;

import java.io.Serializable;

public class PublishItemBean implements Serializable {
    private String localPath; //相机拍的照相路径
    private String imageUrl; //一图上传的照片
    /**
     * A long here, while PictureInfo keeps pictureId as an int.
     */
    private long pictureId; //数据库中的pictureId
    private boolean isAddTag; //是否需要画标记


    /**
     * These fields are public, and unlike PictureInfo there is no lazy getter, so they can be
     * null.
     */
    public CategoryInfo categoryInfo;
    public CategoryInfo subCategoryInfo;

    private int groupId;
    private String indicationInfo;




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

    /**
     * The setter name drops the "is" prefix that the field carries.
     */
    public void setAddTag(boolean addTag) {
        isAddTag = addTag;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getIndicationInfo() {
        return indicationInfo;
    }

    public void setIndicationInfo(String indicationInfo) {
        this.indicationInfo = indicationInfo;
    }
}
