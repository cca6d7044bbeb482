/*
 * Connects a VoiceReadingFragment to the views inside a given root view, and later undoes that.
 * The constructor looks up each required id under source, casts it to the expected widget type and
 * stores it in the matching field of target. Four of those views also get click listeners, and all
 * four forward to target.onViewClicked. Those four views are kept in fields of their own, so that
 * unbind can detach the listeners after nulling every field of target. unbind may run only once
 * per binding.
 */
package com.mivetia.android.pad.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivetia.android.pad.R;
import com.mivetia.android.pad.widget.CustomCircleProgressBar;

public class VoiceReadingFragment_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; a null here afterwards is what marks the binding as
   * cleared.
   */
  private VoiceReadingFragment target;

  /**
   * Keeps the voice_play view only so unbind can remove its click listener; the next three fields
   * do the same for voice_play_my, voice_recording and next.
   */
  private View view2131362315;

  private View view2131362316;

  private View view2131362744;

  private View view2131362395;

  /**
   * A lookup for an id absent from source fails at once, with an error naming the field in the
   * quoted text, so the layout must contain every id used here.
   */
  public VoiceReadingFragment_ViewBinding(final VoiceReadingFragment target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.titleEng = Utils.findRequiredViewAsType(source, R.id.titleEng, "field 'titleEng'", TextView.class);
    target.picture1 = Utils.findRequiredViewAsType(source, R.id.picture1, "field 'picture1'", ImageView.class);
    target.picture2 = Utils.findRequiredViewAsType(source, R.id.picture2, "field 'picture2'", ImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.answerText = Utils.findRequiredViewAsType(source, R.id.answerText, "field 'answerText'", TextView.class);
    target.answerLay = Utils.findRequiredViewAsType(source, R.id.answerLay, "field 'answerLay'", LinearLayout.class);
    target.askText = Utils.findRequiredViewAsType(source, R.id.askText, "field 'askText'", TextView.class);
    target.answerAskLay = Utils.findRequiredViewAsType(source, R.id.answerAskLay, "field 'answerAskLay'", RelativeLayout.class);
    target.bar1 = Utils.findRequiredViewAsType(source, R.id.bar1, "field 'bar1'", ImageView.class);
    target.bar2 = Utils.findRequiredViewAsType(source, R.id.bar2, "field 'bar2'", ImageView.class);
    target.bar3 = Utils.findRequiredViewAsType(source, R.id.bar3, "field 'bar3'", ImageView.class);
    target.bar4 = Utils.findRequiredViewAsType(source, R.id.bar4, "field 'bar4'", ImageView.class);
    target.bar5 = Utils.findRequiredViewAsType(source, R.id.bar5, "field 'bar5'", ImageView.class);
    // Clickable views are fetched untyped first, so the same View can be cast into the field and
    // also kept for listener cleanup.
    view = Utils.findRequiredView(source, R.id.voice_play, "field 'voicePlay' and method 'onViewClicked'");
    target.voicePlay = Utils.castView(view, R.id.voice_play, "field 'voicePlay'", ImageView.class);
    view2131362315 = view;
    // The listener passes the clicked view along, so onViewClicked must tell the four sources
    // apart by id; the debouncing base class ignores a click that lands before the previous one
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.voice_play_my, "field 'voicePlayMy' and method 'onViewClicked'");
    target.voicePlayMy = Utils.castView(view, R.id.voice_play_my, "field 'voicePlayMy'", ImageView.class);
    view2131362316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a field only; it gets no click listener.
    target.voicePlayMyGif = Utils.findRequiredViewAsType(source, R.id.voice_play_my_gif, "field 'voicePlayMyGif'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.voice_recording, "field 'voiceRecording' and method 'onViewClicked'");
    target.voiceRecording = Utils.castView(view, R.id.voice_recording, "field 'voiceRecording'", ImageView.class);
    view2131362744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.barLayout = Utils.findRequiredViewAsType(source, R.id.barLayout, "field 'barLayout'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", CustomCircleProgressBar.class);
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
    view2131362395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VoiceReadingFragment target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.titleEng = null;
    target.picture1 = null;
    target.picture2 = null;
    target.content = null;
    target.answerText = null;
    target.answerLay = null;
    target.askText = null;
    target.answerAskLay = null;
    target.bar1 = null;
    target.bar2 = null;
    target.bar3 = null;
    target.bar4 = null;
    target.bar5 = null;
    target.voicePlay = null;
    target.voicePlayMy = null;
    target.voicePlayMyGif = null;
    target.voiceRecording = null;
    target.barLayout = null;
    target.progressBar = null;
    target.next = null;

    // Each listener captured target, so clearing them stops the views from holding the fragment
    // after unbinding.
    view2131362315.setOnClickListener(null);
    view2131362315 = null;
    view2131362316.setOnClickListener(null);
    view2131362316 = null;
    view2131362744.setOnClickListener(null);
    view2131362744 = null;
    view2131362395.setOnClickListener(null);
    view2131362395 = null;
  }
}
