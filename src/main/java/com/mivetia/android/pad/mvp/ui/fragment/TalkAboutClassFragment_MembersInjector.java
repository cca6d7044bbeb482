/*
 * Injects the presenter into a TalkAboutClassFragment. Each injectMembers call takes one instance
 * from the provider and stores it through the base fragment's injector, which sets mPresenter.
 * create and the constructor only keep the provider; nothing is fetched until injection.
 */
package com.mivetia.android.pad.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.mivetia.android.pad.mvp.presenter.TalkAboutClassPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TalkAboutClassFragment_MembersInjector implements MembersInjector<TalkAboutClassFragment> {
  private final Provider<TalkAboutClassPresenter> mPresenterProvider;

  public TalkAboutClassFragment_MembersInjector(
      Provider<TalkAboutClassPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TalkAboutClassFragment> create(
      Provider<TalkAboutClassPresenter> mPresenterProvider) {
    return new TalkAboutClassFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TalkAboutClassFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
