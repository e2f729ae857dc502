/*
 * Holds an album-pictures answer: a total and its PictureInfo rows.
 */
package com.renbero.bean;

import java.util.List;

public class AlbumImagesRespData {
    public int total;
    public List<PictureInfo> rows;
}
