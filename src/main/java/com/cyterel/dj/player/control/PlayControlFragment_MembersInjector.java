package com.cyterel.dj.player.control;

import com.cyterel.dj.base.b;
import com.cyterel.dj.mvp.presenter.PlayPresenter;

import h.a;

public final class PlayControlFragment_MembersInjector implements a<PlayControlFragment> {
    private final i.a.a<PlayPresenter> mPresenterProvider;

    public PlayControlFragment_MembersInjector(i.a.a<PlayPresenter> presenterProvider) {
        this.mPresenterProvider = presenterProvider;
    }

    /**
     * Each call builds a new injector bound to the given provider.
     */
    public static a<PlayControlFragment> create(i.a.a<PlayPresenter> presenterProvider) {
        return new PlayControlFragment_MembersInjector(presenterProvider);
    }

    public void injectMembers(PlayControlFragment instance) {
        // The provider is queried on every call, so each fragment gets whatever get() returns at
        // that moment.
        b.a(instance, this.mPresenterProvider.get());
    }
}
