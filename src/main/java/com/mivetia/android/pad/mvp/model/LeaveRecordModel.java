/*
 * Loads the leave record list as a raw string. Unlike the posting models, getLeaveList() issues a
 * GET through CommonService.doGetRequest with the caller's parameter map for the
 * schedule_leave_record action. The model is activity-scoped. Gson and Application are
 * field-injected after construction and released in onDestroy().
 */
package com.mivetia.android.pad.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mivetia.android.pad.mvp.contract.LeaveRecordContract;
import com.mivetia.android.pad.mvp.ui.api.service.CommonService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class LeaveRecordModel extends BaseModel implements LeaveRecordContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LeaveRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<String> getLeaveList(Map<String,String> params) {
        return mRepositoryManager
                .obtainRetrofitService(CommonService.class)
                .doGetRequest("app.php?m=Api&action=schedule_leave_record",params);
    }
}
