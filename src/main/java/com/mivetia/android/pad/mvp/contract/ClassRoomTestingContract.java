package com.mivetia.android.pad.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Like the classroom contract without the commit call. Two Model requests over string parameter
 * maps emit Strings, and View exposes a single String parse method.
 */
public interface ClassRoomTestingContract {

    interface Model extends IModel {

        Observable<String> getCourseDetail(Map<String,String> params);

        Observable<String> getCourseDetailAll(Map<String,String> params);
    }

    interface View extends IView {

        void parseCourseDetail(String entity);
    }

}
