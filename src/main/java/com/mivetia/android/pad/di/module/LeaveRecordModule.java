/*
 * Maps LeaveRecordContract.Model onto LeaveRecordModel, so the contract type can be injected while
 * the concrete class is chosen only here.
 */
package com.mivetia.android.pad.di.module;

import com.mivetia.android.pad.mvp.contract.LeaveRecordContract;
import com.mivetia.android.pad.mvp.model.LeaveRecordModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LeaveRecordModule {

    @Binds
    abstract LeaveRecordContract.Model bindLeaveRecordModel(LeaveRecordModel model);
}
