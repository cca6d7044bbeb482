/*
 * Activity-scoped presenter with two calls of one shape: each passes the caller's parameter map to
 * the same-named model method and, through the inherited request helper, hands the reply to a view
 * parse method.
 */
package com.mivetia.android.pad.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.mivetia.android.pad.mvp.contract.RecommendPrizeContract;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class RecommendPrizePresenter extends BasePresenter<RecommendPrizeContract.Model, RecommendPrizeContract.View> {

    @Inject
    public RecommendPrizePresenter(RecommendPrizeContract.Model model, RecommendPrizeContract.View rootView) {
        super(model, rootView);
    }

    public void getPoster(Map<String, String> paramsMap) {
        request(mModel.getPoster(paramsMap), s -> mRootView.parseCreatePoster(s));
    }

    /**
     * The reply goes to parsePosterList, not parseCreatePoster.
     */
    public void getPosterList(Map<String, String> paramsMap) {
        request(mModel.getPosterList(paramsMap), s -> mRootView.parsePosterList(s));
    }
}
