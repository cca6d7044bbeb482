/*
 * Fetches fixed activity poster data through the repository manager's CommonService and returns
 * the raw response as an Observable of String. The injected Gson and Application fields are
 * cleared on teardown.
 */
package com.mivetia.android.pad.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mivetia.android.pad.mvp.contract.PictureSynthesisContract;
import com.mivetia.android.pad.mvp.ui.api.service.CommonService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class PictureSynthesisModel extends BaseModel implements PictureSynthesisContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PictureSynthesisModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both injected fields are nulled here, so nothing in this model may read them after
        // onDestroy has run.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<String> getPoster(Map<String, String> params) {
        // The caller's parameter map is passed through as given, and only the action path is fixed
        // here.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .doGetRequest("app.php?m=Api&action=activity_fixed_poster", params);
    }
}
