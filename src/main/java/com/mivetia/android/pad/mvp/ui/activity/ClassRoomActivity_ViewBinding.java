/*
 * Binds sixteen views of ClassRoomActivity, looked up by id under the given source view, into its
 * fields, and routes clicks on checkUp, close and refresh to its single onViewClicked method,
 * which receives the clicked view. The three clickable views are kept in fields of this class so
 * that unbind can detach their listeners. unbind then clears every bound field and listener, and
 * may only run once.
 */
package com.mivetia.android.pad.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivetia.android.pad.R;

public class ClassRoomActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a second unbind call is detected.
   */
  private ClassRoomActivity target;

  /**
   * The checkUp view, kept so that unbind can remove its click listener.
   */
  private View view2131361930;

  /**
   * The close view, kept so that unbind can remove its click listener.
   */
  private View view2131361944;

  /**
   * The refresh view, kept so that unbind can remove its click listener.
   */
  private View view2131362394;

  public ClassRoomActivity_ViewBinding(ClassRoomActivity target) {
    // Uses the window's decor view as the search root, so every id must be somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public ClassRoomActivity_ViewBinding(final ClassRoomActivity target, View source) {
    this.target = target;

    View view;
    target.teacherPullLayout = Utils.findRequiredViewAsType(source, R.id.teacherPullLayout, "field 'teacherPullLayout'", RelativeLayout.class);
    target.teacherPull = Utils.findRequiredViewAsType(source, R.id.teacherPull, "field 'teacherPull'", RelativeLayout.class);
    // This id comes from the R class of the com.luck.picture.lib library, not from the app's own R
    // class, so the layout must contain a view with that library id.
    target.recyclerView = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.frameWhiteboard = Utils.findRequiredViewAsType(source, R.id.frameWhiteboard, "field 'frameWhiteboard'", FrameLayout.class);
    target.frameScreen = Utils.findRequiredViewAsType(source, R.id.frameScreen, "field 'frameScreen'", FrameLayout.class);
    target.teacherEmpty = Utils.findRequiredViewAsType(source, R.id.teacherEmpty, "field 'teacherEmpty'", ImageView.class);
    target.teacherLayout = Utils.findRequiredViewAsType(source, R.id.teacherLayout, "field 'teacherLayout'", LinearLayout.class);
    target.teacherPic = Utils.findRequiredViewAsType(source, R.id.teacherPic, "field 'teacherPic'", ImageView.class);
    target.teacherName = Utils.findRequiredViewAsType(source, R.id.teacherName, "field 'teacherName'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.whiteImg = Utils.findRequiredViewAsType(source, R.id.whiteImg, "field 'whiteImg'", ImageView.class);
    target.settingRecyclerView = Utils.findRequiredViewAsType(source, R.id.settingRecyclerView, "field 'settingRecyclerView'", RecyclerView.class);
    target.setting = Utils.findRequiredViewAsType(source, R.id.setting, "field 'setting'", LinearLayout.class);
    target.colorRecyclerView = Utils.findRequiredViewAsType(source, R.id.colorRecyclerView, "field 'colorRecyclerView'", RecyclerView.class);
    // checkUp is both stored in a field and wired to onViewClicked, so it is first found as a
    // plain View and then cast to ImageView.
    view = Utils.findRequiredView(source, R.id.checkUp, "field 'checkUp' and method 'onViewClicked'");
    target.checkUp = Utils.castView(view, R.id.checkUp, "field 'checkUp'", ImageView.class);
    view2131361930 = view;
    // All three listeners call the same onViewClicked, which has to tell the source apart by the
    // clicked view it receives; the debouncing listener drops clicks that follow another too
    // quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.stars = Utils.findRequiredViewAsType(source, R.id.stars, "field 'stars'", ImageView.class);
    // close and refresh are only wired for clicks and are not stored in any field of the activity.
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
    view2131361944 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refresh, "method 'onViewClicked'");
    view2131362394 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClassRoomActivity target = this.target;
    // Throws if unbind has already run, because target was cleared then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teacherPullLayout = null;
    target.teacherPull = null;
    target.recyclerView = null;
    target.frameWhiteboard = null;
    target.frameScreen = null;
    target.teacherEmpty = null;
    target.teacherLayout = null;
    target.teacherPic = null;
    target.teacherName = null;
    target.title = null;
    target.whiteImg = null;
    target.settingRecyclerView = null;
    target.setting = null;
    target.colorRecyclerView = null;
    target.checkUp = null;
    target.stars = null;

    // Listeners are removed before the stored views are released, so no click reaches the activity
    // after unbinding.
    view2131361930.setOnClickListener(null);
    view2131361930 = null;
    view2131361944.setOnClickListener(null);
    view2131361944 = null;
    view2131362394.setOnClickListener(null);
    view2131362394 = null;
  }
}
