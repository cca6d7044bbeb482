/*
 * Drives one read-aloud question page inside a pager. initData parses the item, fills the texts
 * and pictures, and observes TencentAIVM's recording state and score. Recording state starts or
 * resets the 100 ms tick loop that fills the ring and stops the recording at MAX_TICKS. A score
 * lights the stars, shows the own-recording button and turns next into the confirm button. Confirm
 * posts score, reference text and file through the presenter, and parseInfo then switches next to
 * moving on. Stem audio plays only for the page whose index matches pageIndex, after an RxBus
 * "page" event or, for page 0, at start.
 */
package com.mivetia.android.pad.mvp.ui.fragment;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.mivetia.android.pad.R;
import com.mivetia.android.pad.base.PreferenceData;
import com.mivetia.android.pad.di.component.DaggerVoiceReadingComponent;
import com.mivetia.android.pad.mvp.contract.VoiceReadingContract;
import com.mivetia.android.pad.mvp.presenter.VoiceReadingPresenter;
import com.mivetia.android.pad.mvp.ui.activity.QuestionBankActivity;
import com.mivetia.android.pad.mvp.ui.entity.VoiceChoiceEntity;
import com.mivetia.android.pad.utils.AudioUtils;
import com.mivetia.android.pad.utils.RxManager;
import com.mivetia.android.pad.vm.TencentAIVM;
import com.mivetia.android.pad.widget.CustomCircleProgressBar;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Read-aloud question (types 1 and 2). The item arrives as JSON under "data" (same keys as
 * VoiceChoiceEntity), the type under "type" and the page index under "play". Type 1 reads the stem
 * (content); type 2 answers the question (askText) with the answer (answerText). voice_play plays
 * the stem audio, voice_recording records and scores through TencentAIVM (progress ring, at most
 * 15 s), voice_play_my plays one's own recording, the stars show the score, and next submits the
 * recording (commit_topic, multipart) and then moves on.
 */
public class VoiceReadingFragment extends BaseFragment<VoiceReadingPresenter> implements VoiceReadingContract.View, CustomAdapt {

