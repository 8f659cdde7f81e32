/*
 * Mutable pair linking a file id to an int progress value; the constructor and setters store
 * values as given, without any range check.
 */
package com.cyterel.dj.down;

public class DownProgress {
    private long fileId;
    private int progress;

    public DownProgress(long fileId, int progress) {
        this.fileId = fileId;
        this.progress = progress;
    }

    public long getFileId() {
        return fileId;
    }

    public int getProgress() {
        return progress;
    }

    public void setFileId(long fileId) {
        this.fileId = fileId;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
