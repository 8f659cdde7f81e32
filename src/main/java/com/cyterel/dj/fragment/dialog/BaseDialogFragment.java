/*
 * Base for dialogs whose layout, size, position, dim and animation come from fields. A subclass
 * sets layoutId; the base inflates that layout in onCreateView and passes it to setupViews wrapped
 * in a ViewHolder. Every onStart then applies the window settings. Width and height are given in
 * dp and converted to pixels using the device density. A zero width means screen width minus the
 * margins, and a zero height means wrap content.
 */
package com.cyterel.dj.fragment.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.cyterel.dj.R;

import viewholder.ViewHolder;

public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * 布局文件
     */
    protected @LayoutRes
    int layoutId;

    /**
     * 是否底部显示
     */
    private boolean gravityBottom;

    /**
     * 上下文
     */
    private Context hostContext;

    /**
     * 宽,高
     */
    private int widthDp, heightDp;

    /**
     * 背景毛玻璃程度
     */
    private float dimAmount = 0.5f;

    /**
     * 内边距
     */
    private int horizontalMarginDp = 0;

    /**
     * 动画
     */
    private int windowAnimations = 0;

    /**
     * 是否可以取消
     */
    private boolean cancelable = true;

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: 16 dp at density 2.75 is 44.0,
     * which gives 44, and 3 dp at 2.75 is 8.25, which becomes 8.75 and gives 8.
     */
    public static int dpToPx(Context c, float dp) {
        final float scale = c.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    public static int getScreenWidth(Context c) {
        return c.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 处理边距、动画、背景虚化
     */
    private void applyWindowParams() {
        // Runs from onStart after super.onStart has shown the dialog. When widthDp is 0, the width
        // is the screen width minus horizontalMarginDp on both sides: 1080 px with 16 dp at
        // density 3 gives 1080 - 96 = 984 px. A zero heightDp wraps the content, and a zero
        // windowAnimations leaves the window animation unchanged.
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams p = window.getAttributes();
            p.dimAmount = dimAmount;

            if (gravityBottom) {
                p.gravity = Gravity.BOTTOM;
            }

            if (widthDp == 0) {
                p.width = getScreenWidth(getContext()) - dpToPx(getContext(), horizontalMarginDp) * 2;
            } else {
                p.width = dpToPx(getContext(), widthDp);
            }

            if (heightDp == 0) {
                p.height = WindowManager.LayoutParams.WRAP_CONTENT;
            } else {
                p.height = dpToPx(getContext(), heightDp);
            }

            if (windowAnimations != 0)
                window.setWindowAnimations(windowAnimations);

            window.setAttributes(p);
        }
        // Sits outside the null check, so it is applied even when there is no window.
        setCancelable(cancelable);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.hostContext = context;
    }

    /**
     * 设置样式为无标题
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BaseDialogFragment);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The subclass must assign layoutId before this runs.
        View view = inflater.inflate(layoutId, container);
        setupViews(ViewHolder.create(view), this);
        return view;
    }

    /**
     * 显示时设置窗口参数
     */
    @Override
    public void onStart() {
        super.onStart();
        applyWindowParams();
    }

    /**
     * @param viewHolder       当前对话框中的控件
     * @param dialogFragment 此对话框
     */
    public abstract void setupViews(ViewHolder viewHolder, BaseDialogFragment dialogFragment);


}
