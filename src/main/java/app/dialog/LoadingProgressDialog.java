/*
 * A ProgressDialog that, once created, replaces its default content with a custom loading layout
 * sized to wrap its content. The back key can cancel it, but an outside tap cannot. The show and
 * dismiss overrides only pass through to the superclass.
 */
package app.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

import com.cyterel.dj.R;

public class LoadingProgressDialog extends ProgressDialog {

    public LoadingProgressDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Runs from onCreate after super.onCreate, so this layout replaces the content ProgressDialog
     * set up, and the window exists when its attributes are read.
     */
    private void initWindow(Context context) {
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(false);
        this.setContentView(R.layout.loading);
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        this.getWindow().setAttributes(lp);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.initWindow(this.getContext());
    }

    @Override
    public void show() {
        super.show();
    }

}
