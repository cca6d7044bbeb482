/*
 * Fragment-scoped presenter that only passes the injected model and view to the base constructor
 * and adds no requests of its own.
 */
package com.mivetia.android.pad.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.mivetia.android.pad.mvp.contract.ResourcesContract;

import javax.inject.Inject;

@FragmentScope
public class ResourcesPresenter extends BasePresenter<ResourcesContract.Model, ResourcesContract.View> {

    /**
     * Called by the generated Dagger factory.
     */
    @Inject
    public ResourcesPresenter(ResourcesContract.Model model, ResourcesContract.View rootView) {
        super(model, rootView);
    }
}
