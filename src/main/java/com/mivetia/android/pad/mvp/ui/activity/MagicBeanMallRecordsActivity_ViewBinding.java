/*
 * Connects MagicBeanMallRecordsActivity's fields and back button to its views. The constructor
 * looks up the list view, the no-data view and the back view in the given root, and fails if any
 * is absent or of the wrong type. unbind later clears those references and the click listener.
 */
package com.mivetia.android.pad.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivetia.android.pad.R;

public class MagicBeanMallRecordsActivity_ViewBinding implements Unbinder {
  private MagicBeanMallRecordsActivity target;

  /**
   * Kept so unbind can remove the back button's listener.
   */
  private View view7f0a0173;

  public MagicBeanMallRecordsActivity_ViewBinding(MagicBeanMallRecordsActivity target) {
    // The single-argument form searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MagicBeanMallRecordsActivity_ViewBinding(final MagicBeanMallRecordsActivity target,
      View source) {
    this.target = target;

    View view;
    target.rv_records = Utils.findRequiredViewAsType(source, R.id.rv_magic_records, "field 'rv_records'", RecyclerView.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0a0173 = view;
    // The debouncing listener drops clicks that come too soon after a previous one, then forwards
    // the rest to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MagicBeanMallRecordsActivity target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_records = null;
    target.ll_no_data = null;

    view7f0a0173.setOnClickListener(null);
    view7f0a0173 = null;
  }
}
