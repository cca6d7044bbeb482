/*
 * Binds the layout views of PictureBookListActivity to its annotated fields and routes clicks on
 * the back button to its onClick method. Construction looks each view up under the given root.
 * unbind clears those fields and the click listener, and may run only once per binding.
 */
package com.mivetia.android.pad.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivetia.android.pad.R;

public class PictureBookListActivity_ViewBinding implements Unbinder {
  private PictureBookListActivity target;

  private View view2131362163;

  public PictureBookListActivity_ViewBinding(PictureBookListActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public PictureBookListActivity_ViewBinding(final PictureBookListActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has a different type, so layout
    // and fields must stay in step.
    target.rb_picture_primary = Utils.findRequiredViewAsType(source, R.id.rb_picture_primary, "field 'rb_picture_primary'", RadioButton.class);
    target.rb_picture_intermediate = Utils.findRequiredViewAsType(source, R.id.rb_picture_intermediate, "field 'rb_picture_intermediate'", RadioButton.class);
    target.rb_picture_senior = Utils.findRequiredViewAsType(source, R.id.rb_picture_senior, "field 'rb_picture_senior'", RadioButton.class);
    target.rv_picture = Utils.findRequiredViewAsType(source, R.id.rv_picture, "field 'rv_picture'", RecyclerView.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    target.rl_picture_bg = Utils.findRequiredViewAsType(source, R.id.rl_picture_bg, "field 'rl_picture_bg'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    // The back view is kept so unbind can detach its listener later.
    view2131362163 = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a fast double tap
    // calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PictureBookListActivity target = this.target;
    // A second unbind fails here because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rb_picture_primary = null;
    target.rb_picture_intermediate = null;
    target.rb_picture_senior = null;
    target.rv_picture = null;
    target.ll_no_data = null;
    target.tv_no_data = null;
    target.rl_picture_bg = null;

    view2131362163.setOnClickListener(null);
    view2131362163 = null;
  }
}
