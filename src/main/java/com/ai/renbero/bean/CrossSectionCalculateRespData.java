/*
 * Result of a cross-section calculation: a numeric content value, its main and sub category, the
 * source file's info and the recovery list. Unlike AiAnalyzeRespData, it does not implement
 * Serializable, so it cannot go where Java serialization is required.
 */
package com.ai.renbero.bean;

import java.util.List;

public class CrossSectionCalculateRespData {

    /**
     * A double here, whereas AiAnalyzeRespData and PhotoInspectRespData keep content as a String.
     */
    private double content;

    private CategoryInfo categoryInfo;
    private CategoryInfo subCategoryInfo;

    private FileUploadedInfo fileInfo;

    private List<RecoveryResponseListBean> recoveryResponseList;


    public double getContent() {
        return content;
    }

    public void setContent(double content) {
        this.content = content;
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

    public List<RecoveryResponseListBean> getRecoveryResponseList() {
        return recoveryResponseList;
    }

    public void setRecoveryResponseList(List<RecoveryResponseListBean> recoveryResponseList) {
        this.recoveryResponseList = recoveryResponseList;
    }

}
