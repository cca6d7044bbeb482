/*
 * Binds the fragment's annotated view fields to views in the inflated layout and later clears
 * them. The constructor looks up each id under source, checks its type and assigns the field.
 * unbind nulls every field, after which the fragment must not touch them; it may be called only
 * once.
 */
package com.mivetia.android.pad.mvp.ui.fragment;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetia.android.pad.R;

public class TalkAboutClassFragment_ViewBinding implements Unbinder {
  private TalkAboutClassFragment target;

  public TalkAboutClassFragment_ViewBinding(TalkAboutClassFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or its view has another
    // class, and names the field in the error message.
    target.rb_classes_primary = Utils.findRequiredViewAsType(source, R.id.rb_classes_primary, "field 'rb_classes_primary'", RadioButton.class);
    target.rb_classes_intermediate = Utils.findRequiredViewAsType(source, R.id.rb_classes_intermediate, "field 'rb_classes_intermediate'", RadioButton.class);
    target.rb_classes_senior = Utils.findRequiredViewAsType(source, R.id.rb_classes_senior, "field 'rb_classes_senior'", RadioButton.class);
    target.rv_talk = Utils.findRequiredViewAsType(source, R.id.rv_talk, "field 'rv_talk'", RecyclerView.class);
    target.ll_not_login = Utils.findRequiredViewAsType(source, R.id.ll_not_login, "field 'll_not_login'", LinearLayout.class);
    target.ll_class_login = Utils.findRequiredViewAsType(source, R.id.ll_class_login, "field 'll_class_login'", LinearLayout.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    target.hs_list = Utils.findRequiredViewAsType(source, R.id.hs_list, "field 'hs_list'", HorizontalScrollView.class);
  }

  @Override
  public void unbind() {
    TalkAboutClassFragment target = this.target;
    // A second unbind fails here, because the first call set target to null; the fields are nulled
    // through a local copy of the old target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rb_classes_primary = null;
    target.rb_classes_intermediate = null;
    target.rb_classes_senior = null;
    target.rv_talk = null;
    target.ll_not_login = null;
    target.ll_class_login = null;
    target.ll_no_data = null;
    target.tv_no_data = null;
    target.hs_list = null;
  }
}
