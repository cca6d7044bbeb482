/*
 * Dagger members injector for TvSeriesListActivity. Its injectMembers takes one presenter from the
 * held provider and stores it in the activity through the base activity's presenter injector.
 */
package com.mivetia.android.pad.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.mivetia.android.pad.mvp.presenter.TvSeriesListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class TvSeriesListActivity_MembersInjector implements MembersInjector<TvSeriesListActivity> {
  private final Provider<TvSeriesListPresenter> mPresenterProvider;

  public TvSeriesListActivity_MembersInjector(
      Provider<TvSeriesListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that only wraps the constructor. It keeps the same provider.
   */
  public static MembersInjector<TvSeriesListActivity> create(
      Provider<TvSeriesListPresenter> mPresenterProvider) {
    return new TvSeriesListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TvSeriesListActivity instance) {
    // get() is called once per injection. The provider's scope decides whether presenters are
    // shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
