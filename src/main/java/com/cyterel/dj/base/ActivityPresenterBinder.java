/*
 * Stores a presenter into a BaseMvpActivity's protected presenter field, which is reachable here
 * because both share this package.
 */
package com.cyterel.dj.base;

import com.cyterel.dj.mvp.BasePresenter;

public final class ActivityPresenterBinder<P extends BasePresenter> {

  public static <P extends BasePresenter> void bindPresenter(
      BaseMvpActivity<P> mvpActivity, P presenter) {
    mvpActivity.presenter = presenter;
  }
}
