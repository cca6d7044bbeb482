package com.mivetia.android.pad.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Two Model requests, a poster and a poster list, each take a string parameter map and emit an
 * Observable of String. View handles them through parseCreatePoster and parsePosterList.
 */
public interface RecommendPrizeContract {

    interface Model extends IModel {

        Observable<String> getPoster(Map<String,String> paramsMap);

        Observable<String> getPosterList(Map<String,String> paramsMap);

    }

    interface View extends IView {

        void parseCreatePoster(String entity);

        void parsePosterList(String entity);
    }

}
