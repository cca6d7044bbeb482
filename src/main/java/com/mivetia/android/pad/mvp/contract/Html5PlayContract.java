package com.mivetia.android.pad.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

/**
 * One Model request built from a string parameter map emits an Observable of String, and View
 * exposes a single method accepting a String.
 */
public interface Html5PlayContract {

    interface Model extends IModel {

        Observable<String> getCreate(Map<String, String> paramsMap);

    }

    interface View extends IView {

        void parseCreate(String entity);

    }

}
