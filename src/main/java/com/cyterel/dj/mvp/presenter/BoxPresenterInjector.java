package com.cyterel.dj.mvp.presenter;

import app.api.BoxManageRequests;

/**
 * An injector to handle field injection for {@link BoxPresenter3}.
 */
public final class BoxPresenterInjector {

  public static void injectModel(BoxPresenter3 instance, BoxManageRequests model) {
    instance.model = model;
  }
}
