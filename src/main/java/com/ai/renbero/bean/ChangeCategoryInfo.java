/*
 * Request payload for moving pictures between categories. It holds one entry per picture, naming
 * the picture, its main and sub category before and after, and the recovery items that go with it.
 * There are only getters and setters, and nothing checks that the before and after ids differ.
 */
package com.ai.renbero.bean;

import java.util.List;

public class ChangeCategoryInfo {
    private List<ChangePicturesInfoReqListDTO> changePicturesInfoReqList;

    public List<ChangePicturesInfoReqListDTO> getChangePicturesInfoReqList() {
        return changePicturesInfoReqList;
    }

    public void setChangePicturesInfoReqList(List<ChangePicturesInfoReqListDTO> changePicturesInfoReqList) {
        this.changePicturesInfoReqList = changePicturesInfoReqList;
    }

    public static class ChangePicturesInfoReqListDTO {


        private int pictureId;
        /**
         * The before and after ids are stored side by side. All four are ints, so an unset one
         * reads as 0, which looks the same as a real id 0.
         */
        private int beforeCategoryId;
        private int beforeSubCategoryId;
        private int categoryId;
        private int subCategoryId;
        /**
         * Uses ChangeRecoveryReqBean, the request-side pair of content and elementId, rather than
         * the RecoveryResponseListBean type that the response beans carry.
         */
        private List<ChangeRecoveryReqBean> recoveryReqList;

        public int getPictureId() {
            return pictureId;
        }

        public void setPictureId(int pictureId) {
            this.pictureId = pictureId;
        }

        public int getBeforeCategoryId() {
            return beforeCategoryId;
        }

        public void setBeforeCategoryId(int beforeCategoryId) {
            this.beforeCategoryId = beforeCategoryId;
        }

        public int getBeforeSubCategoryId() {
            return beforeSubCategoryId;
        }

        public void setBeforeSubCategoryId(int beforeSubCategoryId) {
            this.beforeSubCategoryId = beforeSubCategoryId;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public int getSubCategoryId() {
            return subCategoryId;
        }

        public void setSubCategoryId(int subCategoryId) {
            this.subCategoryId = subCategoryId;
        }

        public List<ChangeRecoveryReqBean> getRecoveryReqList() {
            return recoveryReqList;
        }

        public void setRecoveryReqList(List<ChangeRecoveryReqBean> recoveryReqList) {
            this.recoveryReqList = recoveryReqList;
        }

    }
}
