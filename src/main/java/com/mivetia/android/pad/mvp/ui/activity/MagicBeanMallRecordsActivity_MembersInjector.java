/*
 * Supplies MagicBeanMallRecordsActivity with its presenter. The provider passed to create is held,
 * and on each injectMembers call it is asked for a presenter, which the base activity's injector
 * stores in the activity's mPresenter field.
 */
package com.mivetia.android.pad.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.mivetia.android.pad.mvp.presenter.MagicBeanMallRecordsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MagicBeanMallRecordsActivity_MembersInjector implements MembersInjector<MagicBeanMallRecordsActivity> {
  private final Provider<MagicBeanMallRecordsPresenter> mPresenterProvider;

  public MagicBeanMallRecordsActivity_MembersInjector(
      Provider<MagicBeanMallRecordsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MagicBeanMallRecordsActivity> create(
      Provider<MagicBeanMallRecordsPresenter> mPresenterProvider) {
    return new MagicBeanMallRecordsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MagicBeanMallRecordsActivity instance) {
    // Calls get once per injection; whether that yields a new or a shared presenter depends on how
    // the provider was bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
