/*
 * Injects the presenter into a LeaveRecordActivity. The provider given to the constructor or to
 * create is queried on every injectMembers call, and the result is stored in the base activity's
 * presenter field.
 */
package com.mivetia.android.pad.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.mivetia.android.pad.mvp.presenter.LeaveRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeaveRecordActivity_MembersInjector implements MembersInjector<LeaveRecordActivity> {
  private final Provider<LeaveRecordPresenter> mPresenterProvider;

  public LeaveRecordActivity_MembersInjector(Provider<LeaveRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LeaveRecordActivity> create(
      Provider<LeaveRecordPresenter> mPresenterProvider) {
    return new LeaveRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LeaveRecordActivity instance) {
    // Takes a fresh get() on each call; whether that yields a new presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
