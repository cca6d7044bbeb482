/*
 * Fragment-scoped model that issues three GET requests through CommonService, one per method:
 * classroom for the list, classroom_detail for one class and buy_classroom for an appointment.
 * Each returns the raw response as an Observable of String. Callers supply every parameter in the
 * map, and only the action path is fixed here. The injected Gson and Application fields are nulled
 * in onDestroy.
 */
package com.mivetia.android.pad.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mivetia.android.pad.mvp.contract.TalkAboutClassContract;
import com.mivetia.android.pad.mvp.ui.api.service.CommonService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class TalkAboutClassModel extends BaseModel implements TalkAboutClassContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TalkAboutClassModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These fields are null after onDestroy, so later calls must not read them.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<String> getClassList(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .doGetRequest("app.php?m=Api&action=classroom", params);
    }

    @Override
    public Observable<String> getClassDetail(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .doGetRequest("app.php?m=Api&action=classroom_detail", params);
    }

    @Override
    public Observable<String> getClassAppoint(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .doGetRequest("app.php?m=Api&action=buy_classroom", params);
    }
}
