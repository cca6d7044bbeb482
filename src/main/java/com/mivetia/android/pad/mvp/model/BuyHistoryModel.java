/*
 * Serves the buy-history screen's data needs. Each of its three request methods gets the
 * CommonService Retrofit interface from the repository manager. It passes the caller's parameter
 * map, unchanged, to doGetRequest along with a fixed relative path. The raw response string comes
 * back as an Observable, and the presenter must parse it. The repository manager arrives through
 * the constructor, while Gson and Application are written into the fields afterwards by
 * BuyHistoryModel_MembersInjector.
 */
package com.mivetia.android.pad.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mivetia.android.pad.mvp.contract.BuyHistoryContract;
import com.mivetia.android.pad.mvp.ui.api.service.CommonService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class BuyHistoryModel extends BaseModel implements BuyHistoryContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BuyHistoryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Once this runs, mGson and mApplication are null, so nothing may use them after the owning
     * activity's scope ends.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The three request methods differ only in the action name in the path; the map must already
     * hold every query parameter the server expects.
     */
    @Override
    public Observable<String> getResgistList(Map<String, String> data) {
        return mRepositoryManager.
                obtainRetrofitService(CommonService.class).
                doGetRequest("app.php?m=Api&action=my_bean_shopping_reg", data);
    }

    @Override
    public Observable<String> getExperienceList(Map<String, String> data) {
        return mRepositoryManager.
                obtainRetrofitService(CommonService.class).
                doGetRequest("app.php?m=Api&action=my_bean_shopping_expend", data);
    }

    @Override
    public Observable<String> getBuyList(Map<String, String> data) {
        return mRepositoryManager.
                obtainRetrofitService(CommonService.class).
                doGetRequest("app.php?m=Api&action=my_bean_shopping_buy", data);
    }
}
