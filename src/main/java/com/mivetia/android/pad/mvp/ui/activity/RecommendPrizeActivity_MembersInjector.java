/*
 * Supplies RecommendPrizeActivity's presenter: injectMembers takes an instance from the provider
 * and assigns it through BaseActivity_MembersInjector.
 */
package com.mivetia.android.pad.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.mivetia.android.pad.mvp.presenter.RecommendPrizePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendPrizeActivity_MembersInjector implements MembersInjector<RecommendPrizeActivity> {
  private final Provider<RecommendPrizePresenter> mPresenterProvider;

  public RecommendPrizeActivity_MembersInjector(Provider<RecommendPrizePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RecommendPrizeActivity> create(
      Provider<RecommendPrizePresenter> mPresenterProvider) {
    return new RecommendPrizeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RecommendPrizeActivity instance) {
    // get() is called on each injection, so whether repeated injections share one presenter
    // depends on how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
