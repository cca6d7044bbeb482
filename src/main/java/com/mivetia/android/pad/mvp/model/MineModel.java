/*
 * Activity-scoped model for reading and changing the user's own info. Both methods post the
 * caller's params through CommonService.doPostRequestResponse and return the reply as an
 * Observable of String. Gson and Application are injected after construction and set to null in
 * onDestroy.
 */
package com.mivetia.android.pad.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mivetia.android.pad.mvp.contract.MineContract;
import com.mivetia.android.pad.mvp.ui.api.service.CommonService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class MineModel extends BaseModel implements MineContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MineModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base cleanup. Later access to these fields on this model yields null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<String> getMineInfo(Map<String, String> params) {
        // Same my_info action as MainModel.getMineInfo, so the two requests should change
        // together.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).doPostRequestResponse("app.php?m=Api&action=my_info",params);
    }

    @Override
    public Observable<String> getMineUpdate(Map<String, String> params) {
        // Posts the changed values in params to the my_info_change action. Checking the reply is
        // left to the caller.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).doPostRequestResponse("app.php?m=Api&action=my_info_change",params);
    }
}
