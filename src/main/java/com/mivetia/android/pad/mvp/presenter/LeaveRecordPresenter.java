/*
 * Fetches the leave record list: getLeaveList forwards its parameter map to the model, and the
 * inherited request helper delivers the result to the view's parseLeaveList.
 */
package com.mivetia.android.pad.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.mivetia.android.pad.mvp.contract.LeaveRecordContract;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class LeaveRecordPresenter extends BasePresenter<LeaveRecordContract.Model, LeaveRecordContract.View> {

    @Inject
    public LeaveRecordPresenter(LeaveRecordContract.Model model, LeaveRecordContract.View rootView) {
        // The base class keeps the model and the view as mModel and mRootView, which getLeaveList
        // reads.
        super(model, rootView);
    }

    public void getLeaveList(Map<String, String> paramsMap) {
        request(mModel.getLeaveList(paramsMap), s -> mRootView.parseLeaveList(s));
    }
}
