/*
 * Factory form of LoginModule.provideDataAdapter: each get() pulls a list from the held provider
 * and builds a new CountryChooseAdapter, caching nothing, so two get() calls give two adapters.
 */
package com.mivetia.android.pad.di.module;

import com.mivetia.android.pad.mvp.ui.adapter.CountryChooseAdapter;
import com.mivetia.android.pad.mvp.ui.entity.CountryChooseItemEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class LoginModule_ProvideDataAdapterFactory implements Factory<CountryChooseAdapter> {
  /**
   * Source of the list that each new adapter is built on.
   */
  private final Provider<List<CountryChooseItemEntity>> listProvider;

  public LoginModule_ProvideDataAdapterFactory(Provider<List<CountryChooseItemEntity>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public CountryChooseAdapter get() {
    return provideDataAdapter(listProvider.get());
  }

  public static LoginModule_ProvideDataAdapterFactory create(Provider<List<CountryChooseItemEntity>> listProvider) {
    return new LoginModule_ProvideDataAdapterFactory(listProvider);
  }

  /**
   * Checks that the module's result is non-null and throws NullPointerException with this message
   * otherwise.
   */
  public static CountryChooseAdapter provideDataAdapter(List<CountryChooseItemEntity> list) {
    return Preconditions.checkNotNull(LoginModule.provideDataAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
