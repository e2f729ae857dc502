/*
 * Reads back three values kept as text with a picture: score, impurity and discount. Any of them
 * may be null.
 */
package com.ai.renbero.bean;

/**
 * 图片扩展信息（pictureExt 的 JSON），由检测结果保存时写入
 */
public class PictureExtData {
    private String score;
    private String impurity;
    private String discount;

    public String getScore() {
        return score;
    }

    public String getImpurity() {
        return impurity;
    }

    public String getDiscount() {
        return discount;
    }
}
