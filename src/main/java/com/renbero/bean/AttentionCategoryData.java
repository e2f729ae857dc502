package com.renbero.bean;

import com.renbero.util.CommonUtil;

/**
 * A followed category: its name in Chinese and English, how many asks match it, and its push
 * switch (0 on, 1 off).
 */
public class AttentionCategoryData {
    private String categoryNameZh;
    private String categoryNameEn;
    private int askNum;
    private int pushSwitch;

    public String getCategoryNameZh() {
        return categoryNameZh;
    }

    public String getCategoryNameEn() {
        return categoryNameEn;
    }

    public int getAskNum() {
        return askNum;
    }

    public int getPushSwitch() {
        return pushSwitch;
    }

    /**
     * The name in the app's language, as the filter tags show it.
     */
    @Override
    public String toString() {
        return CommonUtil.isChineseLanguage() ? categoryNameZh : categoryNameEn;
    }
}
