package com.mivetia.android.pad.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

/**
 * View is declared before Model here, an order that does not affect the interfaces. Model emits an
 * Observable of String from a parameter map, and View accepts a String.
 */
public interface TvVideoListContract {

    interface View extends IView {

        void parseTvList(String entity);
    }

    interface Model extends IModel {

        Observable<String> getTvList(Map<String, String> paramsMap);

    }

}
