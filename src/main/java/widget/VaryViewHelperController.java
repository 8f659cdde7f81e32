package widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Puts a state view (loading, empty, error, no network) in the place of a content view, and puts
 * the content back with hide(). A tap on the state view calls the listener given with it.
 */
public class VaryViewHelperController {

    private final View contentView;
    private TextView stateView;

    public VaryViewHelperController(View contentView) {
        this.contentView = contentView;
    }

    private void show(String message, View.OnClickListener listener) {
        ViewGroup parent = (ViewGroup) contentView.getParent();
        if (parent == null && (stateView == null || stateView.getParent() == null)) {
            return;
        }
        Context context = contentView.getContext();
        if (stateView == null) {
            stateView = new TextView(context);
            stateView.setGravity(Gravity.CENTER);
        }
        stateView.setText(message);
        stateView.setOnClickListener(listener);
        stateView.setClickable(listener != null);
        if (stateView.getParent() == null) {
            int index = parent.indexOfChild(contentView);
            parent.removeViewAt(index);
            parent.addView(stateView, index, contentView.getLayoutParams());
        }
    }

    public void showLoading(String message) {
        show(message, null);
    }

    public void showEmpty(String message, View.OnClickListener listener) {
        show(message, listener);
    }

    public void showError(String message, View.OnClickListener listener) {
        show(message, listener);
    }

    public void showNetworkError(View.OnClickListener listener) {
        show("网络不可用，点击重试", listener);
    }

    public void hide() {
        if (stateView == null || stateView.getParent() == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) stateView.getParent();
        int index = parent.indexOfChild(stateView);
        parent.removeViewAt(index);
        parent.addView(contentView, index, stateView.getLayoutParams());
    }
}
