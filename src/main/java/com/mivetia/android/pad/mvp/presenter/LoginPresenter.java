/*
 * Offers one request, getSms, which sends the caller's parameter map through the model and passes
 * the reply to the view's parseGetSms; it keeps no state apart from the model and the view.
 */
package com.mivetia.android.pad.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.mivetia.android.pad.mvp.contract.LoginContract;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView) {
        // Stores the model and the view in the base class for getSms to use.
        super(model, rootView);
    }

    public void getSms(Map<String, String> paramsMap) {
        request(mModel.getSms(paramsMap), s -> mRootView.parseGetSms(s));
    }
}
