/*
 * Connects HomeFragment to its inflated layout. The constructor looks up each required view by id,
 * casts it and stores it in the fragment's fields. It also routes clicks on the four containers to
 * onClick. unbind undoes all of this, and it may only be called once per binding.
 */
package com.mivetia.android.pad.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivetia.android.pad.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * References to the clickable containers are kept so that unbind can detach their listeners.
   */
  private View myCourseView;
  private View spokenView;
  private View courseGuideView;
  private View howToLearnView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted name is used in that error.
    target.iv_index_bg = Utils.findRequiredViewAsType(source, R.id.iv_index_bg, "field 'iv_index_bg'", ImageView.class);
    target.tv_home_course_name = Utils.findRequiredViewAsType(source, R.id.tv_home_course_name, "field 'tv_home_course_name'", TextView.class);
    target.tv_course_time = Utils.findRequiredViewAsType(source, R.id.tv_course_time, "field 'tv_course_time'", TextView.class);
    target.iv_my_course = Utils.findRequiredViewAsType(source, R.id.iv_my_course, "field 'iv_my_course'", ImageView.class);
    target.tv_spoken_name = Utils.findRequiredViewAsType(source, R.id.tv_spoken_name, "field 'tv_spoken_name'", TextView.class);
    target.iv_spoken = Utils.findRequiredViewAsType(source, R.id.iv_spoken, "field 'iv_spoken'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_kown_yiyi_list, "field 'recyclerView'", RecyclerView.class);
    target.tv_course_unlogin = Utils.findRequiredViewAsType(source, R.id.tv_course_unlogin, "field 'tv_course_unlogin'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_my_course, "method 'onClick'");
    myCourseView = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a double tap
    // cannot open the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_spoken, "method 'onClick'");
    spokenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_course_guide, "method 'onClick'");
    courseGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_how_to_learn, "method 'onClick'");
    howToLearnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws, because target has already been cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding views after they are detached, and later
    // access to them would see null.
    target.iv_index_bg = null;
    target.tv_home_course_name = null;
    target.tv_course_time = null;
    target.iv_my_course = null;
    target.tv_spoken_name = null;
    target.iv_spoken = null;
    target.recyclerView = null;
    target.tv_course_unlogin = null;

    // Removing the listeners breaks the link from each view back to the fragment through the
    // anonymous listener.
    myCourseView.setOnClickListener(null);
    myCourseView = null;
    spokenView.setOnClickListener(null);
    spokenView = null;
    courseGuideView.setOnClickListener(null);
    courseGuideView = null;
    howToLearnView.setOnClickListener(null);
    howToLearnView = null;
  }
}
