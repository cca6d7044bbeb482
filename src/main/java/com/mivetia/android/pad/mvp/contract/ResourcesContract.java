package com.mivetia.android.pad.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Empty contract whose Model and View add nothing beyond the IModel and IView interfaces.
 */
public interface ResourcesContract {

    interface Model extends IModel {

    }

    interface View extends IView {

    }

}
