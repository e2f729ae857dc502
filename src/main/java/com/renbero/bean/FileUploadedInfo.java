/*
 * Serializable record of an uploaded file's name, full path and generated URL, held in public
 * fields.
 */
package com.renbero.bean;

import java.io.Serializable;

public class FileUploadedInfo implements Serializable {

    public String fileName;
    public String fileFullPath;
    public String generateUrl;

}
