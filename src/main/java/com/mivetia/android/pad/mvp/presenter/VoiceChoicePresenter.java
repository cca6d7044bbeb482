/*
 * Fragment-scoped presenter with one call: getInfo passes the caller's parameter map to the model
 * and, via the inherited request helper, hands the reply to the view's parseInfo.
 */
package com.mivetia.android.pad.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.mivetia.android.pad.mvp.contract.VoiceChoiceContract;

import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class VoiceChoicePresenter extends BasePresenter<VoiceChoiceContract.Model, VoiceChoiceContract.View> {

    @Inject
    public VoiceChoicePresenter(VoiceChoiceContract.Model model, VoiceChoiceContract.View rootView) {
        super(model, rootView);
    }

    public void getInfo(Map<String, String> paramsMap) {
        request(mModel.getInfo(paramsMap), s -> mRootView.parseInfo(s));
    }
}
