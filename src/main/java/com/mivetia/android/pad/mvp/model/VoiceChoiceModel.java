/*
 * Submits a topic answer for VoiceChoiceContract.Model. getInfo obtains CommonService from the
 * inherited repository manager and posts the caller's map with doPostRequestResponse to the
 * commit_topic action, the same path VoiceWordsModel posts to. It is scoped with @FragmentScope,
 * and its injected Gson and Application fields are cleared in onDestroy.
 */
package com.mivetia.android.pad.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mivetia.android.pad.mvp.contract.VoiceChoiceContract;
import com.mivetia.android.pad.mvp.ui.api.service.CommonService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class VoiceChoiceModel extends BaseModel implements VoiceChoiceContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public VoiceChoiceModel(IRepositoryManager repositoryManager) {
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
