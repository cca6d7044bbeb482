/*
 * Gives a PictureSynthesisActivity its presenter: create or the constructor keeps a Provider, and
 * injectMembers takes one PictureSynthesisPresenter from it and passes it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.mivetia.android.pad.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.mivetia.android.pad.mvp.presenter.PictureSynthesisPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PictureSynthesisActivity_MembersInjector implements MembersInjector<PictureSynthesisActivity> {
  private final Provider<PictureSynthesisPresenter> mPresenterProvider;

  public PictureSynthesisActivity_MembersInjector(
      Provider<PictureSynthesisPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PictureSynthesisActivity> create(
      Provider<PictureSynthesisPresenter> mPresenterProvider) {
    return new PictureSynthesisActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PictureSynthesisActivity instance) {
    // get() runs on every injection, so whether the same presenter comes back depends on how the
    // provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
