/*
 * Carries a list of photos with a total count. Each RowsDTO holds one picture's id, name, URL,
 * taken date, location, favorite and delete flags, categories and recovery entries. It also holds
 * whether content is shown, whether the row is ticked, the extension and the description. There
 * are only getters and setters, and the outer class is not Serializable although its rows are.
 */
package com.ai.renbero.bean;

import java.io.Serializable;
import java.util.List;

public class AllPhotoImgRespData {

    /**
     * total is a double, so compare it with rows.size() only after a cast. For example, 12.0
     * becomes 12.
     */
    private double total;
    private List<RowsDTO> rows;


    /**
     * Cloneable is declared but clone is not overridden, so a copy is Object's shallow one: the
     * recoveryResponseList and CategoryInfo references stay shared between copies.
     */
    public static class RowsDTO implements Serializable, Cloneable {

        /**
         * An int, matching ChangePicturesInfoReqListDTO.pictureId, unlike the double
         * similarityPictureId in the similarity beans.
         */
        private int pictureId;

        private String pictureName;

        private String generateUrl;

        /**
         * Kept as a String and never parsed here, so its format is whatever was set.
         */
        private String takenDate;
        /**
         * favoriteSwitch and deleteFlag are doubles, so a test against 1 compares with 1.0. No
         * allowed values are enforced.
         */
        private double favoriteSwitch;
        /**
         * Coordinates are kept as Strings and never parsed. Null or empty values pass through
         * unchanged.
         */
        private String longitude;
        private String latitude;
        private double deleteFlag;

        private List<RecoveryResponseListBean> recoveryResponseList;

        /**
         * The accessors isShowContent() and setShowContent(...) expose this field to bean tools as
         * showContent. It starts false.
         */
        private boolean isShowContent;

        private CategoryInfo categoryInfo;
        private CategoryInfo subCategoryInfo;

        private boolean selectTag;//是否勾选
        private String pictureExt;//图片后缀
        private String remark;//图片描述


        public int getPictureId() {
            return pictureId;
        }

        public void setPictureId(int pictureId) {
            this.pictureId = pictureId;
        }

        public String getPictureName() {
            return pictureName;
        }

        public void setPictureName(String pictureName) {
            this.pictureName = pictureName;
        }

        public String getGenerateUrl() {
            return generateUrl;
        }

        public void setGenerateUrl(String generateUrl) {
            this.generateUrl = generateUrl;
        }

        public String getTakenDate() {
            return takenDate;
        }

        public void setTakenDate(String takenDate) {
            this.takenDate = takenDate;
        }


        public double getFavoriteSwitch() {
            return favoriteSwitch;
        }

        public void setFavoriteSwitch(double favoriteSwitch) {
            this.favoriteSwitch = favoriteSwitch;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }


        public double getDeleteFlag() {
            return deleteFlag;
        }

        public void setDeleteFlag(double deleteFlag) {
            this.deleteFlag = deleteFlag;
        }

        public List<RecoveryResponseListBean> getRecoveryResponseList() {
            return recoveryResponseList;
        }

        public void setRecoveryResponseList(List<RecoveryResponseListBean> recoveryResponseList) {
            this.recoveryResponseList = recoveryResponseList;
        }

        public CategoryInfo getCategoryInfo() {
            return categoryInfo;
        }

        public void setCategoryInfo(CategoryInfo categoryInfo) {
            this.categoryInfo = categoryInfo;
        }

        public CategoryInfo getSubCategoryInfo() {
            return subCategoryInfo;
        }

        public void setSubCategoryInfo(CategoryInfo subCategoryInfo) {
            this.subCategoryInfo = subCategoryInfo;
        }

        public boolean isShowContent() {
            return isShowContent;
        }

        public void setShowContent(boolean showContent) {
            isShowContent = showContent;
        }

        public boolean isSelectTag() {
            return selectTag;
        }

        public void setSelectTag(boolean selectTag) {
            this.selectTag = selectTag;
        }

        public String getPictureExt() {
            return pictureExt;
        }

        public void setPictureExt(String pictureExt) {
            this.pictureExt = pictureExt;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public List<RowsDTO> getRows() {
        return rows;
    }

    public void setRows(List<RowsDTO> rows) {
        this.rows = rows;
    }
}
