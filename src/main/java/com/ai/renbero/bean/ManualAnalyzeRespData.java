/*
 * Result of a manual analysis: the uploaded file, the similar pictures found, a list of section
 * coordinates and a detection confidence. Its nested SimilarityPictureResponseListBean resembles
 * the one in AiRecognitionRespData but differs in types. Here content is a double and confidence a
 * String, and it carries isCalculateItem instead of isSelfChoose. Both this class and the nested
 * bean implement Serializable.
 */
package com.ai.renbero.bean;

import java.io.Serializable;
import java.util.List;

public class ManualAnalyzeRespData implements Serializable {
    private FileUploadedInfo fileInfo;

    private List<SimilarityPictureResponseListBean> similarityPictureRespList;

    /**
     * Stored exactly as given. No length or null check is made, so readers must check the size
     * before indexing.
     */
    private List<Integer> sectionCoordinates;

    /**
     * A double at the top level, while each similar picture's confidence below is a String. That
     * String must be parsed before comparing, for example "0.85" against 0.85.
     */
    private double detectConfidence;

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

    public List<Integer> getSectionCoordinates() {
        return sectionCoordinates;
    }

    public void setSectionCoordinates(List<Integer> sectionCoordinates) {
        this.sectionCoordinates = sectionCoordinates;
    }

    public double getDetectConfidence() {
        return detectConfidence;
    }

    public void setDetectConfidence(double detectConfidence) {
        this.detectConfidence = detectConfidence;
    }

    /**
     * Serializable like its outer class, so it can travel with it. Its CategoryInfo fields are
     * Serializable too.
     */
    public static class SimilarityPictureResponseListBean implements Serializable {
        private double content;

        /**
         * The identifier is held as a double, as in AiRecognitionRespData, so casting it to int
         * drops any fraction.
         */
        private double similarityPictureId;
        private String generateUrl;

        private CategoryInfo categoryInfo;
        private CategoryInfo subCategoryInfo;

        /**
         * A String rather than a number. Sorting by it compares text, so "0.9" sorts after "0.85"
         * but "10" sorts before "9".
         */
        private String confidence;

        /**
         * With the accessors isCalculateItem() and setCalculateItem(...), bean tools see a
         * property named calculateItem. It starts false.
         */
        private boolean isCalculateItem;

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

        public String getConfidence() {
            return confidence;
        }

        public void setConfidence(String confidence) {
            this.confidence = confidence;
        }
    }
}
