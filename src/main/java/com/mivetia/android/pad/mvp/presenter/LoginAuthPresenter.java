/*
 * Handles login with two separate requests, getSms and postLogin; each passes its parameter map to
 * the matching model call and sends the result to its own view callback, parseGetSms or
 * parsePostLogin.
 */
package com.mivetia.android.pad.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.mivetia.android.pad.mvp.contract.LoginAuthContract;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class LoginAuthPresenter extends BasePresenter<LoginAuthContract.Model, LoginAuthContract.View> {

    @Inject
    public LoginAuthPresenter(LoginAuthContract.Model model, LoginAuthContract.View rootView) {
        super(model, rootView);
    }

    public void getSms(Map<String, String> paramsMap) {
        request(mModel.getSms(paramsMap), s -> mRootView.parseGetSms(s));
    }

    /**
     * This call is not linked to an earlier getSms, so any order the login needs must be kept by
     * the caller.
     */
    public void postLogin(Map<String, String> paramsMap) {
        request(mModel.postLogin(paramsMap), s -> mRootView.parsePostLogin(s));
    }
}
