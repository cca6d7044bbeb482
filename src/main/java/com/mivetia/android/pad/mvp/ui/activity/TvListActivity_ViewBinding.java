// Generated code from Butter Knife. Do not modify!
package com.mivetia.android.pad.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.mivetia.android.pad.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class TvListActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, so a second unbind throws.
   */
  private TvListActivity target;

  /**
   * Kept only so unbind can detach the back view's listener.
   */
  private View view7f0a02b6;

  /**
   * Lookups start from the decor view, so the layout must already be set.
   */
  @UiThread
  public TvListActivity_ViewBinding(TvListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TvListActivity_ViewBinding(final TvListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the field name if the view is absent or of another type.
    target.ll_tv = Utils.findRequiredViewAsType(source, R.id.ll_tv, "field 'll_tv'", LinearLayout.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    // img_back is not stored on the activity; only a debounced listener forwarding to onClick is
    // attached.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    view7f0a02b6 = view;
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
    TvListActivity target = this.target;
    // unbind is single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_tv = null;
    target.ll_no_data = null;
    target.tv_no_data = null;

    // Detaching the listener cuts the view's link back to the activity.
    view7f0a02b6.setOnClickListener(null);
    view7f0a02b6 = null;
  }
}
