// Replacement for MVPArms' IPresenter: the presenter side of an MVP feature, released by its view.
package com.jess.arms.mvp;

public interface IPresenter {
    void onDestroy();
}
