/*
 * Issues the classroom screen's three server calls. Each one gets CommonService from the
 * repository manager and posts the caller's map to a fixed relative path through
 * doPostRequestResponse. The response comes back as an Observable string, which the presenter
 * parses. Gson and Application are written into the fields by ClassRoomModel_MembersInjector after
 * the constructor returns, and onDestroy sets both back to null.
 */
package com.mivetia.android.pad.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mivetia.android.pad.mvp.contract.ClassRoomContract;
import com.mivetia.android.pad.mvp.ui.api.service.CommonService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class ClassRoomModel extends BaseModel implements ClassRoomContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ClassRoomModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * getCourseCommit uses the agora_login action, and the two methods below use roomToken and
     * manyPeopleToken. All three send the same kind of string map without changing it.
     */
    @Override
    public Observable<String> getCourseCommit(Map<String, String> data) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .doPostRequestResponse("app.php?m=Api&action=agora_login", data);
    }

    @Override
    public Observable<String> getCourseDetail(Map<String, String> data) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .doPostRequestResponse("app.php?m=Api&action=roomToken", data);
    }

    @Override
    public Observable<String> getCourseDetailAll(Map<String, String> data) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .doPostRequestResponse("app.php?m=Api&action=manyPeopleToken", data);
    }
}
