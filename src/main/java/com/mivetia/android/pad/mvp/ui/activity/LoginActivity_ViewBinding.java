// Generated code from Butter Knife. Do not modify!
package com.mivetia.android.pad.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.mivetia.android.pad.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose view fields are filled and whose onClick receives clicks. unbind sets it to
   * null, which is how a second unbind call is detected.
   */
  private LoginActivity target;

  /**
   * Each stored view has a listener attached in the constructor. It is kept only so that unbind
   * can detach that listener again.
   */
  private View view7f0a025a;

  private View view7f0a025d;

  private View view7f0a0259;

  private View view7f0a025f;

  private View view7f0a0260;

  /**
   * Searches the whole window from the decor view, so the activity's content view must already be
   * set or the required lookups below throw.
   */
  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException naming the field if the id is missing from
    // source or the view is not of the requested type, so a layout change that drops or retypes a
    // view fails here.
    target.cb_agree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cb_agree'", CheckBox.class);
    target.et_phone_no = Utils.findRequiredViewAsType(source, R.id.et_phone_no, "field 'et_phone_no'", EditText.class);
    // ll_phone_area is both a field and a click target. It is found once as a plain View and then
    // cast, and the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.ll_phone_area, "field 'll_phone_area' and method 'onClick'");
    target.ll_phone_area = Utils.castView(view, R.id.ll_phone_area, "field 'll_phone_area'", LinearLayout.class);
    view7f0a025a = view;
    // The debouncing listener filters rapid repeat clicks and passes the rest to the one onClick,
    // which must tell the five views apart by p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_phone_area = Utils.findRequiredViewAsType(source, R.id.tv_phone_area, "field 'tv_phone_area'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_get_sms_code, "field 'tv_get_sms_code' and method 'onClick'");
    target.tv_get_sms_code = Utils.castView(view, R.id.tv_get_sms_code, "field 'tv_get_sms_code'", TextView.class);
    view7f0a025d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Click-only views: nothing is stored on the target, only the listener is attached.
    view = Utils.findRequiredView(source, R.id.iv_cancel, "method 'onClick'");
    view7f0a0259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user, "method 'onClick'");
    view7f0a025f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ys, "method 'onClick'");
    view7f0a0260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cb_agree = null;
    target.et_phone_no = null;
    target.ll_phone_area = null;
    target.tv_phone_area = null;
    target.tv_get_sms_code = null;

    // Detaching the anonymous listeners, each of which captures target, leaves these views without
    // a path back to the activity after unbind.
    view7f0a025a.setOnClickListener(null);
    view7f0a025a = null;
    view7f0a025d.setOnClickListener(null);
    view7f0a025d = null;
    view7f0a0259.setOnClickListener(null);
    view7f0a0259 = null;
    view7f0a025f.setOnClickListener(null);
    view7f0a025f = null;
    view7f0a0260.setOnClickListener(null);
    view7f0a0260 = null;
  }
}
