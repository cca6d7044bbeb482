package com.mivetia.android.pad.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Single-request contract in which Model fetches a picture book list from a string parameter map
 * as an Observable of String, and View accepts that String.
 */
public interface PictureBookListContract {

    interface Model extends IModel {

        Observable<String> getPictureBookList(Map<String, String> paramsMap);

    }

    interface View extends IView {

        void parsePictureBookList(String entity);
    }

}
