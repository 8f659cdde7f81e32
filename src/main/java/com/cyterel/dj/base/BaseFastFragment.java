/*
 * Fills in its parent's abstract hooks with defaults: the visibility callbacks only write to the
 * log, and the loading view, argument and event hooks do nothing, so subclasses override only what
 * they need.
 */
package com.cyterel.dj.base;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import event.EventMessage;

public abstract class BaseFastFragment extends BaseDelegateFragment {

    @Override
    protected void onUserVisible() {
        Log.i(TAG, "onUserVisible");
    }

    @Override
    protected void onUserInvisible() {
        Log.i(TAG, "onUserInvisible");
    }

    @Override
    protected void onFirstUserVisible() {
        Log.i(TAG, "onFirstUserVisible");
    }

    /**
     * No loading target view is supplied by default; a subclass returns one to enable the
     * state-switching views.
     */
    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void onEventDispose(EventMessage event) {

    }
}
