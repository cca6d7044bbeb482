/*
 * Lists country choices by passing the entity list to the DefaultAdapter base class. That class
 * inflates item_country_choose for every view type and binds each row through a
 * CountryChooseItemHolder.
 */
package com.mivetia.android.pad.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.mivetia.android.pad.R;
import com.mivetia.android.pad.mvp.ui.entity.CountryChooseItemEntity;
import com.mivetia.android.pad.mvp.ui.holder.CountryChooseItemHolder;

import java.util.List;

public class CountryChooseAdapter extends DefaultAdapter<CountryChooseItemEntity> {

    /**
     * infos goes straight to the base constructor, and this class keeps no field of its own.
     */
    public CountryChooseAdapter(List<CountryChooseItemEntity> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<CountryChooseItemEntity> getHolder(View view, int viewType) {
        return new CountryChooseItemHolder(view);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_country_choose;
    }
}
