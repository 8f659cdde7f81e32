package listener;

import android.view.View;

/**
 * Answers the share popup: one method per share target.
 */
public interface ShareActionListener {

    void onShareWx(View view);

    void onShareFriends(View view);

    void onShareQQ(View view);

    void onShareWeibo(View view);
}
