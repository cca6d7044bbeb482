package com.mivetia.android.pad.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Model declares four requests, each taking a string parameter map and emitting an Observable of
 * String: version, RTM info, mine info and configuration. View has four matching String handlers,
 * and the version request's handler is named parseVersionUpdate rather than parseVersion.
 */
public interface MainContract {

    interface Model extends IModel {

        Observable<String> getVersion(Map<String,String> paramsMap);

        Observable<String> getRtmInfo(Map<String,String> paramsMap);

        Observable<String> getMineInfo(Map<String,String> paramsMap);

        Observable<String> getConfigure(Map<String,String> paramsMap);
    }

    interface View extends IView {

        void parseVersionUpdate(String entity);

        void parseRtmInfo(String entity);

        void parseMineInfo(String entity);

        void parseConfigure(String entity);
    }

}
