/*
 * Fetches the expanded TV series list for TvSeriesListContract.Model. getTvList obtains
 * CommonService from the inherited repository manager and calls doGetRequest with a fixed relative
 * path plus the caller's map. The Gson and Application fields are filled after construction and
 * set to null in onDestroy.
 */
package com.mivetia.android.pad.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mivetia.android.pad.mvp.contract.TvSeriesListContract;
import com.mivetia.android.pad.mvp.ui.api.service.CommonService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class TvSeriesListModel extends BaseModel implements TvSeriesListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TvSeriesListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<String> getTvList(Map<String, String> info) {
        return mRepositoryManager
                .obtainRetrofitService(CommonService.class)
                .doGetRequest("app.php?m=Api&action=resources_video_more",info);
    }
}
