/*
 * Fetches the exchange record list: getExchangeList passes its parameters to the model unchanged,
 * and the inherited request helper delivers the result to the view's parseExchangeList.
 */
package com.mivetia.android.pad.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.mivetia.android.pad.mvp.contract.MagicBeanMallRecordsContract;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class MagicBeanMallRecordsPresenter extends BasePresenter<MagicBeanMallRecordsContract.Model, MagicBeanMallRecordsContract.View> {

    /**
     * Created through MagicBeanMallRecordsPresenter_Factory; activity scope gives one instance per
     * component carrying that scope.
     */
    @Inject
    public MagicBeanMallRecordsPresenter(MagicBeanMallRecordsContract.Model model, MagicBeanMallRecordsContract.View rootView) {
        super(model, rootView);
    }

    public void getExchangeList(Map<String, String> paramsMap) {
        request(mModel.getExchangeList(paramsMap), s -> mRootView.parseExchangeList(s));
    }
}
