/*
 * Activity-scoped presenter whose one call, getTvList, passes the caller's parameter map to this
 * contract's model and, via the inherited request helper, hands the reply to the view's
 * parseTvList.
 */
package com.mivetia.android.pad.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.mivetia.android.pad.mvp.contract.TvSeriesListContract;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class TvSeriesListPresenter extends BasePresenter<TvSeriesListContract.Model, TvSeriesListContract.View> {

    @Inject
    public TvSeriesListPresenter(TvSeriesListContract.Model model, TvSeriesListContract.View rootView) {
        super(model, rootView);
    }

    public void getTvList(Map<String, String> paramsMap) {
        request(mModel.getTvList(paramsMap), s -> mRootView.parseTvList(s));
    }
}