    /**
     * Progress ring steps of 100 ms: a recording stops by itself after 15 s.
     */
    private static final int MAX_TICKS = 150;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.titleEng)
    TextView titleEng;
    @BindView(R.id.picture1)
    ImageView picture1;
    @BindView(R.id.picture2)
    ImageView picture2;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.answerText)
    TextView answerText;
    @BindView(R.id.answerLay)
    LinearLayout answerLay;
    @BindView(R.id.askText)
    TextView askText;
    @BindView(R.id.answerAskLay)
    RelativeLayout answerAskLay;
    @BindView(R.id.bar1)
    ImageView bar1;
    @BindView(R.id.bar2)
    ImageView bar2;
    @BindView(R.id.bar3)
    ImageView bar3;
    @BindView(R.id.bar4)
    ImageView bar4;
    @BindView(R.id.bar5)
    ImageView bar5;
    @BindView(R.id.voice_play)
    ImageView voicePlay;
    @BindView(R.id.voice_play_my)
    ImageView voicePlayMy;
    @BindView(R.id.voice_play_my_gif)
    ImageView voicePlayMyGif;
    @BindView(R.id.voice_recording)
    ImageView voiceRecording;
    @BindView(R.id.barLayout)
    LinearLayout barLayout;
    @BindView(R.id.progressBar)
    CustomCircleProgressBar progressBar;
    @BindView(R.id.next)
    TextView next;

    /**
     * animationDrawable animates voicePlay during stem playback and myAnimationDrawable animates
     * voicePlayMyGif while one's own recording plays; both come from the drawables set in
     * initData.
     */
    AnimationDrawable animationDrawable;
    AnimationDrawable myAnimationDrawable;
    /**
     * One player per page: each play call releases the previous sound and replaces its listener,
     * so stem audio and the own recording never play together.
     */
    AudioUtils audioUtils = new AudioUtils();
    /**
     * Holds the "page" subscription; cleared in onDestroyView and again in onDestroy.
     */
    RxManager mRxManager = new RxManager();
    /**
     * Scoped to this fragment through ViewModelProvider(this) in initData.
     */
    TencentAIVM aiVM;
    VoiceChoiceEntity voiceEntity;
    /**
     * Runs the progress ticks and the delayed stem playback; onDestroyView drops all of its
     * callbacks at once.
     */
    Handler handler = new Handler();

    /**
     * This page's index, taken from "play"; playVoice ignores any other position.
     */
    int pageIndex;
    /**
     * score comes from the last score event and is what getCommitTopic sends; ticks counts the 100
     * ms steps of the current recording.
     */
    int score;
    int ticks;
    /**
     * recordPath stays empty until a score arrives, which keeps playMine a no-op; refText is the
     * text the recording is scored against, set in initData.
     */
    String recordPath = "";
    String refText = "";

    /**
     * Each run adds one step; at 150 steps, i.e. 15 s, it stops the recording instead of
     * rescheduling. The recording-state observer removes it before reposting, so only one chain
     * runs at a time.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            ticks++;
            progressBar.setProgress(ticks);
            if (ticks >= MAX_TICKS) {
                aiVM.stop();
            } else {
                handler.postDelayed(this, 100);
            }
        }
    };

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerVoiceReadingComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_voice_reading, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without arguments nothing is bound and voiceEntity stays null, which playVoice checks.
        Bundle argument = getArguments();
        if (argument == null) {
            return;
        }
        voiceEntity = new Gson().fromJson(argument.getString("data"), new TypeToken<VoiceChoiceEntity>() {}.getType());
        // A '|' in the stem marks a line break; a null stem or answer becomes an empty string, so
        // the text views and refText never receive null.
        String stem = voiceEntity.getTopic_stem() == null ? "" : voiceEntity.getTopic_stem().replace("|", "\n");
        String answer = voiceEntity.getAnswer() == null ? "" : voiceEntity.getAnswer();

        // Type 2 scores against the answer and falls back to the stem when the answer is empty.
        // For example, stem "What is it?" with answer "It is a cat." scores against "It is a
        // cat.". Every other type reads the stem, including a missing type, which getInt returns
        // as 0.
        if (argument.getInt("type") == 2) {//看图回答问题
            title.setText("看图回答问题");
            titleEng.setText("Look at the picture and answer the question.");
            content.setVisibility(View.GONE);
            askText.setText(stem);
            answerText.setText(answer);
            refText = answer.isEmpty() ? stem : answer;
        } else {//跟读句子
            title.setText("听录音跟读");
            titleEng.setText("Listen and read aloud.");
            content.setText(stem);
            answerAskLay.setVisibility(View.GONE);
            refText = stem;
        }

        // Up to two pictures: the stem picture, then the option pictures.
        List<String> pictures = new ArrayList<>();
        if (voiceEntity.getStem_img() != null && !voiceEntity.getStem_img().isEmpty()) {
            pictures.add(voiceEntity.getStem_img());
        }
        if (voiceEntity.getOptions_img() != null) {
            for (String img : voiceEntity.getOptions_img()) {
                if (img != null && !img.isEmpty()) {
                    pictures.add(img);
                }
            }
        }
        ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(getActivity()).imageLoader();
        ImageView[] pictureViews = {picture1, picture2};
        // Only the first two collected pictures are shown, and an unused slot is hidden; one stem
        // image with no option images hides picture2.
        for (int i = 0; i < pictureViews.length; i++) {
            if (i < pictures.size()) {
                imageLoader.loadImage(getActivity(), ImageConfigImpl
                        .builder()
                        .url(pictures.get(i))
                        .imageView(pictureViews[i])
                        .build());
            } else {
                pictureViews[i].setVisibility(View.GONE);
            }
        }

        voicePlay.setImageResource(R.drawable.animation_voice);
        animationDrawable = (AnimationDrawable) voicePlay.getDrawable();
        // Frame 2 is the idle look of the play button; onAutoStop returns to it.
        animationDrawable.selectDrawable(2);
        voicePlayMyGif.setImageResource(R.drawable.animation_voice);
        myAnimationDrawable = (AnimationDrawable) voicePlayMyGif.getDrawable();
        // The own-recording controls and the stars stay hidden until a score arrives.
        voicePlayMy.setVisibility(View.GONE);
        voicePlayMyGif.setVisibility(View.GONE);
        barLayout.setVisibility(View.INVISIBLE);
        // The ring's max equals MAX_TICKS, so its progress counts 100 ms steps.
        progressBar.setMax(MAX_TICKS);
        progressBar.setProgress(0);

        aiVM = new ViewModelProvider(this).get(TencentAIVM.class);
        // Every state change cancels the pending tick and resets the ring. Only a true state
        // starts a new tick chain, so stopping by hand or after 15 s leaves the ring at zero.
        aiVM.getRecordingState().observe(getViewLifecycleOwner(), recording -> {
            handler.removeCallbacks(tick);
            ticks = 0;
            progressBar.setProgress(0);
            if (recording != null && recording) {
                handler.postDelayed(tick, 100);
            }
        });
        // A score enables next as the confirm button. The path from this event is what playMine
        // plays and what getCommitTopic uploads.
        aiVM.getScoreInfo().observe(getViewLifecycleOwner(), info -> {
            if (info == null) return;
            score = info.getScore();
            recordPath = info.getPath();
            showStars(score);
            voicePlayMy.setVisibility(View.VISIBLE);
            next.setText("确定");
            next.setEnabled(true);
            next.setBackgroundResource(R.mipmap.icon_aquery);
        });

        // Read after the observers are attached; playVoice compares each requested position
        // against it.
        pageIndex = argument.getInt("play");

        // Same as the other question pages: the page whose index is posted on "page" plays its
        // stem audio 2 s later; page 0 starts by itself.
        mRxManager.on("page", (Consumer<Integer>) integer -> handler.postDelayed(() -> playVoice(integer), 2000));
        if (pageIndex == 0) {
            handler.postDelayed(() -> playVoice(pageIndex), 2000);
        }
    }

    private void playVoice(int position) {
        // Plays only on the page that owns the position and never while recording, so playback and
        // the microphone do not overlap; a missing or empty stem_audio does nothing.
        if (pageIndex != position || voiceEntity == null || aiVM.isRecording()) return;
        if (voiceEntity.getStem_audio() != null && !voiceEntity.getStem_audio().isEmpty()) {
            audioUtils.palyRecord(getActivity(), voiceEntity.getStem_audio(), "0");
            // The listener is set after the play call. AudioUtils reads it only when the player
            // reports prepared, completion or error, so it still receives both events.
            audioUtils.setPlayRecordListener(new AudioUtils.OnPlayRecordListener() {
                @Override
                public void onAutoStop() {
                    animationDrawable.selectDrawable(2);
                    animationDrawable.stop();
                }

                @Override
                public void onAutoStart() {
                    animationDrawable.start();
                }
            });
        }
    }

    private void playMine() {
        // Needs a scored recording and no recording in progress.
        if (recordPath == null || recordPath.isEmpty() || aiVM.isRecording()) return;
        audioUtils.palyRecord(getActivity(), recordPath, "0");
        audioUtils.setPlayRecordListener(new AudioUtils.OnPlayRecordListener() {
            @Override
            public void onAutoStop() {
                // Player events can arrive when the bound views are null; they are then dropped.
                if (voicePlayMyGif == null) return;
                myAnimationDrawable.stop();
                voicePlayMyGif.setVisibility(View.GONE);
                voicePlayMy.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAutoStart() {
                if (voicePlayMyGif == null) return;
                voicePlayMy.setVisibility(View.GONE);
                voicePlayMyGif.setVisibility(View.VISIBLE);
                myAnimationDrawable.start();
            }
        });
    }

    /**
     * Same thresholds as the module stars of CoursePreviewAdapter: 10, 30, 60, 80 and 95 light one
     * to five stars.
     */
    private void showStars(int score) {
        // Star i lights when the score exceeds limits[i]. A score of 65 beats 9, 29 and 59 but not
        // 79, so three stars light; a score of 9 lights none.
        int[] limits = {9, 29, 59, 79, 94};
        ImageView[] bars = {bar1, bar2, bar3, bar4, bar5};
        for (int i = 0; i < bars.length; i++) {
            bars[i].setImageResource(score > limits[i] ? R.mipmap.ratbar1 : R.mipmap.ratbar2);
        }
        // Shown only after the first score and refreshed by later ones.
        barLayout.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.voice_play, R.id.voice_play_my, R.id.voice_recording, R.id.next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.voice_play:
                playVoice(pageIndex);
                break;
            case R.id.voice_play_my:
                playMine();
                break;
            case R.id.voice_recording:
                // The same button toggles; a new recording is given refText as the text to score
                // against.
                if (aiVM.isRecording()) {
                    aiVM.stop();
                } else {
                    aiVM.record(refText);
                }
                break;
            case R.id.next:
                // The label carries the state. "确定" appears once a score exists and submits the
                // recording. "下一题" appears after a successful submit and asks the hosting
                // QuestionBankActivity for the next page. Any other label does nothing.
                if (next.getText().toString().trim().equals("确定")) {
                    getCommitTopic();
                } else if (next.getText().toString().trim().equals("下一题")) {
                    ((QuestionBankActivity) getActivity()).updateFragment(pageIndex + 1);
                }
                break;
        }
    }

    //提交录音
    public void getCommitTopic() {
        // Sends the item id, the latest score, the reference text and the stored phone number,
        // with the recording file from the last score event, through the presenter.
        Map<String, String> params = new HashMap<>();
        params.put("id", voiceEntity.getId());
        params.put("score", String.valueOf(score));
        params.put("account_answer", refText);
        params.put("phone", PreferenceData.loadUserPhoneNo(getContext()));
        mPresenter.getInfo(params, new File(recordPath));
    }

    @Override
    public void parseInfo(String data) {
        // A code of 0 unlocks moving on, and any other code shows the server's msg. A missing code
        // fails the unboxing inside the try, so the generic message is shown instead.
        JSONObject jsonObject = JSONObject.parseObject(data);
        try {
            if (jsonObject.getInteger("code") == 0) {
                next.setText("下一题");
                next.setBackgroundResource(R.mipmap.icon_aquery);
            } else {
                ArmsUtils.snackbarText(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            ArmsUtils.snackbarText("数据解析异常");
        }
    }

    @Override
    public void setData(Object data) {

    }

    /**
     * The pager destroys the views of pages far from the current one: pending ticks and a running
     * recording end with the view.
     */
    @Override
    public void onDestroyView() {
        // Passing null removes every callback and message, the delayed playVoice calls as well as
        // the ticks, since both touch bound views.
        handler.removeCallbacksAndMessages(null);
        if (aiVM != null && aiVM.isRecording()) {
            aiVM.stop();
        }
        // Releasing the "page" subscription here means it lives no longer than the view.
        mRxManager.clear();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After onDestroyView, this second clear finds nothing left and does nothing.
        if (mRxManager != null) {
            mRxManager.clear();
        }
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public float getSizeInDp() {
        return 1920;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }
}
