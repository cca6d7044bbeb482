package com.mivetia.android.pad.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Two Model requests, an SMS fetch and a login post, each take a string parameter map and emit an
 * Observable of String. Each has a same-named String handler on View.
 */
public interface LoginAuthContract {

    interface Model extends IModel {

        Observable<String> getSms(Map<String, String> paramsMap);
        Observable<String> postLogin(Map<String, String> paramsMap);

    }

    interface View extends IView {
        void parseGetSms(String entity);
        void parsePostLogin(String entity);
    }

}
