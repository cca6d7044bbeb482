/*
 * Fetches a TV video list for TvVideoListContract.Model. getTvList obtains CommonService through
 * the inherited repository manager and issues doGetRequest with a fixed relative path and the
 * caller's map. Gson and Application are field-injected after construction and released in
 * onDestroy.
 */
package com.mivetia.android.pad.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mivetia.android.pad.mvp.contract.TvVideoListContract;
import com.mivetia.android.pad.mvp.ui.api.service.CommonService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class TvVideoListModel extends BaseModel implements TvVideoListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TvVideoListModel(IRepositoryManager repositoryManager) {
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
                .doGetRequest("app.php?m=Api&action=resources_video_list",info);
    }
}
