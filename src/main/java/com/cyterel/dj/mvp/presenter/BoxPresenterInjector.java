package com.cyterel.dj.mvp.presenter;

import app.api.PagedRequests;

/**
 * An injector to handle field injection for {@link BoxPresenter3}.
 */
public final class BoxPresenterInjector {

  public static void injectModel(BoxPresenter3 presenter0, PagedRequests instance0) {
    presenter0.model = instance0;
  }
}
