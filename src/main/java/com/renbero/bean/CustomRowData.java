package com.renbero.bean;

import com.renbero.base.MyApplication;
import com.renbero.util.LanguageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * One row (field) of the dynamic storage and gallery forms. The server defines the column (name,
 * labels, DOM kind, type, visible, search); the form adds what the user entered (inputContent,
 * chosen object, images) and how to show it (hints, input mode, colours, flags).
 */
public class CustomRowData {
    private String columnName;
    private String columnLabel;
    private String columnLabelZh;
    private String columnDom;
    private String columnType;
    private boolean visible;
    private boolean search;
    private boolean multiLine;
    private boolean required;
    private boolean extraShowType;
    private boolean forbidEdit;
    private String hintCn;
    private String hintEn;
    private String inputContent;
    private int inputMode;
    private int limitBit;
    private int maxLines;
    private boolean inputPercent;
    private boolean needAutoCalculate;
    private int textColor;
    private int checkType;
    private Object chooseData;
    private List<PublishItemBean> imgList = new ArrayList<>();

    /**
     * The column's label in the app's language (columnLabelZh in Chinese, else columnLabel), as
     * forms, search pickers and toasts show it.
     */
    @Override
    public String toString() {
        return LanguageUtil.isChinese(MyApplication.getAppContext()) ? columnLabelZh : columnLabel;
    }

    /**
     * The hint in the app's language: hintCn in Chinese, else hintEn.
     */
    public String getHintByLan() {
        if (LanguageUtil.isChinese(MyApplication.getAppContext())) {
            return hintCn;
        } else {
            return hintEn;
        }
    }

    /**
     * @param inputMode 1 = decimal number, 2 = whole number, other = free text
     * @param limitBit  decimal places allowed in mode 1
     */
    public void setInputMode(int inputMode, int limitBit) {
        this.inputMode = inputMode;
        this.limitBit = limitBit;
    }

    /**
     * @param maxLines lines of a multi-line text field (0 lets the form choose)
     */
    public void setMultiLine(boolean multiLine, int maxLines) {
        this.multiLine = multiLine;
        this.maxLines = maxLines;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public String getColumnLabel() {
        return columnLabel;
    }

    public void setColumnLabel(String columnLabel) {
        this.columnLabel = columnLabel;
    }

    public String getColumnLabelZh() {
        return columnLabelZh;
    }

    public void setColumnLabelZh(String columnLabelZh) {
        this.columnLabelZh = columnLabelZh;
    }

    public String getColumnDom() {
        return columnDom;
    }

    public void setColumnDom(String columnDom) {
        this.columnDom = columnDom;
    }

    public String getColumnType() {
        return columnType;
    }

    public void setColumnType(String columnType) {
        this.columnType = columnType;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isSearch() {
        return search;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public boolean isExtraShowType() {
        return extraShowType;
    }

    public void setExtraShowType(boolean extraShowType) {
        this.extraShowType = extraShowType;
    }

    public boolean isForbidEdit() {
        return forbidEdit;
    }

    public void setForbidEdit(boolean forbidEdit) {
        this.forbidEdit = forbidEdit;
    }

    public void setHintCn(String hintCn) {
        this.hintCn = hintCn;
    }

    public void setHintEn(String hintEn) {
        this.hintEn = hintEn;
    }

    public String getInputContent() {
        return inputContent;
    }

    public void setInputContent(String inputContent) {
        this.inputContent = inputContent;
    }

    public int getInputMode() {
        return inputMode;
    }

    public int getLimitBit() {
        return limitBit;
    }

    public int getMaxLines() {
        return maxLines;
    }

    public boolean isInputPercent() {
        return inputPercent;
    }

    public void setInputPercent(boolean inputPercent) {
        this.inputPercent = inputPercent;
    }

    public boolean isNeedAutoCalculate() {
        return needAutoCalculate;
    }

    public void setNeedAutoCalculate(boolean needAutoCalculate) {
        this.needAutoCalculate = needAutoCalculate;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getCheckType() {
        return checkType;
    }

    public void setCheckType(int checkType) {
        this.checkType = checkType;
    }

    public Object getChooseData() {
        return chooseData;
    }

    public void setChooseData(Object chooseData) {
        this.chooseData = chooseData;
    }

    public List<PublishItemBean> getImgList() {
        return imgList;
    }

    /**
     * Files of an image row once its pictures are uploaded; null before, or after a failed upload.
     */
    private ArrayList<AddStorageParamData.FilesDTO> filesDTOS;

    public ArrayList<AddStorageParamData.FilesDTO> getFilesDTOS() {
        return filesDTOS;
    }

    public void setFilesDTOS(ArrayList<AddStorageParamData.FilesDTO> filesDTOS) {
        this.filesDTOS = filesDTOS;
    }
}
