/*
 * Supplies the activity's presenter from the Dagger provider, storing it through BaseActivity's
 * injector when injectMembers runs.
 */
package com.mivetia.android.pad.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.mivetia.android.pad.mvp.presenter.ClassRoomPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassRoomActivity_MembersInjector
    implements MembersInjector<ClassRoomActivity> {
  private final Provider<ClassRoomPresenter> mPresenterProvider;

  public ClassRoomActivity_MembersInjector(Provider<ClassRoomPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClassRoomActivity> create(
      Provider<ClassRoomPresenter> mPresenterProvider) {
    return new ClassRoomActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ClassRoomActivity instance) {
    // Each call obtains a presenter from the provider and stores it on the instance, so calling it
    // again may replace the presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
