/*
 * Activity-scoped model with one request method, which asks the server for the bean record list.
 * It returns the reply as an Observable of String and leaves parsing to the caller. The Gson and
 * Application fields are injected after construction and cleared in onDestroy.
 */
package com.mivetia.android.pad.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mivetia.android.pad.mvp.contract.MagicBeanMallRecordsContract;
import com.mivetia.android.pad.mvp.ui.api.service.CommonService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class MagicBeanMallRecordsModel extends BaseModel implements MagicBeanMallRecordsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MagicBeanMallRecordsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Fields are cleared after the base cleanup. Any later use of mGson or mApplication on
        // this model sees null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<String> getExchangeList(Map<String, String> params) {
        // Gets the CommonService from the repository manager on every call and passes params
        // unchanged as a GET to the my_bean_record action.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).doGetRequest("app.php?m=Api&action=my_bean_record",params);
    }
}
