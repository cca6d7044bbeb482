/*
 * Uploads a recorded answer for VoiceReadingContract.Model. getInfo obtains CommonService from the
 * inherited repository manager and sends the caller's multipart body through doFileRequest to
 * commit_topic, the same action the map-based VoiceChoiceModel and VoiceWordsModel post to. Gson
 * and Application are injected after construction and nulled in onDestroy.
 */
package com.mivetia.android.pad.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mivetia.android.pad.mvp.contract.VoiceReadingContract;
import com.mivetia.android.pad.mvp.ui.api.service.CommonService;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.MultipartBody;

@FragmentScope
public class VoiceReadingModel extends BaseModel implements VoiceReadingContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public VoiceReadingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<String> getInfo(MultipartBody body) {
        return mRepositoryManager
                .obtainRetrofitService(CommonService.class)
                .doFileRequest("app.php?m=Api&action=commit_topic",body);

    }
}
