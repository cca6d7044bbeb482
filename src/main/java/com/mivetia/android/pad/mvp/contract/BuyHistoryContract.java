/*
 * Three Model calls each take a map of string parameters and emit an Observable of String. The
 * three View methods each accept one String, the same type those observables emit.
 */
package com.mivetia.android.pad.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 购买限时、体验、注册历史记录的界面
 */

public interface BuyHistoryContract {

    interface Model extends IModel {

        Observable<String> getBuyList(Map<String, String> paramsMap);
        Observable<String> getExperienceList(Map<String, String> paramsMap);
        Observable<String> getResgistList(Map<String, String> paramsMap);

    }

    interface View extends IView {
        void parseBuyList(String entity);
        void parseExperienceList(String entity);
        void parseResgistList(String entity);
    }

}
