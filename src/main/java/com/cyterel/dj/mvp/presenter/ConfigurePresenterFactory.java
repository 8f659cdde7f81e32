/*
 * Builds a ConfigurePresenter for callers outside the package, since its constructor is
 * package-private.
 */
package com.cyterel.dj.mvp.presenter;

import android.content.Context;

import inject.InstanceFactory;

public final class ConfigurePresenterFactory implements InstanceFactory {
    public static ConfigurePresenter create(Context context) {
        return new ConfigurePresenter(context);
    }
}
