/*
 * Finds the title, list and empty-state views in the activity's window, stores them into the
 * activity's fields, and routes clicks on the close view to onClick; unbind reverses both.
 */
package com.mivetia.android.pad.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivetia.android.pad.R;

public class BuyHistoryActivity_ViewBinding implements Unbinder {
  private BuyHistoryActivity target;

  /**
   * Kept so that unbind can remove the click listener from the close view.
   */
  private View view2131362163;

  public BuyHistoryActivity_ViewBinding(BuyHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BuyHistoryActivity_ViewBinding(final BuyHistoryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rv_records = Utils.findRequiredViewAsType(source, R.id.rv_magic_records, "field 'rv_records'", RecyclerView.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    view2131362163 = view;
    // DebouncingOnClickListener drops clicks that follow another too quickly, so a double tap
    // calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BuyHistoryActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rv_records = null;
    target.ll_no_data = null;

    view2131362163.setOnClickListener(null);
    view2131362163 = null;
  }
}
