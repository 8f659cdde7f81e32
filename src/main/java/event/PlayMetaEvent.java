package event;

import com.cyterel.dj.player.bean.Music;

/**
 * Posted by the player service when the playing track changes; music is null when the queue
 * is empty.
 */
public class PlayMetaEvent {
    private final Music music;

    public PlayMetaEvent(Music music) {
        this.music = music;
    }

    public Music getMusic() {
        return music;
    }
}
