/*
 * Fetches the index action's response as a raw string. getHomeInfo() obtains CommonService from
 * the repository manager given to the constructor and posts the caller's parameter map to that
 * path unchanged. Gson and Application are set by field injection after construction and cleared
 * in onDestroy().
 */
package com.mivetia.android.pad.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mivetia.android.pad.mvp.contract.HomeContract;
import com.mivetia.android.pad.mvp.ui.api.service.CommonService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class HomeModel extends BaseModel implements HomeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<String> getHomeInfo(Map<String,String> params) {
        return mRepositoryManager
                .obtainRetrofitService(CommonService.class)
                .doPostRequestResponse("app.php?m=Api&action=index",params);
    }
}
