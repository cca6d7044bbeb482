/*
 * ButterKnife binding for LoginAuthActivity. The constructor looks up each bound view by id in the
 * source view and stores it in the matching activity field. It also sends back-button clicks to
 * onClick through a debouncing listener. unbind() clears those fields and the click listener, and
 * it may run only once.
 */
package com.mivetia.android.pad.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivetia.android.pad.R;

public class LoginAuthActivity_ViewBinding implements Unbinder {
  private LoginAuthActivity target;

  /**
   * Kept so unbind() can detach the click listener set on the back view.
   */
  private View view2131362163;

  public LoginAuthActivity_ViewBinding(LoginAuthActivity target) {
    // With no source view given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public LoginAuthActivity_ViewBinding(final LoginAuthActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field if the id is absent or the view has another type.
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.code_x = Utils.findRequiredViewAsType(source, R.id.et_phone_code_x, "field 'code_x'", EditText.class);
    target.code_xx = Utils.findRequiredViewAsType(source, R.id.et_phone_code_xx, "field 'code_xx'", EditText.class);
    target.code_xxx = Utils.findRequiredViewAsType(source, R.id.et_phone_code_xxx, "field 'code_xxx'", EditText.class);
    target.code_xxxx = Utils.findRequiredViewAsType(source, R.id.et_phone_code_xxxx, "field 'code_xxxx'", EditText.class);
    target.tv_last = Utils.findRequiredViewAsType(source, R.id.tv_last, "field 'tv_last'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131362163 = view;
    // The debouncing listener ignores a click that follows another one too quickly, before it
    // calls onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginAuthActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_phone = null;
    target.code_x = null;
    target.code_xx = null;
    target.code_xxx = null;
    target.code_xxxx = null;
    target.tv_last = null;

    view2131362163.setOnClickListener(null);
    view2131362163 = null;
  }
}
