/*
 * Holds one result that pairs an uploaded file's info with a numeric content value, a category, a
 * sub-category and a list of RecoveryResponseListBean entries; every field starts null, or 0 for
 * content, and is filled only through its setter.
 */
package com.renbero.bean;

import java.util.List;

public class CrossSectionCalculateRespData {

    private FileUploadedInfo fileInfo;
    private double content;
    private CategoryInfo categoryInfo;
    /**
     * Same CategoryInfo type as categoryInfo; which level an instance holds depends only on which
     * setter the caller uses.
     */
    private CategoryInfo subCategoryInfo;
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
