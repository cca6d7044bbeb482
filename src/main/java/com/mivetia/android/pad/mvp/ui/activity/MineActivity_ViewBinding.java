// Generated code from Butter Knife. Do not modify!
package com.mivetia.android.pad.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.mivetia.android.pad.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class MineActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then treats any further call as an error.
   */
  private MineActivity target;

  /**
   * The fourteen views below each got a listener in the constructor and are kept only for unbind
   * to detach it.
   */
  private View view7f0a0215;

  private View view7f0a0277;

  private View view7f0a027c;

  private View view7f0a027e;

  private View view7f0a027d;

  private View view7f0a027f;

  private View view7f0a0280;

  private View view7f0a0281;

  private View view7f0a0282;

  private View view7f0a0283;

  private View view7f0a027a;

  private View view7f0a027b;

  private View view7f0a01cf;

  private View view7f0a01de;

  /**
   * The decor view is the search root, so every id below must exist in the layout already set on
   * the window.
   */
  @UiThread
  public MineActivity_ViewBinding(MineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineActivity_ViewBinding(final MineActivity target, View source) {
    this.target = target;

    View view;
    // iv_back and iv_icon are both stored on the activity and clickable. The same found view is
    // cast for the field and used for the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view7f0a0215 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // If iv_icon is not an ImageView, castView throws and names the field.
    view = Utils.findRequiredView(source, R.id.iv_icon, "field 'iv_icon' and method 'onClick'");
    target.iv_icon = Utils.castView(view, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    view7f0a0277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only text views, with no listener attached.
    target.tv_last_class = Utils.findRequiredViewAsType(source, R.id.tv_last_class, "field 'tv_last_class'", TextView.class);
    target.tv_last_integral = Utils.findRequiredViewAsType(source, R.id.tv_last_integral, "field 'tv_last_integral'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // The record, item and logout views below are click-only, and each forwards to the shared
    // onClick.
    view = Utils.findRequiredView(source, R.id.ll_leave_record, "method 'onClick'");
    view7f0a027c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_coached_record, "method 'onClick'");
    view7f0a027e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_course_record, "method 'onClick'");
    view7f0a027d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_item1 to ll_item4 all reach the same handler, which has to read p0's id to tell them
    // apart.
    view = Utils.findRequiredView(source, R.id.ll_item1, "method 'onClick'");
    view7f0a027f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_item2, "method 'onClick'");
    view7f0a0280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_item3, "method 'onClick'");
    view7f0a0281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_item4, "method 'onClick'");
    view7f0a0282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The logout tap goes through the same debounced path as every other click here.
    view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onClick'");
    view7f0a0283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_poster, "method 'onClick'");
    view7f0a027a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_magic_mall, "method 'onClick'");
    view7f0a027b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view is found by a literal integer id rather than an R.id constant. The layout must
    // contain a view with exactly that id, or construction throws.
    view = Utils.findRequiredView(source, 2131362255, "method 'onClick'");
    view7f0a01cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view is also looked up by a literal id, under the same rule as above.
    view = Utils.findRequiredView(source, 2131362270, "method 'onClick'");
    view7f0a01de = view;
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
    MineActivity target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the five stored fields are cleared. Click-only views were never assigned to the
    // activity.
    target.iv_back = null;
    target.iv_icon = null;
    target.tv_last_class = null;
    target.tv_last_integral = null;
    target.tv_name = null;

    // All fourteen listeners are removed in turn, because each one captures target.
    view7f0a0215.setOnClickListener(null);
    view7f0a0215 = null;
    view7f0a0277.setOnClickListener(null);
    view7f0a0277 = null;
    view7f0a027c.setOnClickListener(null);
    view7f0a027c = null;
    view7f0a027e.setOnClickListener(null);
    view7f0a027e = null;
    view7f0a027d.setOnClickListener(null);
    view7f0a027d = null;
    view7f0a027f.setOnClickListener(null);
    view7f0a027f = null;
    view7f0a0280.setOnClickListener(null);
    view7f0a0280 = null;
    view7f0a0281.setOnClickListener(null);
    view7f0a0281 = null;
    view7f0a0282.setOnClickListener(null);
    view7f0a0282 = null;
    view7f0a0283.setOnClickListener(null);
    view7f0a0283 = null;
    view7f0a027a.setOnClickListener(null);
    view7f0a027a = null;
    view7f0a027b.setOnClickListener(null);
    view7f0a027b = null;
    // The views found by literal id are released like the others.
    view7f0a01cf.setOnClickListener(null);
    view7f0a01cf = null;
    view7f0a01de.setOnClickListener(null);
    view7f0a01de = null;
  }
}
