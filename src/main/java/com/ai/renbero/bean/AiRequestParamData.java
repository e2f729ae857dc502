/*
 * The request body for recognition, filled only through setters. coordinates stays null unless a
 * crop is set.
 */
package com.ai.renbero.bean;

import java.util.List;

/**
 * AI识别请求参数：图片地址，及可选的框选坐标（左、上、右、下）
 */
public class AiRequestParamData {
    private String picture;
    private List<Integer> coordinates;

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setCoordinates(List<Integer> coordinates) {
        this.coordinates = coordinates;
    }
}
