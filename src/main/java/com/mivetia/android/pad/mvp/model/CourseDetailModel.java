/*
 * Handles the course-detail screen's three server calls. Each gets CommonService from the
 * repository manager and passes the caller's map to doGetRequest with a fixed path, using the
 * actions schedule_detail, cancel_classroom and schedule_leave. Each returns the raw response as
 * an Observable string for the presenter to interpret. Gson and Application are injected into the
 * fields after construction and set to null in onDestroy.
 */
package com.mivetia.android.pad.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mivetia.android.pad.mvp.contract.CourseDetailContract;
import com.mivetia.android.pad.mvp.ui.api.service.CommonService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class CourseDetailModel extends BaseModel implements CourseDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CourseDetailModel(IRepositoryManager repositoryManager) {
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
        return mRepositoryManager.obtainRetrofitService(CommonService.class).doGetRequest("app.php?m=Api&action=schedule_detail", data);
    }

    /**
     * getCourseCancel and getCourseCancelV hit different actions. The map built by the caller must
     * match whichever one is chosen.
     */
    @Override
    public Observable<String> getCourseCancel(Map<String, String> data) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).doGetRequest("app.php?m=Api&action=cancel_classroom", data);
    }

    @Override
    public Observable<String> getCourseCancelV(Map<String, String> data) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).doGetRequest("app.php?m=Api&action=schedule_leave", data);
    }
}
