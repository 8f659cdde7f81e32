/*
 * Base activity that ties a presenter to its lifetime: attached during onCreate and detached
 * during onDestroy. The presenter is reachable under two names that attachPresenter keeps equal.
 */
package com.cyterel.dj.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.cyterel.dj.app.BaseApplication;
import com.cyterel.dj.mvp.BasePresenter;

import app.di.ActivityComponent;
import app.di.ActivityInjector;

import app.module.ActivityModule;

// 实现了通用的P和V的绑定

public abstract class BaseMvpActivity<P extends BasePresenter> extends BaseFastActivity {

  protected static String TAG = BaseMvpActivity.class.getSimpleName();

  @Nullable
  protected P presenter;

  /**
   * The same presenter; subclasses use both names.
   */
  protected P mPresenter;

  /**
   * presenter must already be set, normally by initActivityInjector, which onCreate runs just
   * before this.
   */
  private void attachPresenter() {
    mPresenter = presenter;
    if (presenter != null) {
      presenter.attachView(this);
    }
  }

  /**
   * Clears both names; if presenter is null nothing happens and mPresenter is left as it is.
   */
  private void detachPresenter() {
    if (presenter != null) {
      presenter.detachView();
      presenter = mPresenter = null;
    }
  }

  /**
   * Builds a new component on each call from the application component and an ActivityModule for
   * this activity.
   */
  protected ActivityInjector getActivityComponent() {
    return ActivityComponent.builder()
        .contextProvider(BaseApplication.getInstance().getAppComponent())
        .activityModule(getActivityModule()).build();
  }

  protected ActivityModule getActivityModule() {
    return new ActivityModule(this);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // Injection and attachment come before super.onCreate, so the presenter is attached before the
    // base setup runs.
    initActivityInjector();
    attachPresenter();
    super.onCreate(savedInstanceState);
  }

  protected void initActivityInjector() {
    /**
     * 注册 DI
     */
  }

  @Override
  protected void onDestroy() {
    //在activity被销毁的时候
    detachPresenter();
    super.onDestroy();
  }

}
