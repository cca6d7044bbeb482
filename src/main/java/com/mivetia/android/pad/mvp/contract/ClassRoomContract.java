package com.mivetia.android.pad.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Model declares three requests, each built from a string parameter map and emitting an Observable
 * of String: course detail, full course detail and commit. View takes String payloads for detail
 * and commit only.
 */
public interface ClassRoomContract {

    interface Model extends IModel {

        Observable<String> getCourseDetail(Map<String,String> params);

        Observable<String> getCourseDetailAll(Map<String,String> params);

        Observable<String> getCourseCommit(Map<String,String> params);

    }

    interface View extends IView {

        void parseCourseDetail(String entity);

        void parseCourseCommit(String entity);
    }

}
