package com.cyterel.dj.mvp.presenter;

import app.api.AboutUsRequests;

public final class AboutUsPresenterInjector {
  /**
   * Must run before loadAboutUs, which calls the model directly.
   */
  public static void injectModel(AboutUsPresenter instance, AboutUsRequests model) {
    instance.model = model;
  }
}
