/*
 * Requests the resources_spoken action through CommonService's doGetRequest with the caller's
 * parameters, and returns the response as an Observable of String. The injected Gson and
 * Application fields are cleared when the model is destroyed.
 */
package com.mivetia.android.pad.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mivetia.android.pad.mvp.contract.SpokenDailyContract;
import com.mivetia.android.pad.mvp.ui.api.service.CommonService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class SpokenDailyModel extends BaseModel implements SpokenDailyContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SpokenDailyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs before the fields are nulled, and nothing here may use them
        // afterwards.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<String> getSpokenList(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .doGetRequest("app.php?m=Api&action=resources_spoken", params);
    }
}
