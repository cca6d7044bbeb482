/*
 * Requests the my_expand_topic action through CommonService's doGetRequest with the caller's
 * parameters, and returns the response as an Observable of String. The injected Gson and
 * Application fields are released in onDestroy.
 */
package com.mivetia.android.pad.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mivetia.android.pad.mvp.contract.QuestionBankContract;
import com.mivetia.android.pad.mvp.ui.api.service.CommonService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class QuestionBankModel extends BaseModel implements QuestionBankContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public QuestionBankModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After onDestroy both fields are null, so the model must not touch them once it has been
        // torn down.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<String> getCourseDetail(Map<String, String> params) {
        // The service is requested from the repository manager on each call rather than kept in a
        // field.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .doGetRequest("app.php?m=Api&action=my_expand_topic", params);
    }
}
