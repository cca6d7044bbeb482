/*
 * Activity-scoped presenter with one call: getSpokenList passes the caller's parameter map to the
 * model and, through the inherited request helper, hands the reply to the view's parseSpokenList.
 */
package com.mivetia.android.pad.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.mivetia.android.pad.mvp.contract.SpokenDailyContract;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class SpokenDailyPresenter extends BasePresenter<SpokenDailyContract.Model, SpokenDailyContract.View> {

    @Inject
    public SpokenDailyPresenter(SpokenDailyContract.Model model, SpokenDailyContract.View rootView) {
        super(model, rootView);
    }

    public void getSpokenList(Map<String, String> paramsMap) {
        request(mModel.getSpokenList(paramsMap), s -> mRootView.parseSpokenList(s));
    }
}
