/*
 * A prompt dialog whose title and content texts are stored by chained setters and applied when
 * onCreate binds the views. The cancel and submit buttons report false and true to the
 * PromptListener, and neither dismisses the dialog, so the listener must. An outside tap cancels
 * the dialog without calling the listener.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cyterel.dj.R;

public class PromptDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private TextView titleView, contentView, submitView, cancelView;
    private String submitText, cancelText, titleText, contentText;
    private PromptListener listener;

    public PromptDialog(Context context, int themeResId, PromptListener listener) {
        super(context, themeResId);
        this.context = context;
        this.listener = listener;
    }

    /**
     * Must run after setContentView. A text that is empty or null leaves the layout's default, so
     * setters must be called before the first show.
     */
    private void bindViews() {
        titleView = findViewById(R.id.tv_title);
        contentView = findViewById(R.id.tv_content);
        cancelView = findViewById(R.id.tv_cancel);
        submitView = findViewById(R.id.tv_submit);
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

    public PromptDialog setContentText(String contentText) {
        this.contentText = contentText;
        return this;
    }

    public PromptDialog setTitleText(String titleText) {
        this.titleText = titleText;
        return this;
    }

    /**
     * Unlike ConfirmDialog, the cancel branch here does not dismiss; both results leave the dialog
     * open for the listener to close.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                if (listener != null) {
                    listener.onResult(this, false);
                }
                break;
            case R.id.tv_submit:
                if (listener != null) {
                    listener.onResult(this, true);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_prompt_hq);
        // Closing by an outside tap produces no onResult call, so a caller waiting on the listener
        // gets no result in that case.
        setCanceledOnTouchOutside(true);
        bindViews();
    }

    public interface PromptListener {
        void onResult(Dialog dialog, boolean confirm);
    }
}
