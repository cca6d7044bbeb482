/*
 * Binds CourseFragment's view fields to views in its inflated layout: the constructor looks up
 * each id in the source view and casts it to the field's type, and unbind releases them.
 * findRequiredViewAsType throws when an id is missing or has another type, naming the field in its
 * message, so the layout and the field types must match.
 */
package com.mivetia.android.pad.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetia.android.pad.R;
import com.mivetia.android.pad.widget.SelfRecyclerView;

public class CourseFragment_ViewBinding implements Unbinder {
    private CourseFragment target;

    @UiThread
    public CourseFragment_ViewBinding(CourseFragment target, View source) {
        this.target = target;

        target.rb_course_classes = Utils.findRequiredViewAsType(source, R.id.rb_course_classes, "field 'rb_course_classes'", RadioButton.class);
        target.rb_course_review = Utils.findRequiredViewAsType(source, R.id.rb_course_review, "field 'rb_course_review'", RadioButton.class);
        target.rv_course = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'rv_course'", SelfRecyclerView.class);
        target.rv_course_review = Utils.findRequiredViewAsType(source, R.id.rv_course_review, "field 'rv_course_review'", SelfRecyclerView.class);
        target.ll_not_login = Utils.findRequiredViewAsType(source, R.id.ll_not_login, "field 'll_not_login'", LinearLayout.class);
        target.ll_course_login = Utils.findRequiredViewAsType(source, R.id.ll_course_login, "field 'll_course_login'", LinearLayout.class);
        // The id ll_course_no_data fills the field ll_no_data; renaming either side must keep this
        // pairing.
        target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_course_no_data, "field 'll_no_data'", LinearLayout.class);
        target.hs_list = Utils.findRequiredViewAsType(source, R.id.hs_list, "field 'hs_list'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CourseFragment target = this.target;
        // A second unbind finds target null and throws; target is cleared before the fields, so
        // the binding stops holding the fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be collected once the fragment's view is gone, and any
        // later use of them throws NullPointerException.
        target.rb_course_classes = null;
        target.rb_course_review = null;
        target.rv_course = null;
        target.rv_course_review = null;
        target.ll_not_login = null;
        target.ll_course_login = null;
        target.ll_no_data = null;
        target.hs_list = null;
    }
}
