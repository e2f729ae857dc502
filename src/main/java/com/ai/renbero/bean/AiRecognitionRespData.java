/*
 * Carries a recognition result: the uploaded file plus a list of similar pictures, each with its
 * own score, categories and recovery entries. Neither the outer class nor the nested bean
 * implements Serializable. There are only getters and setters, with no defaults beyond Java's
 * zero, false and null.
 */
package com.ai.renbero.bean;

import java.util.List;

public class AiRecognitionRespData {
    private FileUploadedInfo fileInfo;

    /**
     * Null until set. Nothing here creates an empty list, so readers should check before
     * iterating.
     */
    private List<SimilarityPictureResponseListBean> similarityPictureRespList;

    public List<SimilarityPictureResponseListBean> getSimilarityPictureRespList() {
        return similarityPictureRespList;
    }

    public void setSimilarityPictureRespList(List<SimilarityPictureResponseListBean> similarityPictureRespList) {
        this.similarityPictureRespList = similarityPictureRespList;
    }

    public FileUploadedInfo getFileInfo() {
        return fileInfo;
    }

    public void setFileInfo(FileUploadedInfo fileInfo) {
        this.fileInfo = fileInfo;
    }

    public static class SimilarityPictureResponseListBean {
        /**
         * content is a float here, while ManualAnalyzeRespData's similar bean uses a double.
         * Moving a value between the two widens or narrows it.
         */
        private float content;

        private CategoryInfo categoryInfo;
        private CategoryInfo subCategoryInfo;

        /**
         * The identifier is stored as a double, so casting it to an int field drops any fraction.
         */
        private double similarityPictureId;
        private String generateUrl;
        private double confidence;
        /**
         * The field is isSelfChoose, but the accessors are isSelfChoose() and setSelfChoose(...),
         * so bean introspection sees a property named selfChoose. It starts false.
         */
        private boolean isSelfChoose;

        private List<RecoveryResponseListBean> recoveryResponseList;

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

        public double getConfidence() {
            return confidence;
        }

        public void setConfidence(double confidence) {
            this.confidence = confidence;
        }

        public boolean isSelfChoose() {
            return isSelfChoose;
        }

        public void setSelfChoose(boolean selfChoose) {
            isSelfChoose = selfChoose;
        }

        public float getContent() {
            return content;
        }

        public void setContent(float content) {
            this.content = content;
        }

        public List<RecoveryResponseListBean> getRecoveryResponseList() {
            return recoveryResponseList;
        }

        public void setRecoveryResponseList(List<RecoveryResponseListBean> recoveryResponseList) {
            this.recoveryResponseList = recoveryResponseList;
        }
    }
}
