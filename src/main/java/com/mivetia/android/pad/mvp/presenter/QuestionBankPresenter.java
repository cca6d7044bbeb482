/*
 * Fetches course details for a question bank screen, using the same getCourseDetail and
 * parseCourseDetail pair as CoursePreviewPresenter but with its own contract types.
 */
package com.mivetia.android.pad.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.mivetia.android.pad.mvp.contract.QuestionBankContract;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class QuestionBankPresenter extends BasePresenter<QuestionBankContract.Model, QuestionBankContract.View> {

    @Inject
    public QuestionBankPresenter(QuestionBankContract.Model model, QuestionBankContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The parameters go to the model unchanged, and the inherited request helper hands the reply
     * to the view.
     */
    public void getCourseDetail(Map<String, String> paramsMap) {
        request(mModel.getCourseDetail(paramsMap), s -> mRootView.parseCourseDetail(s));
    }
}
