/*
 * Dagger members injector for MagicBeanMallActivity. It keeps the presenter Provider, and on each
 * injectMembers call it takes a presenter from it and passes it with the activity to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.mivetia.android.pad.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.mivetia.android.pad.mvp.presenter.MagicBeanMallPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MagicBeanMallActivity_MembersInjector implements MembersInjector<MagicBeanMallActivity> {
  private final Provider<MagicBeanMallPresenter> mPresenterProvider;

  public MagicBeanMallActivity_MembersInjector(Provider<MagicBeanMallPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MagicBeanMallActivity> create(
      Provider<MagicBeanMallPresenter> mPresenterProvider) {
    return new MagicBeanMallActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MagicBeanMallActivity instance) {
    // A presenter is requested from the Provider on each injection; its scope decides whether it
    // is shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
