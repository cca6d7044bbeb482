/*
 * Binds RecommendPrizeActivity's views and click handlers. The constructor looks up each required
 * view in the source, stores it in the activity's fields, and routes clicks on back, rules and the
 * two share views to onClick. unbind reverses this by clearing the fields and listeners, and it
 * may run only once.
 */
package com.mivetia.android.pad.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivetia.android.pad.R;

public class RecommendPrizeActivity_ViewBinding implements Unbinder {
  private RecommendPrizeActivity target;

  /**
   * These four views are kept only so unbind can remove their click listeners.
   */
  private View viewRule;

  private View viewBack;

  private View viewWx;

  private View viewFriends;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  public RecommendPrizeActivity_ViewBinding(RecommendPrizeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecommendPrizeActivity_ViewBinding(final RecommendPrizeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when an id is absent from the layout, naming the field or method in
    // the message. A layout missing any of these ids therefore fails here rather than at first
    // use.
    target.vp_poster = Utils.findRequiredViewAsType(source, R.id.vp_poster, "field 'vp_poster'", ViewPager.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rule, "field 'tv_rule' and method 'onClick'");
    target.tv_rule = Utils.castView(view, R.id.tv_rule, "field 'tv_rule'", TextView.class);
    viewRule = view;
    // DebouncingOnClickListener drops a repeat click that arrives before its posted re-enable has
    // run, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_current_index = Utils.findRequiredViewAsType(source, R.id.tv_current_index, "field 'tv_current_index'", TextView.class);
    target.tv_index = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tv_index'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wx, "method 'onClick'");
    viewWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_friends, "method 'onClick'");
    viewFriends = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RecommendPrizeActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp_poster = null;
    target.tv_title = null;
    target.tv_rule = null;
    target.tv_current_index = null;
    target.tv_index = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    viewRule.setOnClickListener(null);
    viewRule = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewWx.setOnClickListener(null);
    viewWx = null;
    viewFriends.setOnClickListener(null);
    viewFriends = null;
  }
}
