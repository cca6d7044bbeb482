/*
 * Submits a topic answer for VoiceWordsContract.Model. getInfo obtains CommonService via the
 * inherited repository manager and posts the caller's map with doPostRequestResponse to
 * commit_topic, the same request VoiceChoiceModel makes. The model is scoped with @FragmentScope
 * and clears its injected Gson and Application fields in onDestroy.
 */
package com.mivetia.android.pad.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mivetia.android.pad.mvp.contract.VoiceWordsContract;
import com.mivetia.android.pad.mvp.ui.api.service.CommonService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class VoiceWordsModel extends BaseModel implements VoiceWordsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public VoiceWordsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<String> getInfo(Map<String, String> info) {
        return mRepositoryManager
                .obtainRetrofitService(CommonService.class)
                .doPostRequestResponse("app.php?m=Api&action=commit_topic",info);

    }


}
