/*
 * Serves two poster requests through CommonService's doGetRequest: getPosterList calls
 * activity_poster and getPoster calls activity_fixed_poster. Each returns the raw response as an
 * Observable of String and passes the caller's map through unchanged. The injected Gson and
 * Application fields are cleared in onDestroy.
 */
package com.mivetia.android.pad.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mivetia.android.pad.mvp.contract.RecommendPrizeContract;
import com.mivetia.android.pad.mvp.ui.api.service.CommonService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class RecommendPrizeModel extends BaseModel implements RecommendPrizeContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RecommendPrizeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once these fields are nulled, no later call on this model may use them.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<String> getPosterList(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .doGetRequest("app.php?m=Api&action=activity_poster", params);
    }

    @Override
    public Observable<String> getPoster(Map<String, String> params) {
        // Sends the same request as PictureSynthesisModel.getPoster when given the same
        // parameters.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .doGetRequest("app.php?m=Api&action=activity_fixed_poster", params);
    }
}
