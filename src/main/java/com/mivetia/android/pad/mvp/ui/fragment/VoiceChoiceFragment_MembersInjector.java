/*
 * Supplies VoiceChoiceFragment with its presenter. create wraps a presenter provider, and
 * injectMembers takes one instance from it and passes it to BaseFragment's presenter injection.
 */
package com.mivetia.android.pad.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.mivetia.android.pad.mvp.presenter.VoiceChoicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VoiceChoiceFragment_MembersInjector implements MembersInjector<VoiceChoiceFragment> {
  private final Provider<VoiceChoicePresenter> mPresenterProvider;

  public VoiceChoiceFragment_MembersInjector(
      Provider<VoiceChoicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VoiceChoiceFragment> create(
      Provider<VoiceChoicePresenter> mPresenterProvider) {
    return new VoiceChoiceFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VoiceChoiceFragment instance) {
    // Calls get() once per injection, so whether fragments share a presenter depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
