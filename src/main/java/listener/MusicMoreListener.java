package listener;

import android.view.View;

/**
 * Answers the song "more" dialog; each item reports the row position it was opened for.
 */
public interface MusicMoreListener {

    void playNext(View view, int position);

    void addMusicBox(View view, int position, boolean collected);

    void downloadMusic(View view, int position);

    void onMusicComment(View view, int position);

    void onMusicLike(View view, int position, int isLike);

    void onMusicShare(View view, int position);

    void onFeedback(View view, int position);
}
