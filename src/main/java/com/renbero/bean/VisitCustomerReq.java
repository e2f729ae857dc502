/*
 * A mutable request body. Most fields have a getter and a setter, but lat and lng are only set and
 * address is only read, so address stays null unless deserialization fills it.
 */
package com.renbero.bean;

import java.util.List;

/**
 * A customer follow-up record as sent to the server: the customer, follow type and text, whether
 * it sold, the uploaded images and where it was made.
 */
public class VisitCustomerReq {
    private int customerId;
    /**
     * Kept apart from customerId, and 0 until it is set.
     */
    private int followId;
    private String followType;
    private String content;
    private boolean sold;
    /**
     * Holds info about files already uploaded, not local files; it may stay null when no image is
     * set.
     */
    private List<FileUploadedInfo> imageList;
    /**
     * The coordinates are Strings, unlike the doubles in JsClockInParamData, so numbers must be
     * formatted before they are set.
     */
    private String lat;
    private String lng;
    private String address;

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public int getFollowId() {
        return followId;
    }

    public void setFollowId(int followId) {
        this.followId = followId;
    }

    public String getFollowType() {
        return followType;
    }

    public void setFollowType(String followType) {
        this.followType = followType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isSold() {
        return sold;
    }

    public void setSold(boolean sold) {
        this.sold = sold;
    }

    public List<FileUploadedInfo> getImageList() {
        return imageList;
    }

    public void setImageList(List<FileUploadedInfo> imageList) {
        this.imageList = imageList;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getAddress() {
        return address;
    }
}
