package event;

/**
 * Playback position and track duration, both in ms.
 */
public class PlayProgressEvent {
    private final long position;
    private final long duration;

    public PlayProgressEvent(long position, long duration) {
        this.position = position;
        this.duration = duration;
    }

    public long getPosition() {
        return position;
    }

    public long getDuration() {
        return duration;
    }
}
