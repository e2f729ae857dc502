/*
 * Serializable record of one uploaded file: its name, full path and generated URL, all public.
 */
package com.ai.renbero.bean;

import java.io.Serializable;

public class FileUploadedInfo implements Serializable {
    public String fileName;
    public String fileFullPath;
    public String generateUrl;
}
