/*
 * Posts the caller's parameter map to the send_sms action through CommonService and returns the
 * raw string response. The repository manager is supplied to the constructor. Gson and Application
 * are injected into fields afterwards and nulled in onDestroy(). The model is activity-scoped.
 */
package com.mivetia.android.pad.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mivetia.android.pad.mvp.contract.LoginContract;
import com.mivetia.android.pad.mvp.ui.api.service.CommonService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class LoginModel extends BaseModel implements LoginContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<String> getSms(Map<String,String> params) {
        return mRepositoryManager
                .obtainRetrofitService(CommonService.class)
                .doPostRequestResponse("app.php?m=Api&action=send_sms",params);
    }
}
