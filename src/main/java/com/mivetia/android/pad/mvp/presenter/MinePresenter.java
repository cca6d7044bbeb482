/*
 * Fetches and updates Mine data: getMineInfo and getMineUpdate each pass a parameter map to the
 * matching model call and report to the view's parseMineInfo or parseMineUpdate.
 */
package com.mivetia.android.pad.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.mivetia.android.pad.mvp.contract.MineContract;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class MinePresenter extends BasePresenter<MineContract.Model, MineContract.View> {

    @Inject
    public MinePresenter(MineContract.Model model, MineContract.View rootView) {
        super(model, rootView);
    }

    public void getMineInfo(Map<String, String> paramsMap) {
        request(mModel.getMineInfo(paramsMap), s -> mRootView.parseMineInfo(s));
    }

    /**
     * This does not fetch again after an update; if fresh data is needed, the caller has to call
     * getMineInfo again.
     */
    public void getMineUpdate(Map<String, String> paramsMap) {
        request(mModel.getMineUpdate(paramsMap), s -> mRootView.parseMineUpdate(s));
    }
}
