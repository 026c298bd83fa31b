package com.welvotra.slobuxe.eguh.net.oss;

/**
 * A stored video: fileId is "<folder path>/<file name>".
 */
public class VideoItem {
    private final String fileId;
    private final String fileName;

    public VideoItem(String fileId, String fileName) {
        this.fileId = fileId;
        this.fileName = fileName;
    }

    public String getFileId() {
        return fileId;
    }

    public String getFileName() {
        return fileName;
    }
}
