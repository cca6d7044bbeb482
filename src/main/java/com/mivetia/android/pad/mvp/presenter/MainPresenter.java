/*
 * Serves the main screen with four separate requests, for version, RtmInfo, MineInfo and configure
 * data; each forwards its parameter map to the matching model call and sends the result to its own
 * view callback through the inherited request helper.
 */
package com.mivetia.android.pad.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.mivetia.android.pad.mvp.contract.MainContract;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View> {

    @Inject
    public MainPresenter(MainContract.Model model, MainContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The callback name differs from the model call here, so the reply goes to parseVersionUpdate.
     */
    public void getVersion(Map<String, String> paramsMap) {
        request(mModel.getVersion(paramsMap), s -> mRootView.parseVersionUpdate(s));
    }

    /**
     * None of the four methods shares state with the others here, so callers do not have to order
     * them.
     */
    public void getRtmInfo(Map<String, String> paramsMap) {
        request(mModel.getRtmInfo(paramsMap), s -> mRootView.parseRtmInfo(s));
    }

    public void getMineInfo(Map<String, String> paramsMap) {
        request(mModel.getMineInfo(paramsMap), s -> mRootView.parseMineInfo(s));
    }

    public void getConfigure(Map<String, String> paramsMap) {
        request(mModel.getConfigure(paramsMap), s -> mRootView.parseConfigure(s));
    }
}
