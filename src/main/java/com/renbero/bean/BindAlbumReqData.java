/*
 * Groups picture entries under one group id, and each PicDataInfo entry wraps one FileUploadedInfo
 * and nothing else.
 */
package com.renbero.bean;

import java.util.List;

public class BindAlbumReqData {

    private String groupId;
    /**
     * Stays null until setPictureRequestList runs; the setter keeps the caller's list reference,
     * so later changes to that list show here.
     */
    private List<PicDataInfo> pictureRequestList;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public List<PicDataInfo> getPictureRequestList() {
        return pictureRequestList;
    }

    public void setPictureRequestList(List<PicDataInfo> pictureRequestList) {
        this.pictureRequestList = pictureRequestList;
    }

    /**
     * Static nested class, so entries can be created without a BindAlbumReqData instance.
     */
    public static class PicDataInfo{

        private FileUploadedInfo fileInfo;

        public FileUploadedInfo getFileInfo() {
            return fileInfo;
        }

        public void setFileInfo(FileUploadedInfo fileInfo) {
            this.fileInfo = fileInfo;
        }
    }
}
