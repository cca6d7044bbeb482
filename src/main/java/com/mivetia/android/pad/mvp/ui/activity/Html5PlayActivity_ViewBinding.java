/*
 * Binds the activity's WebView field from its layout and clears it again. The one-argument
 * constructor looks views up in the window's decor view, and unbind may run only once, throwing if
 * the bindings were already cleared.
 */
package com.mivetia.android.pad.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetia.android.pad.R;

public class Html5PlayActivity_ViewBinding implements Unbinder {
  private Html5PlayActivity target;

  public Html5PlayActivity_ViewBinding(Html5PlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Html5PlayActivity_ViewBinding(Html5PlayActivity target, View source) {
    this.target = target;

    target.wv_html = Utils.findRequiredViewAsType(source, R.id.wv_html, "field 'wv_html'", WebView.class);
  }

  @Override
  public void unbind() {
    Html5PlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wv_html = null;
  }
}
