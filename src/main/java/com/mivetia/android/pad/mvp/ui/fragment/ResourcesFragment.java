/*
 * Shows a menu of four entries, each of which starts a different activity through open(). When no
 * phone number is stored, open() sends the user to LoginActivity instead. The fragment is wired by
 * Dagger in setupFragmentComponent. It sizes its layout against a 1920 dp width, both in initView
 * and through the CustomAdapt methods.
 */
package com.mivetia.android.pad.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.mivetia.android.pad.R;
import com.mivetia.android.pad.base.PreferenceData;
import com.mivetia.android.pad.di.component.DaggerResourcesComponent;
import com.mivetia.android.pad.mvp.contract.ResourcesContract;
import com.mivetia.android.pad.mvp.presenter.ResourcesPresenter;
import com.mivetia.android.pad.mvp.ui.activity.LoginActivity;
import com.mivetia.android.pad.mvp.ui.activity.PictureBookActivity;
import com.mivetia.android.pad.mvp.ui.activity.SpokenDailyActivity;
import com.mivetia.android.pad.mvp.ui.activity.TvListActivity;
import com.mivetia.android.pad.ui.FMActivity;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Resources tab (fourth tab of MainActivity): the menu that opens English TV, picture books, daily
 * spoken English and FM. Each entry asks for login first, like the home tab's spoken card.
 */
public class ResourcesFragment extends BaseFragment<ResourcesPresenter> implements ResourcesContract.View, CustomAdapt {

    /**
     * Factory with no arguments; the fragment reads nothing from a bundle.
     */
    public static ResourcesFragment newInstance() {
        return new ResourcesFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component for this view and injects it, which is what supplies
        // mPresenter.
        DaggerResourcesComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Converts density against a 1920 dp width before inflating, so the layout's dp values are
        // scaled for that width; getSizeInDp and isBaseOnWidth return the same pair.
        AutoSize.autoConvertDensity(getActivity(), 1920, true);
        View view = inflater.inflate(R.layout.fragment_resources, container, false);
        view.findViewById(R.id.ll_res_tv).setOnClickListener(v -> open(TvListActivity.class));
        view.findViewById(R.id.ll_res_picture_book).setOnClickListener(v -> open(PictureBookActivity.class));
        view.findViewById(R.id.ll_res_spoken).setOnClickListener(v -> open(SpokenDailyActivity.class));
        view.findViewById(R.id.ll_res_fm).setOnClickListener(v -> open(FMActivity.class));
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * A blank stored phone number counts as logged out and the target is swapped for
     * LoginActivity, so tapping the TV entry while logged out opens login rather than
     * TvListActivity. The fade pair is applied right after the launch so it replaces the default
     * transition.
     */
    private void open(Class<?> screen) {
        if (PreferenceData.loadUserPhoneNo(getActivity()).equals("")) {
            screen = LoginActivity.class;
        }
        launchActivity(new Intent(getActivity(), screen));
        getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showMessage(String message) {
        // checkNotNull throws on a null message before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public float getSizeInDp() {
        return 1920;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }
}
