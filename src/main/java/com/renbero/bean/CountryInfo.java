/*
 * Serializable dictionary entry with the same public fields as CategoryInfo, but with no equals or
 * hashCode override, so two instances are equal only when they are the same object.
 */
package com.renbero.bean;

import java.io.Serializable;

public class CountryInfo implements Serializable {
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
}
