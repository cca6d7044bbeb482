/*
 * Loads two record lists, major and minor, through separate requests; each passes its parameter
 * map to the model and routes the reply to the view's parseMajorList or parseMinorList.
 */
package com.mivetia.android.pad.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.mivetia.android.pad.mvp.contract.MainRecordsContract;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class MainRecordsPresenter extends BasePresenter<MainRecordsContract.Model, MainRecordsContract.View> {

    @Inject
    public MainRecordsPresenter(MainRecordsContract.Model model, MainRecordsContract.View rootView) {
        super(model, rootView);
    }

    public void getMajorList(Map<String, String> paramsMap) {
        request(mModel.getMajorList(paramsMap), s -> mRootView.parseMajorList(s));
    }

    /**
     * Separate from getMajorList, and this class keeps neither list, so each reply reaches the
     * view only through its own callback.
     */
    public void getMinorList(Map<String, String> paramsMap) {
        request(mModel.getMinorList(paramsMap), s -> mRootView.parseMinorList(s));
    }
}
