/*
 * Pairs two Model list requests, each taking a string parameter map and emitting an Observable of
 * String, with two View methods that accept String payloads of that type.
 */
package com.mivetia.android.pad.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface CourseContract {

    /**
     * 课堂分类界面
     */

    interface Model extends IModel {

        Observable<String> getCourseList(Map<String,String> paramsMap);

        Observable<String> getCourseReviewList(Map<String,String> paramsMap);

    }

    interface View extends IView {

        void parseCourseList(String entity);

        void parseCourseReviewList(String entity);
    }

}
