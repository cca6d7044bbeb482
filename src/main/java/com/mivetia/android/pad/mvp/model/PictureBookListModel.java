/*
 * Activity-scoped model with one GET request, to the resources_describe action, for the picture
 * book list. The reply is returned as an Observable of String for the caller to parse. Injected
 * Gson and Application are set after construction and cleared in onDestroy.
 */
package com.mivetia.android.pad.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mivetia.android.pad.mvp.contract.PictureBookListContract;
import com.mivetia.android.pad.mvp.ui.api.service.CommonService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class PictureBookListModel extends BaseModel implements PictureBookListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PictureBookListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after the base cleanup. Later use of these fields on this model sees null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<String> getPictureBookList(Map<String, String> params) {
        // Gets CommonService from the repository manager on every call and forwards params
        // unchanged.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).doGetRequest("app.php?m=Api&action=resources_describe",params);
    }
}
