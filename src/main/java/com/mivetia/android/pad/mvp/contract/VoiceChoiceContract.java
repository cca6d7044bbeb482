package com.mivetia.android.pad.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Single-request contract in which Model fetches info from a string parameter map as an Observable
 * of String, and View accepts the resulting String.
 */
public interface VoiceChoiceContract {

    interface Model extends IModel {

        Observable<String> getInfo(Map<String, String> paramsMap);
    }

    interface View extends IView {

        void parseInfo(String entity);

    }

}
