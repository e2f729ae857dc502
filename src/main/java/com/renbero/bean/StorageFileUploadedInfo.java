package com.renbero.bean;

/**
 * A file stored for a stock record: its name on the server, its url and, for a video, the url of
 * its cover picture.
 */
public class StorageFileUploadedInfo {
    private String fileName;
    private String url;
    private String coverUrl;

    public String getFileName() {
        return fileName;
    }

    public String getUrl() {
        return url;
    }

    public String getCoverUrl() {
        return coverUrl;
    }
}
