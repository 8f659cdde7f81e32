/*
 * Gives screens built on BaseDelegateActivity ready defaults: a fade transition on open and close,
 * no extras handling, no state helper view, empty init hooks and a log line for each EventBus
 * action message. A subclass then supplies only its layout and the parts it overrides.
 */
package com.cyterel.dj.base;

import android.os.Bundle;
import android.view.View;

import com.cyterel.dj.utils.LogUtils;

import event.EventMessage;

/**
 * describe: 快速开发Activity基类
 */
public abstract class BaseFastActivity extends BaseDelegateActivity {
    @Override
    protected TransitionMode getTransitionMode() {
        return TransitionMode.FADE;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return super.isImmersionBarEnabled();
    }

    @Override
    protected void handleActionEvent(EventMessage actionEvent) {
        // Logs under the static tag inherited from BaseActivity.
        LogUtils.debug(tag, "actionEvent:" + actionEvent.getCode());
    }

    @Override
    protected void handleIntentExtras(Bundle extras) {

    }

    /**
     * Returning null means BaseActivity creates no VaryViewHelperController.
     */
    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected boolean hasTransition() {
        return true;
    }
}
