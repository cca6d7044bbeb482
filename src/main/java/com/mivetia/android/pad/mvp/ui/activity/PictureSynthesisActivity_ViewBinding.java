// Generated code from Butter Knife. Do not modify!
package com.mivetia.android.pad.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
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

public class PictureSynthesisActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind nulls it to mark the bindings as cleared.
   */
  private PictureSynthesisActivity target;

  /**
   * The three click targets, kept so unbind can remove their listeners.
   */
  private View view7f0a0215;

  private View view7f0a029a;

  private View view7f0a029b;

  /**
   * Searches from the decor view, so the content view must be set before this runs.
   */
  @UiThread
  public PictureSynthesisActivity_ViewBinding(PictureSynthesisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PictureSynthesisActivity_ViewBinding(final PictureSynthesisActivity target, View source) {
    this.target = target;

    View view;
    // Display views are resolved first. Each lookup throws if the id is missing or the class does
    // not match.
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // fl_capture must be a FrameLayout; any other container type makes binding fail.
    target.fl_capture = Utils.findRequiredViewAsType(source, R.id.fl_capture, "field 'fl_capture'", FrameLayout.class);
    // iv_back is bound for clicks only and is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0a0215 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_choose and tv_save_share also forward to the same onClick, so that method must switch on
    // p0's id.
    view = Utils.findRequiredView(source, R.id.tv_choose, "method 'onClick'");
    view7f0a029a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_share, "method 'onClick'");
    view7f0a029b = view;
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
    PictureSynthesisActivity target = this.target;
    // Makes unbind single-use: the second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled before the listeners are removed.
    target.iv_img = null;
    target.iv_bg = null;
    target.tv_title = null;
    target.fl_capture = null;

    // Removes each listener, and with it the captured reference to the activity.
    view7f0a0215.setOnClickListener(null);
    view7f0a0215 = null;
    view7f0a029a.setOnClickListener(null);
    view7f0a029a = null;
    view7f0a029b.setOnClickListener(null);
    view7f0a029b = null;
  }
}
