package com.mivetia.android.pad.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

/**
 * Unlike the map-based contracts, Model's request takes an OkHttp MultipartBody and emits an
 * Observable of String. View accepts that String through parseInfo.
 */
public interface VoiceReadingContract {

    interface Model extends IModel {

        Observable<String> getInfo(MultipartBody body);
    }

    interface View extends IView {

        void parseInfo(String entity);

    }

}
