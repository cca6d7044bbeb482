/*
 * ButterKnife binding that looks up the holder's two TextViews in the item view and clears them on
 * unbind. findRequiredViewAsType throws when an id is missing or the view has another type.
 */
package com.mivetia.android.pad.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetia.android.pad.R;

public class CountryChooseItemHolder_ViewBinding implements Unbinder {
  private CountryChooseItemHolder target;

  public CountryChooseItemHolder_ViewBinding(CountryChooseItemHolder target, View source) {
    this.target = target;

    target.tv_country_name = Utils.findRequiredViewAsType(source, R.id.tv_country_name, "field 'tv_country_name'", TextView.class);
    target.tv_phone_area = Utils.findRequiredViewAsType(source, R.id.tv_phone_area, "field 'tv_phone_area'", TextView.class);
  }

  @Override
  public void unbind() {
    CountryChooseItemHolder target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_country_name = null;
    target.tv_phone_area = null;
  }
}
