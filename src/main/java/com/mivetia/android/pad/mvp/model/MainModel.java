/*
 * Activity-scoped model for four server calls: app configuration, user info, version check and
 * room token. Each one posts its params map to its own action path through
 * CommonService.doPostRequestResponse. Each returns the reply as an Observable of String for the
 * caller to parse. Gson and Application are injected after construction and cleared in onDestroy.
 */
package com.mivetia.android.pad.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mivetia.android.pad.mvp.contract.MainContract;
import com.mivetia.android.pad.mvp.ui.api.service.CommonService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class MainModel extends BaseModel implements MainContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the fields after super.onDestroy() drops this model's references to them. Later
        // calls that touch these fields see null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<String> getConfigure(Map<String, String> params) {
        // The service is looked up from the repository manager on each call. params is sent
        // unchanged to the system_app_conf action.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).doPostRequestResponse("app.php?m=Api&action=system_app_conf",params);
    }

    @Override
    public Observable<String> getMineInfo(Map<String, String> params) {
        // Uses the same my_info action as MineModel.getMineInfo, so keep the two in step if that
        // request changes.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).doPostRequestResponse("app.php?m=Api&action=my_info",params);
    }

    @Override
    public Observable<String> getVersion(Map<String, String> params) {
        // Posts to the system_version action. What the reply means is left to the caller.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).doPostRequestResponse("app.php?m=Api&action=system_version",params);
    }

    @Override
    public Observable<String> getRtmInfo(Map<String, String> params) {
        // Posts to the roomToken action and returns the reply as a string.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).doPostRequestResponse("app.php?m=Api&action=roomToken",params);
    }
}
