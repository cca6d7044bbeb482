/*
 * Sends course detail and commit requests through the model and hands each result to a parse
 * callback on the view. The caller's parameter map reaches the model unchanged.
 */
package com.mivetia.android.pad.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.mivetia.android.pad.mvp.contract.ClassRoomContract;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class ClassRoomPresenter extends BasePresenter<ClassRoomContract.Model, ClassRoomContract.View> {

    @Inject
    public ClassRoomPresenter(ClassRoomContract.Model model, ClassRoomContract.View rootView) {
        super(model, rootView);
    }

    public void getCourseDetail(Map<String, String> params) {
        request(mModel.getCourseDetail(params), s -> mRootView.parseCourseDetail(s));
    }

    /**
     * Shares parseCourseDetail with getCourseDetail, so the view handles both answers the same way
     * and cannot tell from the callback which request produced it.
     */
    public void getCourseDetailAll(Map<String, String> params) {
        request(mModel.getCourseDetailAll(params), s -> mRootView.parseCourseDetail(s));
    }

    public void getCourseCommit(Map<String, String> params) {
        request(mModel.getCourseCommit(params), s -> mRootView.parseCourseCommit(s));
    }
}
