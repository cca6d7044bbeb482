/*
 * Injects the activity's presenter. It keeps the presenter provider and, on injectMembers, places
 * one value obtained from it into the presenter field that BaseActivity declares.
 */
package com.mivetia.android.pad.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.mivetia.android.pad.mvp.presenter.PictureBookListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PictureBookListActivity_MembersInjector implements MembersInjector<PictureBookListActivity> {
  private final Provider<PictureBookListPresenter> mPresenterProvider;

  public PictureBookListActivity_MembersInjector(
      Provider<PictureBookListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PictureBookListActivity> create(
      Provider<PictureBookListPresenter> mPresenterProvider) {
    return new PictureBookListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PictureBookListActivity instance) {
    // The provider is queried on each injection, so whether the same presenter is reused depends
    // on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
