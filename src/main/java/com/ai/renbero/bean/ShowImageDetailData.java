package com.ai.renbero.bean;

/**
 * The showImageDetail bridge call's data: show "0" hides the image details, anything else shows them.
 */
public class ShowImageDetailData {

    private String show;

    public String getShow() {
        return show;
    }
}
