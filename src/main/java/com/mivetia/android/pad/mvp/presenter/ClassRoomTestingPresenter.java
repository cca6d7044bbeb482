/*
 * Offers the same two course detail requests as the classroom presenter. It passes the parameter
 * map to the model and each result to the view's parseCourseDetail.
 */
package com.mivetia.android.pad.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.mivetia.android.pad.mvp.contract.ClassRoomTestingContract;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class ClassRoomTestingPresenter extends BasePresenter<ClassRoomTestingContract.Model, ClassRoomTestingContract.View> {

    @Inject
    public ClassRoomTestingPresenter(ClassRoomTestingContract.Model model, ClassRoomTestingContract.View rootView) {
        super(model, rootView);
    }

    public void getCourseDetail(Map<String, String> params) {
        request(mModel.getCourseDetail(params), s -> mRootView.parseCourseDetail(s));
    }

    /**
     * Lands in the same callback as getCourseDetail, so the view sees no difference between the
     * two answers.
     */
    public void getCourseDetailAll(Map<String, String> params) {
        request(mModel.getCourseDetailAll(params), s -> mRootView.parseCourseDetail(s));
    }
}
