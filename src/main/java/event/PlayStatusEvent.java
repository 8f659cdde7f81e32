package event;

/**
 * Posted by the player service when playback starts, pauses, stops, buffers or fails.
 * bufferProgress is in the same unit as the track duration (ms), ready for a seek bar's
 * secondary progress.
 */
public class PlayStatusEvent {
    public static final int STATUS_IDLE = 0;
    public static final int STATUS_PREPARING = 1;
    public static final int STATUS_PLAYING = 2;
    public static final int STATUS_PAUSED = 3;
    public static final int STATUS_ERROR = 4;

    private final int status;
    private final boolean isPlaying;
    private final long bufferProgress;

    public PlayStatusEvent(int status, boolean isPlaying, long bufferProgress) {
        this.status = status;
        this.isPlaying = isPlaying;
        this.bufferProgress = bufferProgress;
    }

    public int getStatus() {
        return status;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public long getBufferProgress() {
        return bufferProgress;
    }
}
