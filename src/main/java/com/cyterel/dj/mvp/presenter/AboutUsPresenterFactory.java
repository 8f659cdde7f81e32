/*
 * Static factory that builds an AboutUsPresenter from a Context; the model still has to be
 * injected afterwards.
 */
package com.cyterel.dj.mvp.presenter;

import android.content.Context;

import inject.InstanceFactory;

public final class AboutUsPresenterFactory implements InstanceFactory {
  public static AboutUsPresenter newInstance(Context context) {
    return new AboutUsPresenter(context);
  }
}
