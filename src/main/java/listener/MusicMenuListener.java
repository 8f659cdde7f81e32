package listener;

import android.view.View;

/**
 * Answers the song menu popup; each item reports the row position it was opened for.
 */
public interface MusicMenuListener {

    void playNext(View view, int position);

    void addToBox(View view, int position);

    void onMusicComment(View view, int position);

    void zan(View view, int position);

    void onMusicShare(View view, int position);

    void onFeedback(View view, int position);

    void delete(View view, int position);
}
