/*
 * Injects the testing activity's presenter: each injectMembers call takes one presenter from the
 * provider and passes it to the base activity's injector, which sets the presenter field.
 */
package com.mivetia.android.pad.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.mivetia.android.pad.mvp.presenter.ClassRoomTestingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassRoomTestingActivity_MembersInjector
        implements MembersInjector<ClassRoomTestingActivity> {
  private final Provider<ClassRoomTestingPresenter> mPresenterProvider;

  public ClassRoomTestingActivity_MembersInjector(
      Provider<ClassRoomTestingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<ClassRoomTestingActivity> create(
      Provider<ClassRoomTestingPresenter> mPresenterProvider) {
    return new ClassRoomTestingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ClassRoomTestingActivity instance) {
    // The provider is asked on every call, so its scoping decides whether instances are shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
