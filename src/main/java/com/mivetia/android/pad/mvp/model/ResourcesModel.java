/*
 * Fragment-scoped model for ResourcesContract that holds an injected Gson and Application and
 * defines no requests of its own. onDestroy runs the base teardown first and then nulls both
 * fields.
 */
package com.mivetia.android.pad.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mivetia.android.pad.mvp.contract.ResourcesContract;

import javax.inject.Inject;

@FragmentScope
public class ResourcesModel extends BaseModel implements ResourcesContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ResourcesModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
