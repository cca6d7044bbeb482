/*
 * Fragment-scoped presenter with one call: getInfo passes the caller's parameter map to the model
 * and, via the inherited request helper, hands the reply to the view's parseInfo.
 */
package com.mivetia.android.pad.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.mivetia.android.pad.mvp.contract.VoiceWordsContract;

import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class VoiceWordsPresenter extends BasePresenter<VoiceWordsContract.Model, VoiceWordsContract.View> {

    @Inject
    public VoiceWordsPresenter(VoiceWordsContract.Model model, VoiceWordsContract.View rootView) {
        super(model, rootView);
    }

    public void getInfo(Map<String, String> paramsMap) {
        request(mModel.getInfo(paramsMap), s -> mRootView.parseInfo(s));
    }
}
