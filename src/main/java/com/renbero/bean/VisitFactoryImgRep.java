package com.renbero.bean;

/**
 * A file of a factory visit the server took; fileName is the uploaded file's name.
 */
public class VisitFactoryImgRep {
    private String fileName;

    public VisitFactoryImgRep(String fileName) {
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }
}
