// Replacement for MVPArms' IModel: the model side of an MVP feature.
package com.jess.arms.mvp;

public interface IModel {
    void onDestroy();
}
