package event;

/**
 * Posted when the play mode changes (PlayManager.PLAY_MODE_*).
 */
public class PlayModeEvent {
    private final int mode;

    public PlayModeEvent(int mode) {
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }
}
