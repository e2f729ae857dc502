/*
 * Response holder for one uploaded file, a list of integer section coordinates and a list of
 * similar-picture entries. Each entry of the nested SimilarityPictureResponseListBean carries its
 * own URL, category and sub-category, content amount, recovery list and a flag marking it as a
 * calculate item, so each picture's results travel together. All lists are null until set; nothing
 * here builds or checks them.
 */
package com.renbero.bean;

import java.util.List;

public class ManualAnalyzeRespData {

    private FileUploadedInfo fileInfo;
    private List<SimilarityPictureResponseListBean> similarityPictureResponseList;
    /**
     * Raw integers in the order given; this class neither checks their count nor groups them into
     * points.
     */
    private List<Integer> sectionCoordinates;

    public List<SimilarityPictureResponseListBean> getSimilarityPictureResponseList() {
        return similarityPictureResponseList;
    }

    public void setSimilarityPictureResponseList(List<SimilarityPictureResponseListBean> similarityPictureResponseList) {
        this.similarityPictureResponseList = similarityPictureResponseList;
    }

    public FileUploadedInfo getFileInfo() {
        return fileInfo;
    }

    public void setFileInfo(FileUploadedInfo fileInfo) {
        this.fileInfo = fileInfo;
    }

    public List<Integer> getSectionCoordinates() {
        return sectionCoordinates;
    }

    public void setSectionCoordinates(List<Integer> sectionCoordinates) {
        this.sectionCoordinates = sectionCoordinates;
    }

    public static class SimilarityPictureResponseListBean {

        /**
         * The id is stored as a double, so whole ids read back as values like 12.0 and need a cast
         * before integer use.
         */
        private double similarityPictureId;
        private String generateUrl;
        private CategoryInfo categoryInfo;
        private CategoryInfo subCategoryInfo;
        /**
         * Getter isCalculateItem() and setter setCalculateItem(boolean) map to this field, so
         * tools that name properties by JavaBeans accessor rules see a property called
         * calculateItem.
         */
        private boolean isCalculateItem;
        private double content;
        private List<RecoveryResponseListBean> recoveryResponseList;

        public double getContent() {
            return content;
        }

        public void setContent(double content) {
            this.content = content;
        }

        public double getSimilarityPictureId() {
            return similarityPictureId;
        }

        public void setSimilarityPictureId(double similarityPictureId) {
            this.similarityPictureId = similarityPictureId;
        }

        public String getGenerateUrl() {
            return generateUrl;
        }

        public void setGenerateUrl(String generateUrl) {
            this.generateUrl = generateUrl;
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

        public boolean isCalculateItem() {
            return isCalculateItem;
        }

        public void setCalculateItem(boolean calculateItem) {
            isCalculateItem = calculateItem;
        }

        public List<RecoveryResponseListBean> getRecoveryResponseList() {
            return recoveryResponseList;
        }

        public void setRecoveryResponseList(List<RecoveryResponseListBean> recoveryResponseList) {
            this.recoveryResponseList = recoveryResponseList;
        }
    }
}
