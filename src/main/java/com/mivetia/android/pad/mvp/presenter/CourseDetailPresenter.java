/*
 * Loads one course's detail and sends two cancel requests. Each is a model call with the caller's
 * map, and the inherited request helper passes its result to the view parse method of the matching
 * name.
 */
package com.mivetia.android.pad.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.mivetia.android.pad.mvp.contract.CourseDetailContract;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class CourseDetailPresenter extends BasePresenter<CourseDetailContract.Model, CourseDetailContract.View> {

    @Inject
    public CourseDetailPresenter(CourseDetailContract.Model model, CourseDetailContract.View rootView) {
        super(model, rootView);
    }

    public void getCourseDetail(Map<String, String> paramsMap) {
        request(mModel.getCourseDetail(paramsMap), s -> mRootView.parseCourseDetail(s));
    }

    public void getCourseCancel(Map<String, String> paramsMap) {
        request(mModel.getCourseCancel(paramsMap), s -> mRootView.parseCourseCancel(s));
    }

    /**
     * Kept apart from getCourseCancel because it calls a separate model method and reports through
     * parseCourseCancelV, so the view can handle the two results differently.
     */
    public void getCourseCancelV(Map<String, String> paramsMap) {
        request(mModel.getCourseCancelV(paramsMap), s -> mRootView.parseCourseCancelV(s));
    }
}
