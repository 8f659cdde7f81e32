/*
 * Dagger members injector for PlayControlFragment: each injectMembers call takes a PlayPresenter
 * from the stored provider and passes it with the fragment to
 * FragmentPresenterBinder.bindPresenter.
 */
package com.cyterel.dj.player.control;

import com.cyterel.dj.base.FragmentPresenterBinder;
import com.cyterel.dj.mvp.presenter.PlayPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PlayControlFragment_MembersInjector implements MembersInjector<PlayControlFragment> {
    private final Provider<PlayPresenter> mPresenterProvider;

    public PlayControlFragment_MembersInjector(Provider<PlayPresenter> presenterProvider) {
        this.mPresenterProvider = presenterProvider;
    }

    public static MembersInjector<PlayControlFragment> create(Provider<PlayPresenter> presenterProvider) {
        return new PlayControlFragment_MembersInjector(presenterProvider);
    }

    public void injectMembers(PlayControlFragment instance) {
        // get() runs on every injection, so whether fragments share one presenter depends on the
        // provider's scope.
        FragmentPresenterBinder.bindPresenter(instance, this.mPresenterProvider.get());
    }
}
