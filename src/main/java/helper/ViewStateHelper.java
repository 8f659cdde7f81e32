package helper;

import android.view.View;

/**
 * Holds the content view of a screen whose loading, empty and error states it stands for.
 */
public class ViewStateHelper {

    private final View contentView;

    public ViewStateHelper(View contentView) {
        this.contentView = contentView;
    }
}
