/*
 * Holds two network calls that both post the caller's parameter map through CommonService and
 * return raw string responses. postLogin() targets the login action and getSms() targets the
 * send_sms action. The repository manager comes through the constructor, while Gson and
 * Application are field-injected afterwards and cleared in onDestroy(). The model is
 * activity-scoped.
 */
package com.mivetia.android.pad.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mivetia.android.pad.mvp.contract.LoginAuthContract;
import com.mivetia.android.pad.mvp.ui.api.service.CommonService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class LoginAuthModel extends BaseModel implements LoginAuthContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LoginAuthModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<String> postLogin(Map<String,String> params) {
        return mRepositoryManager
                .obtainRetrofitService(CommonService.class)
                .doPostRequestResponse("app.php?m=Api&action=login",params);
    }

    /**
     * Posts to the same send_sms path as LoginModel.getSms().
     */
    @Override
    public Observable<String> getSms(Map<String,String> params) {
        return mRepositoryManager
                .obtainRetrofitService(CommonService.class)
                .doPostRequestResponse("app.php?m=Api&action=send_sms",params);
    }
}
