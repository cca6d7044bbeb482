/*
 * Binds the course detail activity's views by ID into its fields and routes clicks on six of them
 * to the activity's single onClick, which receives the clicked view. Each view that has a listener
 * is also kept in a private field, so unbind can detach the listener after the activity's fields
 * are nulled. The constructor must run before the fields are used, and unbind reverses it and may
 * run only once.
 */
package com.mivetia.android.pad.mvp.ui.activity;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivetia.android.pad.R;
import com.mivetia.android.pad.widget.SelfRecyclerView;

public class CourseDetailActivity_ViewBinding implements Unbinder {
  private CourseDetailActivity target;

  /**
   * Handles to the six views with listeners; xxbgView has no matching activity field, so this is
   * its only reference.
   */
  private View ivBackView;
  private View llCourseGuideView;
  private View llCourseCancelView;
  private View rlToDoItem2CenterView;
  private View rlToDoItem2View;
  private View xxbgView;

  public CourseDetailActivity_ViewBinding(CourseDetailActivity target) {
    // With no source given, lookups search the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CourseDetailActivity_ViewBinding(final CourseDetailActivity target, View source) {
    this.target = target;

    View view;
    // The message names both the field and the method, so a missing view fails with a readable
    // exception. The view is cast in a separate step because it is also needed for the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores taps that come too close after a previous one; doClick
    // passes the view on to onClick, which can tell the sources apart by ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views are found and cast in one step, with no listener attached.
    target.tv_course_lesson_name = Utils.findRequiredViewAsType(source, R.id.tv_course_lesson_name, "field 'tv_course_lesson_name'", TextView.class);
    target.tv_course_info = Utils.findRequiredViewAsType(source, R.id.tv_course_info, "field 'tv_course_info'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_course_guide, "field 'll_course_guide' and method 'onClick'");
    target.ll_course_guide = Utils.castView(view, R.id.ll_course_guide, "field 'll_course_guide'", LinearLayout.class);
    llCourseGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_course_cancel, "field 'll_course_cancel' and method 'onClick'");
    target.ll_course_cancel = Utils.castView(view, R.id.ll_course_cancel, "field 'll_course_cancel'", LinearLayout.class);
    llCourseCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_course_time = Utils.findRequiredViewAsType(source, R.id.tv_course_time, "field 'tv_course_time'", TextView.class);
    target.course_detail_item2 = Utils.findRequiredViewAsType(source, R.id.course_detail_item2, "field 'course_detail_item2'", ImageView.class);
    // rv_item1 and rv_item3 must be SelfRecyclerView in the layout, or the type check throws.
    target.rv_item1 = Utils.findRequiredViewAsType(source, R.id.rv_item1, "field 'rv_item1'", SelfRecyclerView.class);
    target.rv_item3 = Utils.findRequiredViewAsType(source, R.id.rv_item3, "field 'rv_item3'", SelfRecyclerView.class);
    target.ll_main_center = Utils.findRequiredViewAsType(source, R.id.ll_main_center, "field 'll_main_center'", LinearLayout.class);
    target.ll_horizontal = Utils.findRequiredViewAsType(source, R.id.ll_horizontal, "field 'll_horizontal'", HorizontalScrollView.class);
    target.course_detail_item2_center = Utils.findRequiredViewAsType(source, R.id.course_detail_item2_center, "field 'course_detail_item2_center'", ImageView.class);
    target.tv_course_time_center = Utils.findRequiredViewAsType(source, R.id.tv_course_time_center, "field 'tv_course_time_center'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_to_do_item2_center, "field 'rl_to_do_item2_center' and method 'onClick'");
    target.rl_to_do_item2_center = Utils.castView(view, R.id.rl_to_do_item2_center, "field 'rl_to_do_item2_center'", RelativeLayout.class);
    rlToDoItem2CenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_to_do_item2_center = Utils.findRequiredViewAsType(source, R.id.tv_to_do_item2_center, "field 'tv_to_do_item2_center'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_to_do_item2, "field 'rl_to_do_item2' and method 'onClick'");
    target.rl_to_do_item2 = Utils.castView(view, R.id.rl_to_do_item2, "field 'rl_to_do_item2'", RelativeLayout.class);
    rlToDoItem2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_to_do_item2 = Utils.findRequiredViewAsType(source, R.id.tv_to_do_item2, "field 'tv_to_do_item2'", TextView.class);
    target.tv_course_cancel = Utils.findRequiredViewAsType(source, R.id.tv_course_cancel, "field 'tv_course_cancel'", TextView.class);
    target.xxbgLayout = Utils.findRequiredViewAsType(source, R.id.xxbgLayout, "field 'xxbgLayout'", LinearLayout.class);
    // xxbg is bound only for its click and is stored in no activity field; xxbgLayout is a
    // separate view.
    view = Utils.findRequiredView(source, R.id.xxbg, "method 'onClick'");
    xxbgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CourseDetailActivity target = this.target;
    // Nulling target before the fields means a repeated unbind throws IllegalStateException
    // instead of acting on a cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All nineteen view fields are nulled so the activity no longer holds the views.
    target.iv_back = null;
    target.tv_course_lesson_name = null;
    target.tv_course_info = null;
    target.ll_course_guide = null;
    target.ll_course_cancel = null;
    target.tv_course_time = null;
    target.course_detail_item2 = null;
    target.rv_item1 = null;
    target.rv_item3 = null;
    target.ll_main_center = null;
    target.ll_horizontal = null;
    target.course_detail_item2_center = null;
    target.tv_course_time_center = null;
    target.rl_to_do_item2_center = null;
    target.tv_to_do_item2_center = null;
    target.rl_to_do_item2 = null;
    target.tv_to_do_item2 = null;
    target.tv_course_cancel = null;
    target.xxbgLayout = null;

    // Listeners are removed through the private copies, because the activity's fields are already
    // null; this drops each listener's reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llCourseGuideView.setOnClickListener(null);
    llCourseGuideView = null;
    llCourseCancelView.setOnClickListener(null);
    llCourseCancelView = null;
    rlToDoItem2CenterView.setOnClickListener(null);
    rlToDoItem2CenterView = null;
    rlToDoItem2View.setOnClickListener(null);
    rlToDoItem2View = null;
    xxbgView.setOnClickListener(null);
    xxbgView = null;
  }
}
