package com.mivetia.android.pad.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Single-request contract in which Model fetches a leave list from a string parameter map as an
 * Observable of String, and View receives a String.
 */
public interface LeaveRecordContract {

    interface Model extends IModel {

        Observable<String> getLeaveList(Map<String, String> paramsMap);

    }

    interface View extends IView {
        void parseLeaveList(String entity);
    }

}
