/*
 * Binds MainRecordsActivity's views by id. The constructor looks up the title text, the records
 * list and the empty-state layout and assigns them to the activity's fields. It also sends
 * back-button taps to the activity's onClick through a debouncing listener. unbind reverses all of
 * this once, clearing those fields and removing the click listener.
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

public class MainRecordsActivity_ViewBinding implements Unbinder {
  private MainRecordsActivity target;

  private View view2131362163;

  public MainRecordsActivity_ViewBinding(MainRecordsActivity target) {
    // With only the activity given, views are looked up under its window's decor view, so the
    // activity's layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  public MainRecordsActivity_ViewBinding(final MainRecordsActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rv_records = Utils.findRequiredViewAsType(source, R.id.rv_records, "field 'rv_records'", RecyclerView.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    // Kept so that unbind can remove the click listener later.
    view2131362163 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainRecordsActivity target = this.target;
    // Calling unbind a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rv_records = null;
    target.ll_no_data = null;

    view2131362163.setOnClickListener(null);
    view2131362163 = null;
  }
}
