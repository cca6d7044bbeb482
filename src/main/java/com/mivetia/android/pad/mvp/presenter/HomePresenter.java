/*
 * Loads home screen data for a fragment: getHomeInfo sends the caller's parameters through the
 * model and relays the reply to the view's parseHomeInfo.
 */
package com.mivetia.android.pad.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.mivetia.android.pad.mvp.contract.HomeContract;

import java.util.Map;

import javax.inject.Inject;

/**
 * Fragment scope, so Dagger builds one instance per component carrying that scope.
 */
@FragmentScope
public class HomePresenter extends BasePresenter<HomeContract.Model, HomeContract.View> {

    @Inject
    public HomePresenter(HomeContract.Model model, HomeContract.View rootView) {
        super(model, rootView);
    }

    public void getHomeInfo(Map<String, String> paramsMap) {
        request(mModel.getHomeInfo(paramsMap), s -> mRootView.parseHomeInfo(s));
    }
}
