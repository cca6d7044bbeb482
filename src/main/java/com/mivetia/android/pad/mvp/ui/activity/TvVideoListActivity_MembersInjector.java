/*
 * Dagger members injector for TvVideoListActivity. It keeps a presenter provider and, on
 * injectMembers, places one presenter from it into the activity through the base activity's
 * injector.
 */
package com.mivetia.android.pad.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.mivetia.android.pad.mvp.presenter.TvVideoListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class TvVideoListActivity_MembersInjector implements MembersInjector<TvVideoListActivity> {
  private final Provider<TvVideoListPresenter> mPresenterProvider;

  public TvVideoListActivity_MembersInjector(
      Provider<TvVideoListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that only wraps the constructor around the given provider.
   */
  public static MembersInjector<TvVideoListActivity> create(
      Provider<TvVideoListPresenter> mPresenterProvider) {
    return new TvVideoListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TvVideoListActivity instance) {
    // get() runs once per injected activity. The provider's scope decides whether each activity
    // gets its own presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
