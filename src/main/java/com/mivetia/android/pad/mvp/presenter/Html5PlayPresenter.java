/*
 * Issues a single create request for a play screen: getCreate passes the parameter map to the
 * model and hands the result to the view's parseCreate through the inherited request helper.
 */
package com.mivetia.android.pad.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.mivetia.android.pad.mvp.contract.Html5PlayContract;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class Html5PlayPresenter extends BasePresenter<Html5PlayContract.Model, Html5PlayContract.View> {

    /**
     * Dagger calls this through Html5PlayPresenter_Factory, which takes the model and the view
     * from its providers.
     */
    @Inject
    public Html5PlayPresenter(Html5PlayContract.Model model, Html5PlayContract.View rootView) {
        super(model, rootView);
    }

    public void getCreate(Map<String, String> paramsMap) {
        request(mModel.getCreate(paramsMap), s -> mRootView.parseCreate(s));
    }
}
