/*
 * Binds LoginAuthContract.Model to LoginAuthModel, so changing the implementation only needs this
 * parameter type changed.
 */
package com.mivetia.android.pad.di.module;

import com.mivetia.android.pad.mvp.contract.LoginAuthContract;
import com.mivetia.android.pad.mvp.model.LoginAuthModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LoginAuthModule {

    @Binds
    abstract LoginAuthContract.Model bindLoginAuthModel(LoginAuthModel model);
}
