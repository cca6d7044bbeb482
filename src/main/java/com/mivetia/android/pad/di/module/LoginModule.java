/*
 * Login graph bindings: the model contract maps to LoginModel, and a country list plus a
 * CountryChooseAdapter built over it are each provided once per activity scope.
 */
package com.mivetia.android.pad.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.mivetia.android.pad.mvp.contract.LoginContract;
import com.mivetia.android.pad.mvp.model.LoginModel;
import com.mivetia.android.pad.mvp.ui.adapter.CountryChooseAdapter;
import com.mivetia.android.pad.mvp.ui.entity.CountryChooseItemEntity;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class LoginModule {

    @Binds
    abstract LoginContract.Model bindLoginModel(LoginModel model);

    /**
     * Scoped, so every request in one component gets the same empty list, and that list is the one
     * handed to the adapter below.
     */
    @ActivityScope
    @Provides
    static List<CountryChooseItemEntity> provideDataList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static CountryChooseAdapter provideDataAdapter(List<CountryChooseItemEntity> datas) {
        return new CountryChooseAdapter(datas);
    }
}
