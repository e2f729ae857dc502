package com.renbero.bean;

import android.content.Context;

import com.renbero.util.LanguageUtil;

import java.io.Serializable;

/**
 * An offer validity option from the "biz_prescription" dictionary; isDefault is "Y" for the
 * preset one.
 */
public class SellerValidTime implements Serializable {
    private int dictDataId;
    private String dictLabel;
    private String dictValue;
    private String isDefault;

    /**
     * The option's text in the language of context: dictLabel in Chinese, else dictValue.
     */
    public String myTransToString(Context context) {
        if (LanguageUtil.isChinese(context)) {
            return dictLabel;
        } else {
            return dictValue;
        }
    }

    public int getDictDataId() {
        return dictDataId;
    }

    public String getIsDefault() {
        return isDefault;
    }
}
