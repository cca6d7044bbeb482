// Replacement for MVPArms' BasePresenter: holds model and view, runs requests off the main thread and
// hands their results to the view on it, and drops them all when destroyed.
package com.jess.arms.mvp;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class BasePresenter<M extends IModel, V extends IView> implements IPresenter {
    protected M mModel;
    protected V mRootView;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
    }

    /**
     * Subscribes to {@code source} on the io scheduler and calls {@code onNext} on the main thread
     * while this presenter lives; an error goes to the view's showMessage.
     */
    protected void request(Observable<String> source, Consumer<String> onNext) {
        mDisposables.add(source
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    if (mRootView != null) {
                        onNext.accept(s);
                    }
                }, t -> {
                    if (mRootView != null) {
                        mRootView.showMessage(t.getMessage() != null ? t.getMessage() : t.toString());
                    }
                }));
    }

    @Override
    public void onDestroy() {
        mDisposables.dispose();
        if (mModel != null) {
            mModel.onDestroy();
        }
        this.mModel = null;
        this.mRootView = null;
    }
}
