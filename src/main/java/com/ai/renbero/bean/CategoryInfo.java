/*
 * Describes one category entry: an id, Chinese and English names, dictionary metadata, a content
 * value and optional recovery entries. A categoryType marks it as a main, sub or content category.
 * equals accepts a match on the id or on either name. toString returns the name for the current
 * app language.
 */
package com.ai.renbero.bean;

import com.ai.renbero.base.AiProperty;
import com.renbero.util.LanguageUtil;

import java.io.Serializable;
import java.util.List;

public class CategoryInfo implements Serializable, Cloneable {
    public static final int CATEGORY_TYPE_MAIN = 0;
    public static final int CATEGORY_TYPE_SUB = 1;
    public static final int CATEGORY_TYPE_CONTENT = 2;
    public static final int CATEGORY_TYPE_UNSET = -1;
    /**
     * Starts at CATEGORY_TYPE_UNSET (-1) unless the one-argument constructor or the setter assigns
     * a value. Nothing checks that a set value is one of the 0 to 2 constants.
     */
    private int categoryType = CATEGORY_TYPE_UNSET;

    public int categoryId;
    public String categoryCn;
    public String categoryEn;
    public String createTime;
    public String dictType;
    public String remark;
    public int dictSort;
    public String status;
    public int parentId;
    public String createBy;
    public String updateBy;
    public String cssClass;
    public String listClass;
    public String isDefault;
    public String updateTime;
    public double content;

    private String sceneType;

    private List<RecoveryResponseListBean> recoveryResponseList;


    /**
     * Matches when any one of id, Chinese name or English name matches, so the relation is not
     * transitive. Two objects with default id 0 are always equal. hashCode uses only the id, so
     * objects equal by name alone may still hash differently.
     */
    @Override
    public boolean equals(Object object) {
        if (null == object) {
            return false;
        }
        if (!(object instanceof CategoryInfo)) {
            return false;
        } else {
            CategoryInfo categoryInfo = (CategoryInfo) object;
            if (categoryId == categoryInfo.categoryId) {
                return true;
            }
            // Names are compared only when the ids differ. For example, id 3 "A" and id 5 "A" are
            // equal through categoryCn. A null categoryCn on this side skips the check even if the
            // other side is also null.
            if (null != categoryCn && categoryCn.equals(categoryInfo.categoryCn)) {
                return true;
            }
            if (null != categoryEn && categoryEn.equals(categoryInfo.categoryEn)) {
                return true;
            }
            return false;
        }
    }

    @Override
    public int hashCode() {
        return categoryId;
    }

    @Override
    public String toString() {
        // Reads the language from the app context on each call, so the same object can print
        // differently after the language changes. If the chosen name is null, it returns null
        // rather than the other language's name.
        if (LanguageUtil.isChinese(AiProperty.getAppContext())) {
            return categoryCn;
        } else {
            return categoryEn;

        }
    }


    public CategoryInfo() {
    }

    /**
     * The only way besides setCategoryType to leave the unset default.
     */
    public CategoryInfo(int categoryType) {
        this.categoryType = categoryType;
    }

    public List<RecoveryResponseListBean> getRecoveryResponseList() {
        return recoveryResponseList;
    }

    public void setRecoveryResponseList(List<RecoveryResponseListBean> recoveryResponseList) {
        this.recoveryResponseList = recoveryResponseList;
    }

    public int getCategoryType() {
        return categoryType;
    }

    public void setCategoryType(int categoryType) {
        this.categoryType = categoryType;
    }


    public String getSceneType() {
        return sceneType;
    }

    public void setSceneType(String sceneType) {
        this.sceneType = sceneType;
    }
}
