/*
 * One Model request built from a string parameter map emits an Observable of String. The View's
 * single method receives a String of that type.
 */
package com.mivetia.android.pad.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 主界面
 */

public interface HomeContract {

    interface Model extends IModel {
        //主界面盈币、体验信息
        Observable<String> getHomeInfo(Map<String, String> paramsMap);

    }

    interface View extends IView {
        //主界面盈币、体验信息
        void parseHomeInfo(String entity);

    }

}
