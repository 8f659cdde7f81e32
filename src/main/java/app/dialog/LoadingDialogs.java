/*
 * Static helpers that inflate a loading layout, wrap it in a new plain Dialog, show it at once and
 * return it. Both show methods overwrite the single static slot, so an earlier loading dialog that
 * is still visible is no longer reachable through dismissLoading. It stays up unless the caller
 * kept the returned reference.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyterel.dj.R;

/**
 * 加载框
 */
public class LoadingDialogs {

    /**
     * Only the most recently shown dialog is tracked. dismissLoading cancels that one, and the
     * reference is cleared afterwards.
     */
    private static Dialog currentDialog = null;

    /**
     * Does nothing when no dialog is tracked. cancel also fires any cancel listener set on the
     * dialog before it is dismissed.
     */
    public static void dismissLoading() {
        if (currentDialog != null) {
            currentDialog.cancel();
            currentDialog = null;
        }
    }

    /**
     * Uses fixed loading text. The back key can cancel the dialog, but an outside tap cannot.
     */
    public static Dialog showLoading(Activity activity) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(R.layout.dialog_loading, null);
        TextView tvLoadingText = view.findViewById(R.id.id_tv_loading_dialog_text);
        tvLoadingText.setText("加载中...");
        currentDialog = new Dialog(activity, R.style.CustomProgressDialog);
        currentDialog.setCancelable(true);
        currentDialog.setCanceledOnTouchOutside(false);
        currentDialog.setContentView(view, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        currentDialog.show();
        return currentDialog;
    }

    /**
     * When isCancel is false the back key is ignored too, so only dismissLoading or the returned
     * dialog can close it.
     */
    public static Dialog showLoadingWithMessage(Activity activity, String message, boolean isCancel) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(R.layout.dialog_loading, null);
        TextView tvLoadingText = view.findViewById(R.id.id_tv_loading_dialog_text);
        tvLoadingText.setText(message);
        currentDialog = new Dialog(activity, R.style.CustomProgressDialog);
        currentDialog.setCancelable(isCancel);
        currentDialog.setCanceledOnTouchOutside(false);
        currentDialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        currentDialog.show();
        return currentDialog;
    }
}
