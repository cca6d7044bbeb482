/*
 * Dagger members injector for MainRecordsActivity. It holds a provider of MainRecordsPresenter,
 * and each injectMembers call passes the presenter it supplies to the base activity's injector,
 * which stores it as the activity's mPresenter.
 */
package com.mivetia.android.pad.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.mivetia.android.pad.mvp.presenter.MainRecordsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainRecordsActivity_MembersInjector implements MembersInjector<MainRecordsActivity> {
  private final Provider<MainRecordsPresenter> mPresenterProvider;

  public MainRecordsActivity_MembersInjector(Provider<MainRecordsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainRecordsActivity> create(
      Provider<MainRecordsPresenter> mPresenterProvider) {
    return new MainRecordsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MainRecordsActivity instance) {
    // A presenter is requested from the provider on every call. Whether that yields a new or a
    // shared instance depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
