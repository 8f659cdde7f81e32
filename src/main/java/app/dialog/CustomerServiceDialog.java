/*
 * Shows customer-service WeChat, QQ and phone numbers, each with a copy button. A copy tap hands
 * the stored number to a CustomerServiceListener, which does the actual copying; the dialog itself
 * never dismisses. The numbers come from chained setters and are written as prefixed labels when
 * onCreate binds the views. The theme is whatever resource the caller passes.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyterel.dj.R;

public class CustomerServiceDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private TextView wechatView, wechatCopyView, qqView, qqCopyView, phoneView, phoneCopyView;
    private String wechatNumber, qqNumber, phoneNumber;
    private CustomerServiceListener listener;

    public CustomerServiceDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    private void bindViews() {
        wechatView = findViewById(R.id.tv_cs_wechat);
        wechatCopyView = findViewById(R.id.tv_cs_wx_copy);
        qqView = findViewById(R.id.tv_cs_qq);
        qqCopyView = findViewById(R.id.tv_cs_qq_copy);
        phoneView = findViewById(R.id.tv_cs_phone);
        phoneCopyView = findViewById(R.id.tv_cs_phone_copy);
        // A label is rewritten only when its number is non-empty. For example, a qqNumber of
        // "12345" shows as "客服QQ：12345"; otherwise the layout text stays.
        if (!TextUtils.isEmpty(wechatNumber)) {
            wechatView.setText("客服微信：" + wechatNumber);
        }
        if (!TextUtils.isEmpty(qqNumber)) {
            qqView.setText("客服QQ：" + qqNumber);
        }
        if (!TextUtils.isEmpty(phoneNumber)) {
            phoneView.setText("客服电话：" + phoneNumber);
        }
        wechatCopyView.setOnClickListener(this);
        qqCopyView.setOnClickListener(this);
        phoneCopyView.setOnClickListener(this);
    }

    /**
     * The number setters below only store fields, so they must be called before the first show for
     * the labels to reflect them. The copy callbacks read the fields at tap time, so a later
     * setter changes what is copied but not what is displayed.
     */
    public CustomerServiceDialog setListener(CustomerServiceListener listener) {
        this.listener = listener;
        return this;
    }

    public CustomerServiceDialog setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        return this;
    }

    public CustomerServiceDialog setQqNumber(String qqNumber) {
        this.qqNumber = qqNumber;
        return this;
    }

    public CustomerServiceDialog setWechatNumber(String wechatNumber) {
        this.wechatNumber = wechatNumber;
        return this;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cs_phone_copy:
                if (listener != null) {
                    listener.onPhoneCopy(this, phoneNumber);
                }
                break;
            case R.id.tv_cs_qq_copy:
                if (listener != null) {
                    listener.onQqCopy(this, qqNumber);
                }
                break;
            case R.id.tv_cs_wx_copy:
                if (listener != null) {
                    listener.onWechatCopy(this, wechatNumber);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_customer_dialog);
        this.bindViews();
    }

    public interface CustomerServiceListener {
        void onWechatCopy(CustomerServiceDialog dialog, String number);

        void onQqCopy(CustomerServiceDialog dialog, String number);

        void onPhoneCopy(CustomerServiceDialog dialog, String number);
    }
}
