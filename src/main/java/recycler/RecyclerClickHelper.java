package recycler;

import android.view.View;

/**
 * Click callbacks for list rows.
 */
public final class RecyclerClickHelper {

    public interface BaseListView {
        void onItemClick(View view, int position);
    }

    private RecyclerClickHelper() {
    }
}
