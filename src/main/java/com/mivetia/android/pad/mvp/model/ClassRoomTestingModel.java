/*
 * Covers the classroom-testing screen's two server calls. They post the caller's map through
 * CommonService.doPostRequestResponse to the same roomToken and manyPeopleToken paths that
 * ClassRoomModel uses. Each returns the unparsed response string as an Observable. As in the other
 * models, Gson and Application are set after construction and cleared in onDestroy.
 */
package com.mivetia.android.pad.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mivetia.android.pad.mvp.contract.ClassRoomTestingContract;
import com.mivetia.android.pad.mvp.ui.api.service.CommonService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class ClassRoomTestingModel extends BaseModel implements ClassRoomTestingContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ClassRoomTestingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<String> getCourseDetail(Map<String, String> data) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .doPostRequestResponse("app.php?m=Api&action=roomToken", data);
    }

    /**
     * Differs from getCourseDetail only in the action path, so changing the map's contents affects
     * both calls alike.
     */
    @Override
    public Observable<String> getCourseDetailAll(Map<String, String> data) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .doPostRequestResponse("app.php?m=Api&action=manyPeopleToken", data);
    }
}
