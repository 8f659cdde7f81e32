package com.cyterel.dj.mvp.presenter;

import app.api.PagedRequests;

/**
 * An injector to handle field injection for {@link BoxPresenter3}.
 */
public final class BoxPresenterInjector {

  public static void injectModel(BoxPresenter3 instance, PagedRequests model) {
    instance.model = model;
  }
}
