/*
 * Result of inspecting one photo: discount, impurity and score as strings, a generated URL, a list
 * of named target items with their boxes, category and sub-category, two file infos and a recovery
 * list. Each field is set and read through plain accessors with no checks, so anything not set
 * stays null.
 */
package com.renbero.bean;

import java.util.List;

public class PhotoInspectRespData {
    /**
     * Values that may look numeric are kept as strings, so callers must parse them and handle null
     * or non-numeric text.
     */
    private String discount;
    private String impurity;
    private String score;
    private String aiGenerateUrl;
    private List<AiTargetItemResponseListBean> aiTargetItemResponseList;
    private CategoryInfo categoryInfo;
    private CategoryInfo subCategoryInfo;
    private FileUploadedInfo fileInfo;
    /**
     * A second FileUploadedInfo, independent of fileInfo; aiGenerateUrl is a separate string and
     * is not read from either.
     */
    private FileUploadedInfo aiFileInfo;
    private List<RecoveryResponseListBean> recoveryResponseList;

    public String getAiGenerateUrl() {
        return aiGenerateUrl;
    }

    public void setAiGenerateUrl(String aiGenerateUrl) {
        this.aiGenerateUrl = aiGenerateUrl;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getImpurity() {
        return impurity;
    }

    public void setImpurity(String impurity) {
        this.impurity = impurity;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public List<AiTargetItemResponseListBean> getAiTargetItemResponseList() {
        return aiTargetItemResponseList;
    }

    public void setAiTargetItemResponseList(List<AiTargetItemResponseListBean> aiTargetItemResponseList) {
        this.aiTargetItemResponseList = aiTargetItemResponseList;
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

    public FileUploadedInfo getFileInfo() {
        return fileInfo;
    }

    public void setFileInfo(FileUploadedInfo fileInfo) {
        this.fileInfo = fileInfo;
    }

    public FileUploadedInfo getAiFileInfo() {
        return aiFileInfo;
    }

    public void setAiFileInfo(FileUploadedInfo aiFileInfo) {
        this.aiFileInfo = aiFileInfo;
    }

    public List<RecoveryResponseListBean> getRecoveryResponseList() {
        return recoveryResponseList;
    }

    public void setRecoveryResponseList(List<RecoveryResponseListBean> recoveryResponseList) {
        this.recoveryResponseList = recoveryResponseList;
    }

    public static class AiTargetItemResponseListBean {

        private String targetItemName;
        /**
         * A list of lists of strings for each target item; the inner values stay text, and neither
         * their length nor their order is checked here.
         */
        private List<List<String>> boxes;

        public String getTargetItemName() {
            return targetItemName;
        }

        public void setTargetItemName(String targetItemName) {
            this.targetItemName = targetItemName;
        }

        public List<List<String>> getBoxes() {
            return boxes;
        }

        public void setBoxes(List<List<String>> boxes) {
            this.boxes = boxes;
        }
    }
}
