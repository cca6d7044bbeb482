// Replacement for MVPArms' BaseActivity: builds the feature component, sets the layout from initView,
// binds ButterKnife views, registers EventBus subscribers, then calls initData; releases all on destroy.
package com.jess.arms.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity {
    @Inject
    protected P mPresenter;
    private Unbinder mUnbinder;
    private boolean mUseEventBus;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActivityComponent(ArmsUtils.obtainAppComponentFromContext(this));
        int layoutResID = initView(savedInstanceState);
        if (layoutResID != 0) {
            setContentView(layoutResID);
            mUnbinder = ButterKnife.bind(this);
        }
        // MVPArms decides this with useEventBus(), true by default; this stub instead registers
        // only when a class between the activity's class and BaseActivity declares an @Subscribe
        // method, so an activity without one is never registered.
        mUseEventBus = hasSubscriber(getClass(), BaseActivity.class);
        if (mUseEventBus) {
            EventBus.getDefault().register(this);
        }
        initData(savedInstanceState);
    }

    /** True if {@code type} or a superclass below {@code base} declares an EventBus @Subscribe method. */
    static boolean hasSubscriber(Class<?> type, Class<?> base) {
        for (Class<?> c = type; c != null && c != base; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
        if (mUseEventBus) {
            EventBus.getDefault().unregister(this);
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
    }

    public abstract void setupActivityComponent(@NonNull AppComponent appComponent);

    public abstract int initView(@Nullable Bundle savedInstanceState);

    public abstract void initData(@Nullable Bundle savedInstanceState);
}
