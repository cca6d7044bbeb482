/*
 * Activity-scoped model with two GET requests for finished records. One asks for major records and
 * one for elective records. Both pass the caller's params unchanged through
 * CommonService.doGetRequest and return the reply as an Observable of String. Gson and Application
 * are injected after construction and cleared in onDestroy.
 */
package com.mivetia.android.pad.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mivetia.android.pad.mvp.contract.MainRecordsContract;
import com.mivetia.android.pad.mvp.ui.api.service.CommonService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class MainRecordsModel extends BaseModel implements MainRecordsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MainRecordsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling after the base cleanup means any later use of these fields on this model sees
        // null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<String> getMajorList(Map<String, String> params) {
        // Requests the finished_major_record action. The service instance is taken from the
        // repository manager on every call.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).doGetRequest("app.php?m=Api&action=finished_major_record",params);
    }

    @Override
    public Observable<String> getMinorList(Map<String, String> params) {
        // Same shape as getMajorList, but it requests the finished_elective_record action, so the
        // two differ only in their path.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).doGetRequest("app.php?m=Api&action=finished_elective_record",params);
    }

}
