/*
 * Model declares three requests, each taking a string parameter map and emitting an Observable of
 * String: class list, appointment and detail. View has one same-suffixed method for each, and
 * every one of these takes a String.
 */
package com.mivetia.android.pad.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 谈天说地
 */

public interface TalkAboutClassContract {

    interface Model extends IModel {

        Observable<String> getClassList(Map<String, String> paramsMap);
        Observable<String> getClassAppoint(Map<String, String> paramsMap);
        Observable<String> getClassDetail(Map<String, String> paramsMap);

    }

    interface View extends IView {

        void parseClassList(String entity);
        void parseClassAppoint(String entity);
        void parseClassDetail(String entity);
    }

}
