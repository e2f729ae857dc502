/*
 * A legend entry. ColorItemAdapter parses the color string and falls back to gray when it cannot.
 * The meaning comes in two languages.
 */
package com.ai.renbero.bean;

/**
 * 检测结果的颜色图例：颜色（#RRGGBB）及其含义
 */
public class ColorInfo {
    private String color;
    private String nameCn;
    private String nameEn;

    public String getColor() {
        return color;
    }

    public String getNameCn() {
        return nameCn;
    }

    public String getNameEn() {
        return nameEn;
    }
}
