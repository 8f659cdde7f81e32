/*
 * Calls lazyLoad once for each fragment instance, when the view exists and the visible hint is
 * true, whichever comes last.
 */
package com.cyterel.dj.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.UiThread;

import event.EventMessage;

public abstract class BaseLazyFragment extends BaseFragment {
  private boolean isDataLoaded;
  private boolean isViewCreated;

  /**
   * isDataLoaded is never reset; because getUserVisibleHint defaults to true, a fragment outside a
   * pager loads during onActivityCreated.
   */
  private void lazyLoadIfReady() {
    if (this.getUserVisibleHint() && this.isViewCreated && !this.isDataLoaded) {
      this.lazyLoad();
      this.isDataLoaded = true;
    }

  }

  @UiThread
  protected abstract void lazyLoad();

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    this.isViewCreated = true;
    this.lazyLoadIfReady();
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    this.lazyLoadIfReady();
  }

  @Override
  protected void onEventDispose(EventMessage event) {

  }

  @Override
  protected View getLoadingTargetView() {
    return null;
  }
}
