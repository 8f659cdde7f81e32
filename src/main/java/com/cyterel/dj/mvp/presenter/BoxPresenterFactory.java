package com.cyterel.dj.mvp.presenter;

import android.content.Context;

import inject.InstanceFactory;

/**
 * A factory for providing instances of {@link BoxPresenter3}.
 */
public final class BoxPresenterFactory implements InstanceFactory {

  /**
   * Creates a new {@link BoxPresenter3} instance.
   */
  public static BoxPresenter3 create(Context context) {
    // The model is not set here; call BoxPresenterInjector.injectModel before use.
    return new BoxPresenter3(context);
  }
}
