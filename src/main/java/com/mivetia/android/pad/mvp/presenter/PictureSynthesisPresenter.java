/*
 * Requests a poster: getPoster sends the parameter map to the model's getPoster, and the result
 * reaches the view through parseCreatePoster by way of the inherited request helper.
 */
package com.mivetia.android.pad.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.mivetia.android.pad.mvp.contract.PictureSynthesisContract;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class PictureSynthesisPresenter extends BasePresenter<PictureSynthesisContract.Model, PictureSynthesisContract.View> {

    @Inject
    public PictureSynthesisPresenter(PictureSynthesisContract.Model model, PictureSynthesisContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The view callback is named parseCreatePoster, not parsePoster, so a search for this pair
     * must use both names.
     */
    public void getPoster(Map<String, String> paramsMap) {
        request(mModel.getPoster(paramsMap), s -> mRootView.parseCreatePoster(s));
    }
}
