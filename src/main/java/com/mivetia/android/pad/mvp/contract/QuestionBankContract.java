package com.mivetia.android.pad.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Single-request contract in which Model fetches course detail from a string parameter map as an
 * Observable of String, and View receives that String.
 */
public interface QuestionBankContract {

    interface Model extends IModel {

        Observable<String> getCourseDetail(Map<String,String> paramsMap);

    }

    interface View extends IView {

        void parseCourseDetail(String entity);
    }

}
