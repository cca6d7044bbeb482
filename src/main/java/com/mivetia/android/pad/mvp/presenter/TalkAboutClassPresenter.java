/*
 * Fragment-scoped presenter with three calls of one shape: each passes the parameter map to the
 * same-named model method and, via the inherited request helper, hands the reply to the matching
 * view parse method.
 */
package com.mivetia.android.pad.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.mivetia.android.pad.mvp.contract.TalkAboutClassContract;

import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class TalkAboutClassPresenter extends BasePresenter<TalkAboutClassContract.Model, TalkAboutClassContract.View> {

    @Inject
    public TalkAboutClassPresenter(TalkAboutClassContract.Model model, TalkAboutClassContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The calls are independent, so the view tells replies apart only by which parse method
     * receives them.
     */
    public void getClassList(Map<String, String> paramsMap) {
        request(mModel.getClassList(paramsMap), s -> mRootView.parseClassList(s));
    }

    public void getClassAppoint(Map<String, String> paramsMap) {
        request(mModel.getClassAppoint(paramsMap), s -> mRootView.parseClassAppoint(s));
    }

    public void getClassDetail(Map<String, String> paramsMap) {
        request(mModel.getClassDetail(paramsMap), s -> mRootView.parseClassDetail(s));
    }
}
