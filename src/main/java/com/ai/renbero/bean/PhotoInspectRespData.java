/*
 * Result of a photo inspection. It holds the original file and an AI-produced file with its URL, a
 * main and sub category, recovery entries, and detected target items with boxes. It also holds
 * score, impurity, discount, yield, content, a color map, a warning in Chinese and English, and a
 * wiki summary. Score, impurity, discount, yield and content are Strings, so any arithmetic needs
 * parsing first. There are only getters and setters, and the class is not Serializable.
 */
package com.ai.renbero.bean;

import java.util.List;

public class PhotoInspectRespData {
    private FileUploadedInfo fileInfo;
    /**
     * A second file record beside fileInfo. Both use FileUploadedInfo, so each has its own
     * generateUrl.
     */
    private FileUploadedInfo aiFileInfo;
    /**
     * A separate URL beside aiFileInfo.generateUrl. Nothing here keeps the two in step.
     */
    private String aiGenerateUrl;

    private CategoryInfo categoryInfo;
    private CategoryInfo subCategoryInfo;

    private List<RecoveryResponseListBean> recoveryResponseList;

    /**
     * Null until set. Each entry names one target and its boxes.
     */
    private List<AiTargetItemResponseListBean> aiTargetItemResponseList;

    /**
     * These four values are Strings, so an empty or non-numeric value is stored as given and fails
     * only when parsed.
     */
    private String score;
    private String impurity;
    private String discount;
    private String yield;

    private String content;

    /**
     * A list of ColorInfo entries, null until set.
     */
    private List<ColorInfo> colormap;

    /**
     * The two language variants are kept side by side. Unlike CategoryInfo.toString, no method
     * here picks one by language.
     */
    private String warningCn;
    private String warningEn;

    /**
     * Nested wiki summary, stored by reference as given.
     */
    private AiWikiSimplifyRespData wiki;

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

    public String getYield() {
        return yield;
    }

    public void setYield(String yield) {
        this.yield = yield;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getWarningCn() {
        return warningCn;
    }

    public void setWarningCn(String warningCn) {
        this.warningCn = warningCn;
    }

    public String getWarningEn() {
        return warningEn;
    }

    public void setWarningEn(String warningEn) {
        this.warningEn = warningEn;
    }

    public AiWikiSimplifyRespData getWiki() {
        return wiki;
    }

    public void setWiki(AiWikiSimplifyRespData wiki) {
        this.wiki = wiki;
    }

    public List<ColorInfo> getColormap() {
        return colormap;
    }

    public void setColormap(List<ColorInfo> colormap) {
        this.colormap = colormap;
    }

    /**
     * Names one detected target and the boxes where it was found.
     */
    public static class AiTargetItemResponseListBean {
        private String targetItemName;
        /**
         * Each inner list holds one box's values as Strings. Neither the count per box nor the
         * number format is checked, so a reader must check the size and parse each value before
         * use.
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
