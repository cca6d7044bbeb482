// Generated code from Butter Knife. Do not modify!
package com.mivetia.android.pad.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, which becomes null after unbind.
   */
  private MainActivity target;

  /**
   * The only clickable view, kept so unbind can remove its listener.
   */
  private View view7f0a026f;

  /**
   * Looks views up from the decor view, so the content view must be in place first.
   */
  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // The four lookups throw if an id is missing or the view has a different class, for example if
    // rv_navigation were no longer a RecyclerView.
    target.rv_navigation = Utils.findRequiredViewAsType(source, R.id.rv_navigation, "field 'rv_navigation'", RecyclerView.class);
    target.fl_main = Utils.findRequiredViewAsType(source, R.id.fl_main, "field 'fl_main'", FrameLayout.class);
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // ll_mine is click-only, and the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.ll_mine, "method 'onClick'");
    view7f0a026f = view;
    // Repeat taps in quick succession are filtered before onClick runs.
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
    MainActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_navigation = null;
    target.fl_main = null;
    target.iv_avatar = null;
    target.tv_name = null;

    // Removes the listener that captures target so the view no longer refers to the activity.
    view7f0a026f.setOnClickListener(null);
    view7f0a026f = null;
  }
}
