/*
 * Supplies SpokenDailyActivity's presenter by taking an instance from the provider and assigning
 * it through BaseActivity_MembersInjector when injectMembers runs.
 */
package com.mivetia.android.pad.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.mivetia.android.pad.mvp.presenter.SpokenDailyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpokenDailyActivity_MembersInjector implements MembersInjector<SpokenDailyActivity> {
  private final Provider<SpokenDailyPresenter> mPresenterProvider;

  public SpokenDailyActivity_MembersInjector(Provider<SpokenDailyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SpokenDailyActivity> create(
      Provider<SpokenDailyPresenter> mPresenterProvider) {
    return new SpokenDailyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SpokenDailyActivity instance) {
    // get() is called on each injection, so whether repeated injections share one presenter
    // depends on how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
