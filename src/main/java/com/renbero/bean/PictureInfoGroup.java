/*
 * Groups picture records under one city label, holding the given list by reference without copying
 * it.
 */
package com.renbero.bean;

import java.io.Serializable;
import java.util.List;

public class PictureInfoGroup implements Serializable{
    public String cityInfo;
    public List<PictureInfo> pictureInfos;

    public PictureInfoGroup(){}

    public PictureInfoGroup(List<PictureInfo> pictureInfos) {
        this.pictureInfos = pictureInfos;
    }
}
