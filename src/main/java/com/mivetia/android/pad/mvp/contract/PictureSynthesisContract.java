package com.mivetia.android.pad.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Model's getPoster takes a string parameter map and emits an Observable of String. On View the
 * counterpart is named parseCreatePoster and takes a String.
 */
public interface PictureSynthesisContract {

    interface Model extends IModel {

        Observable<String> getPoster(Map<String, String> paramsMap);
    }

    interface View extends IView {

        void parseCreatePoster(String entity);

    }

}
