/*
 * Assigns the model field of an AboutUsPresenter, which its constructor leaves unset.
 */
package com.cyterel.dj.mvp.presenter;

import app.api.IdRequestPresenter;

public final class AboutUsPresenterInjector {
  public static void injectModel(AboutUsPresenter instance, IdRequestPresenter model) {
    instance.model = model;
  }
}
