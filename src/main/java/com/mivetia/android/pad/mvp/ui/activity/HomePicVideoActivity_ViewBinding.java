/*
 * Connects HomePicVideoActivity's four view fields to views found under a source view, and routes
 * back-button clicks to its onClick. The required lookups throw if an id is missing or has the
 * wrong view type. unbind reverses the wiring and may run only once.
 */
package com.mivetia.android.pad.mvp.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivetia.android.pad.R;

public class HomePicVideoActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private HomePicVideoActivity target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View viewIvBack;

  @UiThread
  public HomePicVideoActivity_ViewBinding(final HomePicVideoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.wb_pic = Utils.findRequiredViewAsType(source, R.id.wb_pic, "field 'wb_pic'", WebView.class);
    target.vv_video = Utils.findRequiredViewAsType(source, R.id.vv_video, "field 'vv_video'", VideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePicVideoActivity target = this.target;
    // A second unbind call fails here because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.wb_pic = null;
    target.vv_video = null;

    // Removing the listener drops the view's reference to the anonymous listener, which captures
    // the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
