/*
 * Dagger members injector for LoginAuthActivity. It keeps the presenter Provider, and on each
 * injectMembers call it takes a presenter from that Provider and passes it with the activity to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.mivetia.android.pad.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.mivetia.android.pad.mvp.presenter.LoginAuthPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginAuthActivity_MembersInjector implements MembersInjector<LoginAuthActivity> {
  private final Provider<LoginAuthPresenter> mPresenterProvider;

  public LoginAuthActivity_MembersInjector(Provider<LoginAuthPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginAuthActivity> create(
      Provider<LoginAuthPresenter> mPresenterProvider) {
    return new LoginAuthActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginAuthActivity instance) {
    // get() runs on every injection, so whether the same presenter is returned each time depends
    // on how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
