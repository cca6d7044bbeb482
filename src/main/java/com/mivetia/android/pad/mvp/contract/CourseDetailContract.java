package com.mivetia.android.pad.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Declares three Model requests, each built from a string map and emitting an Observable of
 * String: detail, cancel and the V-suffixed cancel. Each is mirrored by a same-named parse method
 * on View that accepts a String.
 */
public interface CourseDetailContract {

    interface Model extends IModel {

        Observable<String> getCourseDetail(Map<String,String> paramsMap);

        Observable<String> getCourseCancel(Map<String,String> paramsMap);

        Observable<String> getCourseCancelV(Map<String,String> paramsMap);

    }

    interface View extends IView {

        void parseCourseDetail(String entity);

        void parseCourseCancel(String entity);

        void parseCourseCancelV(String entity);

    }

}
