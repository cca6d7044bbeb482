/*
 * Dagger members injector for TvListActivity. It holds a presenter provider and, for each
 * instance, stores a presenter from it through the base activity's presenter-field injector.
 */
package com.mivetia.android.pad.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.mivetia.android.pad.mvp.presenter.TvListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class TvListActivity_MembersInjector implements MembersInjector<TvListActivity> {
  private final Provider<TvListPresenter> mPresenterProvider;

  public TvListActivity_MembersInjector(Provider<TvListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that only wraps the constructor.
   */
  public static MembersInjector<TvListActivity> create(
      Provider<TvListPresenter> mPresenterProvider) {
    return new TvListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TvListActivity instance) {
    // Calls get() once per injected activity. Whether presenters are shared depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
