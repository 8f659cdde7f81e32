/*
 * Fragment counterpart of BaseMvpActivity: initInjector, a hook for subclasses, is where
 * mPresenter gets set, onCreate then attaches it, and onDestroy detaches and clears it before the
 * base teardown.
 */
package com.cyterel.dj.base;

import android.os.Bundle;

import com.cyterel.dj.app.BaseApplication;
import com.cyterel.dj.mvp.BasePresenter;

import app.di.DaggerFragmentComponent;
import app.di.FragmentComponent;

import module.ActivityModule2;

public abstract class BaseMvpFragment<P extends BasePresenter> extends BaseFastFragment {

  protected String TAG_MVP = BaseMvpFragment.class.getSimpleName();

  protected P mPresenter;

  private ActivityModule2 getFragmentModule() {
    return new ActivityModule2(this);
  }

  protected FragmentComponent getFragmentComponent() {
    return DaggerFragmentComponent.builder()
        .contextModule(BaseApplication.getInstance().getAppComponent())
        .activityModule(getFragmentModule()).build();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Unlike BaseMvpActivity, injection here runs after super.onCreate.
    super.onCreate(savedInstanceState);
    initInjector();
    if (mPresenter != null) {
      mPresenter.attachView(this);
    }
  }

  protected void initInjector() {

  }

  @Override
  public void onDestroy() {
    if (mPresenter != null) {
      mPresenter.detachView();
      mPresenter = null;
    }
    super.onDestroy();
  }
}
