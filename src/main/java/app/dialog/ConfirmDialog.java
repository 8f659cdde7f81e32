/*
 * A confirm dialog whose title, content and button texts are collected through chained setters and
 * written to the views when onCreate binds them. The setters only store strings, so they must be
 * called before the dialog is first shown; later calls never reach the views. Submit reports true
 * to the ConfirmListener and leaves the dialog open. Cancel reports false and then dismisses it.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cyterel.dj.R;

public class ConfirmDialog extends Dialog implements View.OnClickListener {
    private Context context;
    /**
     * Never assigned in this class, so it keeps Java's default false, and onCreate disables
     * cancelling by an outside tap.
     */
    private boolean canceledOnTouchOutside;
    private ConfirmListener listener;
    private TextView titleView, contentView, submitView, cancelView;
    private String submitText, cancelText, titleText, contentText;

    public ConfirmDialog(Context context, int themeResId, ConfirmListener listener) {
        super(context, themeResId);
        this.context = context;
        this.listener = listener;
    }

    /**
     * Each text is applied only if non-empty; a null or empty value leaves the layout's default
     * text.
     */
    private void bindViews() {
        titleView = findViewById(R.id.title);
        contentView = findViewById(com.cyterel.dj.R.id.tv_content);
        submitView = findViewById(com.cyterel.dj.R.id.submit);
        cancelView = findViewById(com.cyterel.dj.R.id.cancel);
        submitView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        if (!TextUtils.isEmpty(submitText)) {
            submitView.setText(submitText);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            cancelView.setText(cancelText);
        }
        if (!TextUtils.isEmpty(titleText)) {
            titleView.setText(titleText);
        }
        if (!TextUtils.isEmpty(contentText)) {
            contentView.setText(contentText);
        }
    }

    public ConfirmDialog setContentText(String contentText) {
        this.contentText = contentText;
        return this;
    }

    public ConfirmDialog setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public ConfirmDialog setSubmitText(String submitText) {
        this.submitText = submitText;
        return this;
    }

    public ConfirmDialog setTitleText(String titleText) {
        this.titleText = titleText;
        return this;
    }

    /**
     * A String argument selects this overload over Dialog.setTitle(CharSequence). It therefore
     * only stores the text for the title view, just as setTitleText does, and returns this for
     * chaining.
     */
    public ConfirmDialog setTitle(String title) {
        this.titleText = title;
        return this;
    }

    /**
     * On cancel the listener runs before dismiss, so it still sees a showing dialog. On submit the
     * listener must dismiss the dialog itself if it should close.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case com.cyterel.dj.R.id.submit:
                if (listener != null) {
                    listener.onResult(this, true);
                }
                break;
            case com.cyterel.dj.R.id.cancel:
                if (listener != null) {
                    listener.onResult(this, false);
                }
                this.dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.cyterel.dj.R.layout.common_dialog);
        setCanceledOnTouchOutside(canceledOnTouchOutside);
        this.bindViews();
    }

    public interface ConfirmListener {
        void onResult(Dialog dialog, boolean result);
    }
}
