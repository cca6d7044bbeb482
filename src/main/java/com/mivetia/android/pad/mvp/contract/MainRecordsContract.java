package com.mivetia.android.pad.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Two list requests, major and minor, each take a string parameter map and emit an Observable of
 * String. Each is matched by a View method that accepts a String.
 */
public interface MainRecordsContract {

    interface Model extends IModel {

        Observable<String> getMajorList(Map<String, String> paramsMap);

        Observable<String> getMinorList(Map<String, String> paramsMap);

    }

    interface View extends IView {

        void parseMajorList(String entity);

        void parseMinorList(String entity);

    }

}
