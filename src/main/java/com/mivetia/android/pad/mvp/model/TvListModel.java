/*
 * Fetches the TV list for TvListContract.Model. getTvList obtains CommonService from the
 * repository manager inherited from BaseModel and sends a GET request with a fixed relative path
 * and the caller's map. Gson and Application are injected into fields after construction and are
 * cleared in onDestroy.
 */
package com.mivetia.android.pad.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mivetia.android.pad.mvp.contract.TvListContract;
import com.mivetia.android.pad.mvp.ui.api.service.CommonService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class TvListModel extends BaseModel implements TvListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TvListModel(IRepositoryManager repositoryManager) {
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
                .doGetRequest("app.php?m=Api&action=resources_video", info);
    }
}
