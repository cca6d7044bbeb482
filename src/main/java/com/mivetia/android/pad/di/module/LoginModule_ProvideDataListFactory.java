/*
 * Factory form of LoginModule.provideDataList; it has no dependencies, so one shared INSTANCE
 * serves every caller, while each get() still returns a fresh empty list.
 */
package com.mivetia.android.pad.di.module;

import com.mivetia.android.pad.mvp.ui.entity.CountryChooseItemEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class LoginModule_ProvideDataListFactory implements Factory<List<CountryChooseItemEntity>> {
  private static final LoginModule_ProvideDataListFactory INSTANCE = new LoginModule_ProvideDataListFactory();

  @Override
  public List<CountryChooseItemEntity> get() {
    return provideDataList();
  }

  public static LoginModule_ProvideDataListFactory create() {
    return INSTANCE;
  }

  /**
   * Null-checks the module's result and throws NullPointerException with the given message if it
   * were null.
   */
  public static List<CountryChooseItemEntity> provideDataList() {
    return Preconditions.checkNotNull(LoginModule.provideDataList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
