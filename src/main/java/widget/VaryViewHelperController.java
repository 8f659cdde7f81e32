package widget;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Puts a message (loading, empty, error, no network) in the place of a view, and puts the view
 * back on hide. A tap on the message calls the given listener.
 */
public class VaryViewHelperController {

    private final View targetView;
    private TextView stateView;

    public VaryViewHelperController(View targetView) {
        this.targetView = targetView;
    }

    public void showLoading(String msg) {
        show(msg, null);
    }

    public void showEmpty(String msg, View.OnClickListener onClickListener) {
        show(msg, onClickListener);
    }

    public void showError(String msg, View.OnClickListener onClickListener) {
        show(msg, onClickListener);
    }

    public void showNetworkError(View.OnClickListener onClickListener) {
        show("网络连接失败，点击重试", onClickListener);
    }

    public void hide() {
        ViewGroup parent = stateView == null ? null : (ViewGroup) stateView.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(stateView);
            parent.removeViewAt(index);
            parent.addView(targetView, index, stateView.getLayoutParams());
        }
    }

    private void show(String msg, View.OnClickListener onClickListener) {
        if (stateView == null) {
            stateView = new TextView(targetView.getContext());
            stateView.setGravity(Gravity.CENTER);
        }
        stateView.setText(msg);
        stateView.setOnClickListener(onClickListener);
        ViewGroup parent = (ViewGroup) targetView.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(targetView);
            parent.removeViewAt(index);
            parent.addView(stateView, index, targetView.getLayoutParams());
        }
    }
}
