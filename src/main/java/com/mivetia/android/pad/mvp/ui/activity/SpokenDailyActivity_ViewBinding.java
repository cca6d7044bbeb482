// Generated code from Butter Knife. Do not modify!
package com.mivetia.android.pad.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.mivetia.android.pad.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class SpokenDailyActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, and a later call then throws.
   */
  private SpokenDailyActivity target;

  /**
   * The back view that has a listener, held so unbind can remove it.
   */
  private View view7f0a02a0;

  /**
   * Uses the whole window as the search root, which needs the content view to be set first.
   */
  @UiThread
  public SpokenDailyActivity_ViewBinding(SpokenDailyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpokenDailyActivity_ViewBinding(final SpokenDailyActivity target, View source) {
    this.target = target;

    View view;
    // rv_spoken, ll_no_data and tv_no_data are required: a missing id or a wrong view class throws
    // here.
    target.rv_spoken = Utils.findRequiredViewAsType(source, R.id.rv_spoken, "field 'rv_spoken'", RecyclerView.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    // The back view is click-only, with debounced taps forwarded to onClick.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    view7f0a02a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SpokenDailyActivity target = this.target;
    // Guards against a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_spoken = null;
    target.ll_no_data = null;
    target.tv_no_data = null;

    // Removing the listener drops its captured reference to the activity.
    view7f0a02a0.setOnClickListener(null);
    view7f0a02a0 = null;
  }
}
