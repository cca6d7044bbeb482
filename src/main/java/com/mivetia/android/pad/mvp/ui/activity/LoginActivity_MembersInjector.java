/*
 * Fills a LoginActivity's injected members from three providers. The presenter goes into the base
 * activity's field, while the country adapter and country list are written straight into the
 * activity's fields. Each injectMembers call takes one get() from every provider.
 */
package com.mivetia.android.pad.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.mivetia.android.pad.mvp.presenter.LoginPresenter;
import com.mivetia.android.pad.mvp.ui.adapter.CountryChooseAdapter;
import com.mivetia.android.pad.mvp.ui.entity.CountryChooseItemEntity;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter> mPresenterProvider;

  private final Provider<CountryChooseAdapter> mAdapterProvider;

  private final Provider<List<CountryChooseItemEntity>> dataListProvider;

  public LoginActivity_MembersInjector(Provider<LoginPresenter> mPresenterProvider,
      Provider<CountryChooseAdapter> mAdapterProvider,
      Provider<List<CountryChooseItemEntity>> dataListProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.dataListProvider = dataListProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<LoginPresenter> mPresenterProvider,
      Provider<CountryChooseAdapter> mAdapterProvider,
      Provider<List<CountryChooseItemEntity>> dataListProvider) {
    return new LoginActivity_MembersInjector(mPresenterProvider, mAdapterProvider, dataListProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Sets the presenter first, then the adapter, then the list.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectDataList(instance, dataListProvider.get());
  }

  /**
   * Writes the field directly, which relies on mAdapter being non-private and in the same package.
   */
  public static void injectMAdapter(LoginActivity instance, CountryChooseAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  /**
   * The list is stored as given rather than copied, so LoginActivity's clear and refill act on the
   * very list the provider returned.
   */
  public static void injectDataList(LoginActivity instance,
      List<CountryChooseItemEntity> dataList) {
    instance.dataList = dataList;
  }
}
