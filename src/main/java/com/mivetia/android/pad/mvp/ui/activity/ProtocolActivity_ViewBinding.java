/*
 * Connects a ProtocolActivity to its layout and later undoes that link. The constructor fills
 * tv_text and tv_title from the given root view and sends clicks on the back view to
 * target.onClick. unbind clears those fields and detaches the listener. Construction needs the
 * content view to exist already, and unbind may run only once.
 */
package com.mivetia.android.pad.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivetia.android.pad.R;

public class ProtocolActivity_ViewBinding implements Unbinder {
  private ProtocolActivity target;

  private View view7f0a0173;

  @UiThread
  public ProtocolActivity_ViewBinding(ProtocolActivity target) {
    // With no root given, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProtocolActivity_ViewBinding(final ProtocolActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent or of another type.
    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    // Kept only so unbind can remove this listener later.
    view7f0a0173 = view;
    // The debouncing listener ignores rapid repeat clicks, so onClick is not run twice for one
    // quick double tap.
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
    ProtocolActivity target = this.target;
    // target is nulled below, so a second unbind call throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_text = null;
    target.tv_title = null;

    view7f0a0173.setOnClickListener(null);
    view7f0a0173 = null;
  }
}
