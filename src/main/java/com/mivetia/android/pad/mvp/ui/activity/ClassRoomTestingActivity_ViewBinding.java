/*
 * Binds the testing activity's two layout frames by ID and clears them again on unbind; the
 * one-argument constructor searches the window's decor view, so the content view must already be
 * set.
 */
package com.mivetia.android.pad.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetia.android.pad.R;

public class ClassRoomTestingActivity_ViewBinding implements Unbinder {
  private ClassRoomTestingActivity target;

  public ClassRoomTestingActivity_ViewBinding(ClassRoomTestingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClassRoomTestingActivity_ViewBinding(ClassRoomTestingActivity target, View source) {
    this.target = target;

    // Each lookup throws if the ID is absent or the view is not a FrameLayout.
    target.push = Utils.findRequiredViewAsType(source, R.id.push, "field 'push'", FrameLayout.class);
    target.fragment = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'fragment'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ClassRoomTestingActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of repeating silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.push = null;
    target.fragment = null;
  }
}
