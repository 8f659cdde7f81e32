/*
 * Bridges the Fragmentation library into the BaseActivity hierarchy. A SupportActivityDelegate
 * receives touch events, back presses and the create, post-create and destroy lifecycle calls, and
 * the ISupportActivity methods return or forward to it.
 */
package com.cyterel.dj.base;

import android.os.Bundle;
import android.view.MotionEvent;

import androidx.annotation.Nullable;

import me.yokeyword.fragmentation.ExtraTransaction;
import me.yokeyword.fragmentation.ISupportActivity;
import me.yokeyword.fragmentation.SupportActivityDelegate;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public abstract class BaseDelegateActivity extends BaseActivity implements ISupportActivity {
    final SupportActivityDelegate supportDelegate = new SupportActivityDelegate(this);

    public BaseDelegateActivity() {
    }

    /**
     * The delegate sees each touch first, then normal dispatch decides the return value.
     */
    public boolean dispatchTouchEvent(MotionEvent ev) {
        supportDelegate.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    public ExtraTransaction extraTransaction() {
        return this.supportDelegate.extraTransaction();
    }

    public FragmentAnimator getFragmentAnimator() {
        return this.supportDelegate.getFragmentAnimator();
    }

    public SupportActivityDelegate getSupportDelegate() {
        return this.supportDelegate;
    }

    /**
     * Back presses go only to the delegate; the platform's own back handling is not called here.
     */
    public void onBackPressed() {
        this.supportDelegate.onBackPressed();
    }

    public void onBackPressedSupport() {
        this.supportDelegate.onBackPressedSupport();
    }

    /**
     * The delegate is set up before super.onCreate so it is ready when BaseActivity.onCreate sets
     * the layout and runs the subclass init hooks.
     */
    protected void onCreate(@Nullable Bundle savedInstanceState) {
         supportDelegate.onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    public FragmentAnimator onCreateFragmentAnimator() {
        return this.supportDelegate.onCreateFragmentAnimator();
    }

    /**
     * Delegate teardown runs before BaseActivity releases its resources.
     */
    protected void onDestroy() {
        supportDelegate.onDestroy();
        super.onDestroy();
    }

    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        supportDelegate.onPostCreate(savedInstanceState);
        super.onPostCreate(savedInstanceState);
    }

    public void post(Runnable runnable) {
        this.supportDelegate.post(runnable);
    }

    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        this.supportDelegate.setFragmentAnimator(fragmentAnimator);
    }
}
