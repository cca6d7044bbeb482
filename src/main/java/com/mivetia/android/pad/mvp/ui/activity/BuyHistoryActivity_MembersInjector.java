/*
 * Supplies the activity's presenter from the Dagger provider, storing it through BaseActivity's
 * injector when injectMembers runs.
 */
package com.mivetia.android.pad.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.mivetia.android.pad.mvp.presenter.BuyHistoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyHistoryActivity_MembersInjector
    implements MembersInjector<BuyHistoryActivity> {
  private final Provider<BuyHistoryPresenter> mPresenterProvider;

  public BuyHistoryActivity_MembersInjector(Provider<BuyHistoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BuyHistoryActivity> create(
      Provider<BuyHistoryPresenter> mPresenterProvider) {
    return new BuyHistoryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BuyHistoryActivity instance) {
    // Each call obtains a presenter from the provider and stores it on the instance, so calling it
    // again may replace the presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
