/*
 * Supplies the fragment-scoped course list data. getCourseList forwards the caller's map straight
 * to CommonService.doGetRequest with the my_lesson action. getCourseReviewList sends the same
 * request but routes it through the CourseCache RxCache provider, then unwraps the cached reply.
 * Gson and Application are field-injected after construction and cleared in onDestroy.
 */
package com.mivetia.android.pad.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mivetia.android.pad.mvp.contract.CourseContract;
import com.mivetia.android.pad.mvp.ui.api.cache.CourseCache;
import com.mivetia.android.pad.mvp.ui.api.service.CommonService;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictDynamicKey;

import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class CourseModel extends BaseModel implements CourseContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CourseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<String> getCourseList(Map<String, String> data) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).doGetRequest("app.php?m=Api&action=my_lesson",data);
    }

    /**
     * The Retrofit Observable is built immediately and wrapped with Observable.just. flatMap then
     * hands it to getListsReview, keyed by a DynamicKey built from the map. Cached or fresh, the
     * reply is reduced with getData() to the String the contract declares. For example, two calls
     * with the same map both ask the cache for one entry, while a map with a different page value
     * asks for another.
     */
    @Override
    public Observable<String> getCourseReviewList(Map<String, String> data) {
        //接口请求交给 RxCache，按请求参数区分缓存，不强制刷新
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommonService.class)
                .doGetRequest("app.php?m=Api&action=my_lesson",data))
                .flatMap(dynamic -> mRepositoryManager.obtainCacheService(CourseCache.class)
                        .getListsReview(dynamic,new DynamicKey(data),new EvictDynamicKey(false))
                        .map(listReply -> (listReply.getData())));
    }
}
