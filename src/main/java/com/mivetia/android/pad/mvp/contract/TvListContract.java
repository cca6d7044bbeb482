package com.mivetia.android.pad.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Single-request contract in which Model fetches a list from a string parameter map as an
 * Observable of String, and View accepts that String.
 */
public interface TvListContract {

    interface Model extends IModel {

        Observable<String> getTvList(Map<String, String> paramsMap);
    }

    interface View extends IView {

        void parseTvList(String entity);

    }

}
