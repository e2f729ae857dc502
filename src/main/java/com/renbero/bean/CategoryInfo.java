/*
 * Dictionary entry for a category, with public dictionary fields, a content weight, recovery
 * responses and a categoryType tag. equals and hashCode make entries comparable by id, label or
 * value. toString picks the label or the value to show, depending on the app language.
 */
package com.renbero.bean;

import com.renbero.base.MyApplication;
import com.renbero.util.LanguageUtil;

import java.io.Serializable;
import java.util.List;

public class CategoryInfo implements Serializable {

    /**
     * Values for categoryType; -1 marks an entry whose type was never given, which is what the
     * no-argument constructor leaves.
     */
    public static final int CATEGORY_TYPE_UNSET = -1;
    public static final int CATEGORY_TYPE_MAIN = 0;
    public static final int CATEGORY_TYPE_SUB = 1;
    public static final int CATEGORY_TYPE_CONTENT = 2;

    public String isDefault;
    public String dictValue;
    public String cssClass;
    public String updateBy;
    public String listClass;
    public String remark;
    public String dictType;
    public int dictSort;
    public String dictLabel;
    public String status;
    public String createBy;
    public String createTime;
    public int dictDataId;
    public String updateTime;

    public double content;//内容的重量
    private List<RecoveryResponseListBean> recoveryResponseList;

    private int categoryType = CATEGORY_TYPE_UNSET;

    public CategoryInfo() {
    }

    public CategoryInfo(int categoryType) {
        this.categoryType = categoryType;
    }

    /**
     * Two entries are equal if the dictDataId values match, or the labels match, or the values
     * match. One shared key is enough. hashCode uses only dictDataId, so entries equal by label or
     * value alone may still hash differently.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof CategoryInfo)) {
            return false;
        }
        CategoryInfo info = (CategoryInfo) obj;
        // Checked first: because int fields default to 0, two entries whose dictDataId was never
        // set count as equal here, whatever their labels.
        if (this.dictDataId == info.dictDataId) {
            return true;
        }
        // A null label on this side skips straight to the value check instead of matching a null
        // label on the other side.
        if (this.dictLabel != null && this.dictLabel.equals(info.dictLabel)) {
            return true;
        }
        return this.dictValue != null && this.dictValue.equals(info.dictValue);
    }

    @Override
    public int hashCode() {
        // The id itself is the hash; for example, dictDataId 42 gives 42.
        return dictDataId;
    }

    @Override
    public String toString() {
        // Needs MyApplication's context. Returns dictLabel when LanguageUtil reports Chinese,
        // otherwise dictValue, and either may be null.
        if (LanguageUtil.isChinese(MyApplication.getAppContext())) {
            return dictLabel;
        } else {
            return dictValue;
        }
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
}
