/*
 * Connects a VoiceWordsFragment to its inflated layout. The constructor looks up seven required
 * views by id, stores them in the fragment's fields and routes clicks on voicePic, restart and
 * next to the single onViewClicked method. Those three views are also kept here so that unbind,
 * which is to be called once after the view is gone, can remove their listeners and null every
 * field it set.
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

public class VoiceWordsFragment_ViewBinding implements Unbinder {
  private VoiceWordsFragment target;

  private View voicePicView;

  private View restartView;

  private View nextView;

  public VoiceWordsFragment_ViewBinding(final VoiceWordsFragment target, View source) {
    this.target = target;

    View view;
    target.titleEng = Utils.findRequiredViewAsType(source, R.id.titleEng, "field 'titleEng'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.voicePic, "field 'voicePic' and method 'onViewClicked'");
    target.voicePic = Utils.castView(view, R.id.voicePic, "field 'voicePic'", ImageView.class);
    voicePicView = view;
    // All three listeners call the same method with the clicked view, so onViewClicked has to tell
    // them apart by v. DebouncingOnClickListener drops any further click until the main thread has
    // finished with the current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.writeRecyclerView = Utils.findRequiredViewAsType(source, R.id.writeRecyclerView, "field 'writeRecyclerView'", RecyclerView.class);
    target.addRecyclerView = Utils.findRequiredViewAsType(source, R.id.addRecyclerView, "field 'addRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.restart, "field 'restart' and method 'onViewClicked'");
    target.restart = Utils.castView(view, R.id.restart, "field 'restart'", TextView.class);
    restartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    VoiceWordsFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleEng = null;
    target.title = null;
    target.voicePic = null;
    target.writeRecyclerView = null;
    target.addRecyclerView = null;
    target.restart = null;
    target.next = null;

    // The listeners hold the fragment, so clearing them removes the views' references to it.
    voicePicView.setOnClickListener(null);
    voicePicView = null;
    restartView.setOnClickListener(null);
    restartView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
