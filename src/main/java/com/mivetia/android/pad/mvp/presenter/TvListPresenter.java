/*
 * Activity-scoped presenter with one call: getTvList passes the caller's parameter map to the
 * model and, via the inherited request helper, hands the reply to the view's parseTvList.
 */
package com.mivetia.android.pad.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.mivetia.android.pad.mvp.contract.TvListContract;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class TvListPresenter extends BasePresenter<TvListContract.Model, TvListContract.View> {

    @Inject
    public TvListPresenter(TvListContract.Model model, TvListContract.View rootView) {
        super(model, rootView);
    }

    public void getTvList(Map<String, String> paramsMap) {
        request(mModel.getTvList(paramsMap), s -> mRootView.parseTvList(s));
    }
}
