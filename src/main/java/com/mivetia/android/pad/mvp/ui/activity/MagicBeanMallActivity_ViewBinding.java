// Generated code from Butter Knife. Do not modify!
package com.mivetia.android.pad.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.mivetia.android.pad.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class MagicBeanMallActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here means the bindings are already gone.
   */
  private MagicBeanMallActivity target;

  /**
   * Views that received a click listener. They are held only so unbind can remove those listeners.
   */
  private View view7f0a0215;

  private View view7f0a0268;

  private View view7f0a026a;

  private View view7f0a026c;

  private View view7f0a026e;

  /**
   * Uses the window's decor view as the search root, so this must run after the content view is
   * set.
   */
  @UiThread
  public MagicBeanMallActivity_ViewBinding(MagicBeanMallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MagicBeanMallActivity_ViewBinding(final MagicBeanMallActivity target, View source) {
    this.target = target;

    View view;
    // The four text views are display-only. Each lookup throws if its id is absent or the view is
    // not a TextView.
    target.tv_magic_total = Utils.findRequiredViewAsType(source, R.id.tv_magic_total, "field 'tv_magic_total'", TextView.class);
    target.tv_registered = Utils.findRequiredViewAsType(source, R.id.tv_registered, "field 'tv_registered'", TextView.class);
    target.tv_experience = Utils.findRequiredViewAsType(source, R.id.tv_experience, "field 'tv_experience'", TextView.class);
    target.tv_buy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tv_buy'", TextView.class);
    // Click targets are not stored on the activity. Each one gets its own debouncing listener that
    // forwards to the same onClick.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0a0215 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The four item containers share one handler, so onClick has to branch on p0's id to know
    // which item was tapped.
    view = Utils.findRequiredView(source, R.id.ll_magic_item1, "method 'onClick'");
    view7f0a0268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_magic_item2, "method 'onClick'");
    view7f0a026a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_magic_item3, "method 'onClick'");
    view7f0a026c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_magic_item4, "method 'onClick'");
    view7f0a026e = view;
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
    MagicBeanMallActivity target = this.target;
    // The check and then nulling target make unbind single-use; a repeat call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops later code from touching views of a layout that is no
    // longer bound.
    target.tv_magic_total = null;
    target.tv_registered = null;
    target.tv_experience = null;
    target.tv_buy = null;

    // Each listener holds the final target, so removing it breaks the link from the view back to
    // the activity.
    view7f0a0215.setOnClickListener(null);
    view7f0a0215 = null;
    view7f0a0268.setOnClickListener(null);
    view7f0a0268 = null;
    view7f0a026a.setOnClickListener(null);
    view7f0a026a = null;
    view7f0a026c.setOnClickListener(null);
    view7f0a026c = null;
    view7f0a026e.setOnClickListener(null);
    view7f0a026e = null;
  }
}
