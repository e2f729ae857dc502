/*
 * Request body linking a group, named by a String groupId, to a list of pictures, each wrapped in
 * a PicDataInfo.
 */
package com.ai.renbero.bean;

import java.util.List;

public class BindAlbumReqData {

    private String groupId;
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
     * A wrapper with a single field, so each list entry adds a nested fileInfo object rather than
     * carrying the file fields directly.
     */
    public static class PicDataInfo {
        private FileUploadedInfo fileInfo;

        public FileUploadedInfo getFileInfo() {
            return fileInfo;
        }

        public void setFileInfo(FileUploadedInfo fileInfo) {
            this.fileInfo = fileInfo;
        }
    }
}
