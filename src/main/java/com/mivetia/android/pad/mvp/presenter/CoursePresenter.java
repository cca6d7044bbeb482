/*
 * Fetches course and course review lists, passing the parameter map to the model and each result
 * to the view's matching parse method.
 */
package com.mivetia.android.pad.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.mivetia.android.pad.mvp.contract.CourseContract;

import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class CoursePresenter extends BasePresenter<CourseContract.Model, CourseContract.View> {

    @Inject
    public CoursePresenter(CourseContract.Model model, CourseContract.View rootView) {
        super(model, rootView);
    }

    public void getCourseList(Map<String, String> paramsMap) {
        request(mModel.getCourseList(paramsMap), s -> mRootView.parseCourseList(s));
    }

    public void getCourseReviewList(Map<String, String> paramsMap) {
        request(mModel.getCourseReviewList(paramsMap), s -> mRootView.parseCourseReviewList(s));
    }
}
