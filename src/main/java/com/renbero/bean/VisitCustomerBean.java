/*
 * Represents one contact method option: a type string from the listed constants, an Android string
 * resource id for its label, and a selected flag that starts false.
 */
package com.renbero.bean;

import android.content.Context;

public class VisitCustomerBean {
    /**
     * TYPE_VISIT:拜访客户 TYPE_CALL:打电话 TYPE_WHATSAPP：whatsapp TYPE_WECHAT：微信 TYPE_MESSAGE: 消息 TYPE_EMAIL: 电子邮件
     */
    public static final String TYPE_VISIT = "Visit";
    public static final String TYPE_CALL = "Call";
    public static final String TYPE_WHATSAPP = "Whatsapp";
    public static final String TYPE_WECHAT = "Wechat";
    public static final String TYPE_MESSAGE = "Message";
    public static final String TYPE_EMAIL = "Email";

    private String type;
    private int resourceId;
    private boolean selectTag;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isSelectTag() {
        return selectTag;
    }

    public void setSelectTag(boolean selectTag) {
        this.selectTag = selectTag;
    }

    /**
     * Does not check that type is one of the constants, so any string is accepted.
     */
    public VisitCustomerBean(String type, int resourceId) {
        this.type = type;
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public String toMyString(Context context) {
        // Resolves the label through the given Context; resourceId must name an existing string
        // resource or Android throws Resources.NotFoundException.
        return context.getString(resourceId);
    }
}
