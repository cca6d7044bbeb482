/*
 * Fragment-scoped presenter that turns string fields and an optional recording into one multipart
 * form body, sends it through the model's getInfo and hands the reply to the view's parseInfo.
 */
package com.mivetia.android.pad.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.mivetia.android.pad.mvp.contract.VoiceReadingContract;

import java.io.File;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@FragmentScope
public class VoiceReadingPresenter extends BasePresenter<VoiceReadingContract.Model, VoiceReadingContract.View> {

    @Inject
    public VoiceReadingPresenter(VoiceReadingContract.Model model, VoiceReadingContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Sends the answer of a read-aloud question: every entry of params as a form field and the
     * recording as the file part "audio".
     */
    public void getInfo(Map<String, String> params, File audio) {
        // params must not be null; OkHttp's build throws if no part was added, as with an empty
        // map and no audio file.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.addFormDataPart(entry.getKey(), entry.getValue());
        }
        // A null or missing file is skipped, so the form fields are still sent on their own.
        if (audio != null && audio.exists()) {
            // The check is case-sensitive: "a.mp3" gets audio/mpeg, while "a.MP3" or "a.wav" goes
            // as application/octet-stream.
            MediaType type = MediaType.parse(audio.getName().endsWith(".mp3") ? "audio/mpeg" : "application/octet-stream");
            builder.addFormDataPart("audio", audio.getName(), RequestBody.create(type, audio));
        }
        request(mModel.getInfo(builder.build()), s -> mRootView.parseInfo(s));
    }
}
