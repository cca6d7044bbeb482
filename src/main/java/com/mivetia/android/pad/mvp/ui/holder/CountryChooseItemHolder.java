/*
 * RecyclerView item holder that shows one country's name and phone area code. ButterKnife binds
 * its two TextViews before setData fills them for each row.
 */
package com.mivetia.android.pad.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.mivetia.android.pad.R;
import com.mivetia.android.pad.mvp.ui.entity.CountryChooseItemEntity;

public class CountryChooseItemHolder extends BaseHolder<CountryChooseItemEntity> {
    @BindView(R.id.tv_country_name)
    TextView tv_country_name;
    @BindView(R.id.tv_phone_area)
    TextView tv_phone_area;

    public CountryChooseItemHolder(View itemView) {
        super(itemView);
    }

    /**
     * position is not used; only the entity's two getters are read.
     */
    @Override
    public void setData(CountryChooseItemEntity data, int position) {
        tv_country_name.setText(data.getCountryName());
        tv_phone_area.setText(data.getPhoneArea());
    }
}
