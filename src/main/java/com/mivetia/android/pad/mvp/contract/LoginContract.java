package com.mivetia.android.pad.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Model offers one SMS request from a string parameter map that emits an Observable of String.
 * Besides its String handler, View must also expose its hosting Activity through getActivity.
 */
public interface LoginContract {

    interface Model extends IModel {

        Observable<String> getSms(Map<String, String> paramsMap);
    }

    interface View extends IView {
        Activity getActivity();

        void parseGetSms(String entity);
    }

}
