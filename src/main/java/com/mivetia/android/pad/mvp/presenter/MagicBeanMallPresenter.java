/*
 * Loads information for a mall screen: getMagicInfo hands the parameter map to the model's
 * getMagicInfo, and the inherited request helper routes the result to the view's parseMagicInfo.
 */
package com.mivetia.android.pad.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.mivetia.android.pad.mvp.contract.MagicBeanMallContract;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class MagicBeanMallPresenter extends BasePresenter<MagicBeanMallContract.Model, MagicBeanMallContract.View> {

    /**
     * Built by MagicBeanMallPresenter_Factory, which gets the model and the view from Dagger
     * providers.
     */
    @Inject
    public MagicBeanMallPresenter(MagicBeanMallContract.Model model, MagicBeanMallContract.View rootView) {
        super(model, rootView);
    }

    public void getMagicInfo(Map<String, String> paramsMap) {
        request(mModel.getMagicInfo(paramsMap), s -> mRootView.parseMagicInfo(s));
    }
}
