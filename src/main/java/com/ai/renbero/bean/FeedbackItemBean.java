/*
 * One element row of the feedback form. The element id and names are fixed at construction, and
 * inputContent is the only mutable field.
 */
package com.ai.renbero.bean;

/**
 * 线缆反馈的一项：元素及用户填写的含量（百分数）
 */
public class FeedbackItemBean {
    private final int elementId;
    private final String nameEn;
    private final String nameCn;
    private String inputContent;

    public FeedbackItemBean(int elementId, String nameEn, String nameCn) {
        this.elementId = elementId;
        this.nameEn = nameEn;
        this.nameCn = nameCn;
    }

    public int getElementId() {
        return elementId;
    }

    public String getNameEn() {
        return nameEn;
    }

    public String getNameCn() {
        return nameCn;
    }

    public String getInputContent() {
        return inputContent;
    }

    /**
     * FeedbackItemListAdapter's watcher calls this with trimmed text as the user types. The value
     * stays null until then.
     */
    public void setInputContent(String inputContent) {
        this.inputContent = inputContent;
    }
}
