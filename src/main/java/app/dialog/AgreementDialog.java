/*
 * Shows an agreement dialog that cannot be cancelled, and forwards taps on its four text views to
 * an AgreementListener. It passes the dialog itself, so the listener decides whether to dismiss
 * it. The layout is inflated and the views are bound in onCreate, so the view fields stay null
 * until the dialog is first created by show. show widens the window once super.show has built it.
 * The agree callback also reports the checkbox state, and no click path dismisses the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyterel.dj.R;
import com.cyterel.dj.utils.ScreenUtils;

public class AgreementDialog extends Dialog implements View.OnClickListener {
    private CheckBox agreeCheckBox;
    private TextView agreementContent, userAgreementView, privateAgreementView, rejectView, agreeView;
    private Context context;
    private AgreementListener listener;

    public AgreementDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        this.context = context;
    }

    /**
     * Must run after setContentView in onCreate, or every findViewById here returns null. All four
     * click targets route to this dialog's own onClick.
     */
    private void bindViews() {
        agreeCheckBox = findViewById(R.id.agree_checkBox);
        agreementContent = findViewById(R.id.tvAgreementContent);
        userAgreementView = findViewById(R.id.tvUserAgreement);
        privateAgreementView = findViewById(R.id.tvPrivateAgreement);
        rejectView = findViewById(R.id.tvReject);
        agreeView = findViewById(R.id.tvAgree);
        userAgreementView.setOnClickListener(this);
        privateAgreementView.setOnClickListener(this);
        rejectView.setOnClickListener(this);
        agreeView.setOnClickListener(this);
    }

    public void setListener(AgreementListener listener) {
        this.listener = listener;
    }

    /**
     * Dispatches on the tapped view's id. Each branch is silently skipped while no listener is
     * set, so taps before setListener are lost. The agree branch reads the checkbox at tap time,
     * for example passing true only if the box is ticked when Agree is pressed.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvAgree:
                if (listener != null) {
                    listener.onAgreeClick(this, agreeCheckBox.isChecked());
                }
                break;
            case R.id.tvPrivateAgreement:
                if (listener != null) {
                    listener.onPrivateAgreementClick(this);
                }
                break;
            case R.id.tvReject:
                if (listener != null) {
                    listener.onRejectClick(this);
                }
                break;
            case R.id.tvUserAgreement:
                if (listener != null) {
                    listener.onUserAgreementClick(this);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设定外区域
        setCanceledOnTouchOutside(false);
        // Dialog显示的时候点击外部无法取消弹窗
        setCancelable(false);
        setContentView(R.layout.dialog_agreement);
        this.bindViews();
    }

    @Override
    public void show() {
        super.show();
        Window window = this.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // The window exists only after super.show, which is why this runs afterwards. On a
            // 1080-pixel-wide screen the width becomes (int)(0.9 * 1080) = 972 pixels, with any
            // fraction truncated by the cast. The height keeps what the layout gives.
            params.width = (int) (0.9 * ScreenUtils.getScreenWidth(context));//设置屏幕宽度占比
            window.setAttributes(params);
        }
    }

    public interface AgreementListener {
        void onAgreeClick(Dialog dialog, boolean isChecked);

        void onRejectClick(Dialog dialog);

        void onUserAgreementClick(Dialog dialog);

        void onPrivateAgreementClick(Dialog dialog);
    }
}
