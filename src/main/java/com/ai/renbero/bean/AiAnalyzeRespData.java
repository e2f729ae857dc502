/*
 * Holds one analysis result: the uploaded file's info, a text content, retake tips, and a main and
 * a sub category. It is a plain Serializable holder with no logic, so each field stays null until
 * its setter is called.
 */
package com.ai.renbero.bean;

import java.io.Serializable;

public class AiAnalyzeRespData implements Serializable {
    private FileUploadedInfo fileInfo;

    private String content;
    private String retakeTips;
    private CategoryInfo categoryInfo;
    /**
     * Same CategoryInfo type as categoryInfo. Nothing here sets its categoryType, so it keeps
     * whatever value the object was built with.
     */
    private CategoryInfo subCategoryInfo;

    public FileUploadedInfo getFileInfo() {
        return fileInfo;
    }

    public void setFileInfo(FileUploadedInfo fileInfo) {
        this.fileInfo = fileInfo;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRetakeTips() {
        return retakeTips;
    }

    public void setRetakeTips(String retakeTips) {
        this.retakeTips = retakeTips;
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
}
