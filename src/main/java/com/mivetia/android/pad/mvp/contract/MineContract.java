package com.mivetia.android.pad.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Two Model requests, an info fetch and an update, each take a string parameter map and emit an
 * Observable of String. Each has a same-named String handler on View.
 */
public interface MineContract {

    interface Model extends IModel {

        Observable<String> getMineInfo(Map<String, String> paramsMap);

        Observable<String> getMineUpdate(Map<String, String> paramsMap);

    }

    interface View extends IView {

        void parseMineInfo(String entity);

        void parseMineUpdate(String entity);

    }

}
