/*
 * Connects a QuestionBankActivity to its layout. The constructor fills title, restart, next and
 * viewPager from the root view and sends clicks on restart, next and back to onViewClicked,
 * keeping each clicked view so unbind can detach its listener. unbind nulls the fields and
 * listeners and may run only once.
 */
package com.mivetia.android.pad.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lxj.androidktx.widget.NoScrollViewPager;
import com.mivetia.android.pad.R;

public class QuestionBankActivity_ViewBinding implements Unbinder {
  private QuestionBankActivity target;

  private View view7f0a0173;

  private View view7f0a025b;

  private View view7f0a0219;

  @UiThread
  public QuestionBankActivity_ViewBinding(QuestionBankActivity target) {
    // With no root given, the activity window's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionBankActivity_ViewBinding(final QuestionBankActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // restart is found once as a plain View and then cast, so one object serves both the field and
    // the click listener; a view of another type fails in castView.
    view = Utils.findRequiredView(source, R.id.restart, "field 'restart' and method 'onViewClicked'");
    target.restart = Utils.castView(view, R.id.restart, "field 'restart'", TextView.class);
    view7f0a025b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
    view7f0a0219 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
    // back has no field, so this view is held only in view7f0a0173 for unbind.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f0a0173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionBankActivity target = this.target;
    // target is read and then nulled before clearing, so a second unbind throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.restart = null;
    target.next = null;
    target.viewPager = null;

    // Removing each listener drops the reference to the activity that the anonymous listener
    // holds.
    view7f0a025b.setOnClickListener(null);
    view7f0a025b = null;
    view7f0a0219.setOnClickListener(null);
    view7f0a0219 = null;
    view7f0a0173.setOnClickListener(null);
    view7f0a0173 = null;
  }
}
