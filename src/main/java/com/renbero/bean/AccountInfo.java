package com.renbero.bean;

import java.io.Serializable;

/**
 * The uploader account of a picture (PictureInfo.accountResponse). Nothing reads its fields yet.
 */
public class AccountInfo implements Serializable {
}
