/*
 * Supplies a VoiceWordsFragment with its presenter: each injectMembers call takes one presenter
 * from the provider and passes it, along with the fragment, to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.mivetia.android.pad.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.mivetia.android.pad.mvp.presenter.VoiceWordsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VoiceWordsFragment_MembersInjector
    implements MembersInjector<VoiceWordsFragment> {
  private final Provider<VoiceWordsPresenter> mPresenterProvider;

  public VoiceWordsFragment_MembersInjector(Provider<VoiceWordsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VoiceWordsFragment> create(
      Provider<VoiceWordsPresenter> mPresenterProvider) {
    return new VoiceWordsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VoiceWordsFragment instance) {
    // The provider is asked once per call, so whether fragments share a presenter depends on the
    // provider given to create.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
