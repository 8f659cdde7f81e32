/*
 * Writes a presenter into a BaseMvpFragment's protected mPresenter field, which is reachable
 * because both share this package.
 */
package com.cyterel.dj.base;

import com.cyterel.dj.mvp.BasePresenter;

public final class FragmentPresenterBinder<P extends BasePresenter> {

  public static <P extends BasePresenter> void bindPresenter(
      BaseMvpFragment<P> mvpFragment, P presenter) {
    mvpFragment.mPresenter = presenter;
  }

}
