/*
 * Single-request contract in which Model fetches a spoken list from a string parameter map as an
 * Observable of String, and View accepts that String.
 */
package com.mivetia.android.pad.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface SpokenDailyContract {

    /**
     * 每日一讲界面
     */

    interface Model extends IModel {

        Observable<String> getSpokenList(Map<String,String> paramsMap);

    }

    interface View extends IView {

        void parseSpokenList(String entity);
    }

}
