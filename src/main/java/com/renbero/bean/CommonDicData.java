package com.renbero.bean;

import com.renbero.base.MyApplication;
import com.renbero.util.LanguageUtil;

import java.io.Serializable;

/**
 * A dictionary entry (ports, payment and receive types): dictLabel is the Chinese text and
 * dictValue the English one. chooseTag marks an entry picked in a list.
 */
public class CommonDicData implements Serializable {
    private int id;
    private int dictDataId;
    private String dictLabel;
    private String dictValue;
    private String dictType;
    private String cssClass;
    private boolean chooseTag;

    /**
     * The label in the app's language: dictLabel in Chinese, else dictValue.
     */
    @Override
    public String toString() {
        if (LanguageUtil.isChinese(MyApplication.getAppContext())) {
            return dictLabel;
        } else {
            return dictValue;
        }
    }

    public int getId() {
        return id;
    }

    public int getDictDataId() {
        return dictDataId;
    }

    public void setDictDataId(int dictDataId) {
        this.dictDataId = dictDataId;
    }

    public void setDictLabel(String dictLabel) {
        this.dictLabel = dictLabel;
    }

    public String getDictValue() {
        return dictValue;
    }

    public void setDictValue(String dictValue) {
        this.dictValue = dictValue;
    }

    public String getDictType() {
        return dictType;
    }

    public String getCssClass() {
        return cssClass;
    }

    public boolean isChooseTag() {
        return chooseTag;
    }

    public void setChooseTag(boolean chooseTag) {
        this.chooseTag = chooseTag;
    }
}
