/*
 * Connects VoiceChoiceFragment's annotated fields and click handler to its inflated layout. The
 * constructor looks up each view in source, fails if one is missing or of the wrong type, and
 * routes clicks on voicePic, restart and next to onViewClicked. It keeps those three views so that
 * unbind can detach their listeners. unbind clears every field and listener and may run only once.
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

public class VoiceChoiceFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; null marks the bindings as cleared.
   */
  private VoiceChoiceFragment target;

  private View view7f0a03c0;

  private View view7f0a025b;

  private View view7f0a0219;

  public VoiceChoiceFragment_ViewBinding(final VoiceChoiceFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the given field description, when the id is absent or
    // the view has another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.titleEng = Utils.findRequiredViewAsType(source, R.id.titleEng, "field 'titleEng'", TextView.class);
    view = Utils.findRequiredView(source, R.id.voicePic, "field 'voicePic' and method 'onViewClicked'");
    target.voicePic = Utils.castView(view, R.id.voicePic, "field 'voicePic'", ImageView.class);
    view7f0a03c0 = view;
    // The debouncing listener ignores a click that arrives too soon after another debounced click,
    // so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    // This id comes from the picture library's R class, so the layout must declare its list under
    // that id.
    target.recyclerView = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.restart, "field 'restart' and method 'onViewClicked'");
    target.restart = Utils.castView(view, R.id.restart, "field 'restart'", TextView.class);
    view7f0a025b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
    view7f0a0219 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VoiceChoiceFragment target = this.target;
    // A second unbind throws instead of running into already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.titleEng = null;
    target.voicePic = null;
    target.content = null;
    target.recyclerView = null;
    target.restart = null;
    target.next = null;

    // Removing the listeners drops the anonymous classes that still refer to the fragment through
    // target.
    view7f0a03c0.setOnClickListener(null);
    view7f0a03c0 = null;
    view7f0a025b.setOnClickListener(null);
    view7f0a025b = null;
    view7f0a0219.setOnClickListener(null);
    view7f0a0219 = null;
  }
}
