/*
 * Fetches a picture book list: getPictureBookList forwards the caller's parameter map to the
 * model, and the inherited request helper hands the result to the view's parsePictureBookList.
 */
package com.mivetia.android.pad.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.mivetia.android.pad.mvp.contract.PictureBookListContract;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class PictureBookListPresenter extends BasePresenter<PictureBookListContract.Model, PictureBookListContract.View> {

    @Inject
    public PictureBookListPresenter(PictureBookListContract.Model model, PictureBookListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The map is passed on as given; this class adds no keys and checks none.
     */
    public void getPictureBookList(Map<String, String> paramsMap) {
        request(mModel.getPictureBookList(paramsMap), s -> mRootView.parsePictureBookList(s));
    }
}
