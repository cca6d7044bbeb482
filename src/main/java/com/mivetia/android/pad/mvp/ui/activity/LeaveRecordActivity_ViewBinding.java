/*
 * Wires the activity's title, list and empty-data views into its fields and routes back-button
 * clicks to its onClick. The binding keeps the target and the clicked view so unbind can null the
 * fields and detach the listener. unbind is single-use and throws on a second call.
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

public class LeaveRecordActivity_ViewBinding implements Unbinder {
  private LeaveRecordActivity target;

  /**
   * Holds the back-button view so unbind can remove the click listener it was given.
   */
  private View view7f0a0173;

  public LeaveRecordActivity_ViewBinding(LeaveRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LeaveRecordActivity_ViewBinding(final LeaveRecordActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rv_leave_records = Utils.findRequiredViewAsType(source, R.id.rv_leave_records, "field 'rv_leave_records'", RecyclerView.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0a0173 = view;
    // The debouncing listener ignores repeat clicks that arrive before the current one has been
    // handled, then forwards to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LeaveRecordActivity target = this.target;
    // A null target means unbind already ran; clearing it before nulling the fields makes any
    // second call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rv_leave_records = null;
    target.ll_no_data = null;

    view7f0a0173.setOnClickListener(null);
    view7f0a0173 = null;
  }
}
