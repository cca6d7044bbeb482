/*
 * Fetches course details for a preview screen: getCourseDetail passes the model's call and a
 * callback to the inherited request helper, and the callback forwards the result to the view's
 * parseCourseDetail.
 */
package com.mivetia.android.pad.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.mivetia.android.pad.mvp.contract.CoursePreviewContract;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class CoursePreviewPresenter extends BasePresenter<CoursePreviewContract.Model, CoursePreviewContract.View> {

    @Inject
    public CoursePreviewPresenter(CoursePreviewContract.Model model, CoursePreviewContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The map goes to the model as given; this class adds no keys and checks none.
     */
    public void getCourseDetail(Map<String, String> paramsMap) {
        request(mModel.getCourseDetail(paramsMap), s -> mRootView.parseCourseDetail(s));
    }
}
