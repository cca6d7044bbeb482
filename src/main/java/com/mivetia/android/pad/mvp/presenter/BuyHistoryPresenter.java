/*
 * Maps three list queries onto the model and sends each result to the view's parse method with the
 * matching name. Every method passes the caller's parameter map to the model unchanged and leaves
 * delivery to the inherited request helper.
 */
package com.mivetia.android.pad.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.mivetia.android.pad.mvp.contract.BuyHistoryContract;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class BuyHistoryPresenter extends BasePresenter<BuyHistoryContract.Model, BuyHistoryContract.View> {

    /**
     * BuyHistoryPresenter_Factory calls this constructor, passing the model and view it takes from
     * its two providers.
     */
    @Inject
    public BuyHistoryPresenter(BuyHistoryContract.Model model, BuyHistoryContract.View rootView) {
        super(model, rootView);
    }

    public void getBuyList(Map<String, String> paramsMap) {
        request(mModel.getBuyList(paramsMap), s -> mRootView.parseBuyList(s));
    }

    public void getExperienceList(Map<String, String> paramsMap) {
        request(mModel.getExperienceList(paramsMap), s -> mRootView.parseExperienceList(s));
    }

    public void getResgistList(Map<String, String> paramsMap) {
        request(mModel.getResgistList(paramsMap), s -> mRootView.parseResgistList(s));
    }
}
