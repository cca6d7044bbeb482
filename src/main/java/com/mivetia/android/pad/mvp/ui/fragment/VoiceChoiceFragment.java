/*
 * Shows one picture-choice question in a question-bank pager, plays its stem audio and submits the
 * chosen option. initData parses the question from the "data" argument, sets the header for the
 * "type" argument (3, 4 or 6) and wires a one-item horizontal list. A tap on that list stores the
 * question id, the chosen option and the correct answer. The next button sends these through the
 * presenter, and parseInfo, on code 0, switches the button to "下一题" and shows a result dialog.
 * Audio plays only for a position equal to pageIndex, whether it comes from a "page" event, a tap
 * on the speaker, a restart, or the start-up delay when "play" is 0.
 */
package com.mivetia.android.pad.mvp.ui.fragment;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.mivetia.android.pad.R;
import com.mivetia.android.pad.base.PreferenceData;
import com.mivetia.android.pad.di.component.DaggerVoiceChoiceComponent;
import com.mivetia.android.pad.mvp.contract.VoiceChoiceContract;
import com.mivetia.android.pad.mvp.presenter.VoiceChoicePresenter;
import com.mivetia.android.pad.mvp.ui.activity.QuestionBankActivity;
import com.mivetia.android.pad.mvp.ui.adapter.VoiceChoiceAdapter;
import com.mivetia.android.pad.mvp.ui.entity.VoiceChoiceEntity;
import com.mivetia.android.pad.utils.AudioUtils;
import com.mivetia.android.pad.utils.RxManager;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

public class VoiceChoiceFragment extends BaseFragment<VoiceChoicePresenter> implements VoiceChoiceContract.View, CustomAdapt {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.titleEng)
    TextView titleEng;
    @BindView(R.id.voicePic)
    ImageView voicePic;
    @BindView(R.id.content)
    TextView content;
    @BindView(com.luck.picture.lib.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.restart)
    TextView restart;
    @BindView(R.id.next)
    TextView next;

    /**
     * Frame animation taken from voicePic once animation_voice is set on it; frame 2 is shown
     * before playback and again whenever playback stops.
     */
    AnimationDrawable animationDrawable;
    AudioUtils audioUtils = new AudioUtils();
    VoiceChoiceEntity voiceEntity;

    VoiceChoiceAdapter adapter;
    RxManager mRxManager = new RxManager();

    /**
     * Holds exactly one entry, the parsed question, and the item listener always reads index 0.
     */
    List<VoiceChoiceEntity> bankVoiceEntityList;//真实数据源

    /**
     * Empty until an option is tapped; getCommitTopic sends them as they are and scores the answer
     * by comparing account_answer with answer.
     */
    String id = "", account_answer = "", answer = "";

    /**
     * Set from the "play" argument; playVoice ignores any position that differs, so a broadcast
     * "page" value plays audio only in the fragment it matches.
     */
    int pageIndex;

    /**
     * Together with isBaseOnWidth returning true, AutoSize scales this screen so that its width
     * counts as 1920 dp.
     */
    @Override
    public float getSizeInDp() {
        return 1920;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceStatee) {
        return inflater.inflate(R.layout.fragment_voice_choice, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Created before the argument check, so the list is non-null even when no arguments were
        // given.
        bankVoiceEntityList = new ArrayList<>();
        Bundle argument = getArguments();
        if (argument != null) {

            // The single question parsed here feeds the header text, the adapter and playVoice's
            // audio path.
            voiceEntity = new Gson().fromJson(argument.getString("data"), new TypeToken<VoiceChoiceEntity>() {}.getType());
            bankVoiceEntityList.add(voiceEntity);

            // Any other type keeps the layout's default title texts; case 3 sets no stem text and
            // centres the speaker icon, case 4 hides the icon and shows the stem, and case 6 shows
            // both.
            switch (argument.getInt("type")) {

                case 3://听录音选择对应的图片

                    title.setText("听录音选择对应的图片");
                    titleEng.setText("Listen to the tape and choose the correct picture.");

                    // The cast requires voicePic's parent to be a RelativeLayout, otherwise it
                    // throws ClassCastException.
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) voicePic.getLayoutParams();
                    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                    voicePic.setLayoutParams(layoutParams);

                    break;

                case 4://看文字选出对应图片

                    title.setText("看文字选出对应图片");
                    titleEng.setText("Look at the words and choose the correct picture.");
                    voicePic.setVisibility(View.GONE);
                    // A "|" in the stem becomes a line break, so "a|b" is shown on two lines.
                    content.setText(voiceEntity.getTopic_stem().replace("|", "\n"));

                    break;

                case 6://听录音选择正确选项

                    title.setText("听录音选择正确选项");
                    titleEng.setText("Listen to the audio and choose the correct answer.");
                    content.setText(voiceEntity.getTopic_stem().replace("|", "\n"));

                    break;
            }

            adapter = new VoiceChoiceAdapter(getActivity());
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
            adapter.setDatas(bankVoiceEntityList);
            // The position indexes getOptions_title() of the one question, so tapping position 1
            // records the second option title as account_answer; the tap also enables next for
            // submission.
            adapter.setOnItemJumpListener(position -> {

                id = bankVoiceEntityList.get(0).getId();
                account_answer = bankVoiceEntityList.get(0).getOptions_title().get(position);
                answer = bankVoiceEntityList.get(0).getAnswer();

                next.setEnabled(true);
                next.setBackgroundResource(R.mipmap.icon_aquery);
            });

            voicePic.setImageResource(R.drawable.animation_voice);
            animationDrawable = (AnimationDrawable) voicePic.getDrawable();
            // Shows the third frame without starting the animation, the same frame the stop
            // callback in playVoice returns to.
            animationDrawable.selectDrawable(2);

            pageIndex = argument.getInt("play");

            // Each "page" value schedules playVoice for that value after 2000 ms, and the
            // pageIndex check discards values meant for other pages.
            mRxManager.on("page", (Consumer<Integer>) integer -> new Handler().postDelayed(new Runnable() {
                public void run() {
                    LogUtils.debugInfo("viewPager position: " + String.valueOf(integer));
                    playVoice(integer);
                }
            }, 2000));

            // Only the fragment whose "play" value is 0 schedules its own first playback here;
            // every other page waits for a "page" event, a tap or a restart.
            if (argument.getInt("play") == 0) {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        playVoice(pageIndex);
                    }
                }, 2000);
            }
        }
    }

    /**
     * Returns without effect when position differs from pageIndex or stem_audio is empty.
     * Otherwise it starts the recording and then sets a listener that runs the speaker animation
     * between onAutoStart and onAutoStop; each call sets the listener again.
     */
    private void playVoice(int position) {
        if (pageIndex != position) return;
        if (!voiceEntity.getStem_audio().isEmpty()) {
            audioUtils.palyRecord(getActivity(), voiceEntity.getStem_audio(), "0");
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

    @OnClick({R.id.voicePic, R.id.restart, R.id.next})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.voicePic:

                playVoice(pageIndex);

                break;

            case R.id.restart:

                // Returns the screen to its pre-submit state: label "确定", next disabled until an
                // option is tapped again, restart hidden, and the adapter reloaded with checking
                // off. Audio then replays after 2 s.
                next.setText("确定");
                next.setBackgroundResource(R.mipmap.icon_aquery1);
                restart.setVisibility(View.GONE);
                next.setEnabled(false);
                adapter.setDatas(bankVoiceEntityList);
                adapter.setCheckDatas(false);

                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        playVoice(pageIndex);
                    }
                }, 2000);

                break;

            case R.id.next://确定
                // The button label is the state. "确定" submits, "下一题" opens page pageIndex + 1, and
                // any other text does nothing.
                if (next.getText().toString().trim().equals("确定")) {

                    // Switches the adapter into its checked display before the request is sent.
                    adapter.setCheckDatas(true);
                    getCommitTopic();

                } else if (next.getText().toString().trim().equals("下一题")) {
                    ((QuestionBankActivity) getActivity()).updateFragment(pageIndex + 1);
                }

                break;
        }
    }

    //提交习题
    public void getCommitTopic() {

        // Scoring is all or nothing: the chosen option "cat" against the answer "cat" gives "100",
        // while "Cat" gives "0", because equals compares exactly.
        Map<String, String> params = new HashMap<>();

        params.put("id", id);
        params.put("score", account_answer.equals(answer) ? "100" : "0");
        params.put("account_answer", account_answer);
        // The user's phone number is read from saved preferences and sent with each submission.
        params.put("phone", PreferenceData.loadUserPhoneNo(getContext()));

        mPresenter.getInfo(params);
    }

    @Override
    public void parseInfo(String data) {

        // Only code 0 moves on to the answered state; any other code leaves the label on "确定", so
        // the user can submit again. A missing code makes getInteger return null, unboxing it
        // throws, and the catch shows the parse-error message.
        JSONObject jsonObject = JSONObject.parseObject(data);

        try {
            if (jsonObject.getInteger("code") == 0) {

                next.setText("下一题");
                next.setBackgroundResource(R.mipmap.icon_aquery);
                restart.setVisibility(View.VISIBLE);

                showResultDialog();
            }
        } catch (Exception e) {
            ArmsUtils.snackbarText("数据解析异常");
        }

    }

    //互动弹框
    private void showResultDialog() {

        // Content is set on the window after show(); the views looked up below belong to
        // dialog_question_bank, not to the fragment.
        AlertDialog dialog = new AlertDialog.Builder(getContext(), R.style.myCorDialog).create();
        dialog.show();

        Window window = dialog.getWindow();

        if (window != null) {

            window.setContentView(R.layout.dialog_question_bank);
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

            TextView title = window.findViewById(R.id.title);
            TextView content = window.findViewById(R.id.content);
            ImageView picture = window.findViewById(R.id.picture);

            // The sound, title and icon are set only when both answers are non-empty, while the
            // correct-answer line is always filled in.
            if (!account_answer.isEmpty() && !answer.isEmpty()) {
                audioUtils.playAsset(getContext(), account_answer.equals(answer) ? "check_suc.mp3" : "check_err.mp3");
                title.setText(account_answer.equals(answer) ? "正确" : "错误");
                picture.setImageResource(account_answer.equals(answer) ? R.mipmap.question_success : R.mipmap.question_err);
            }

            content.setText("正确答案：" + answer);
        }

        new Handler().postDelayed(new Runnable() {
            public void run() {

                dialog.dismiss();
            }
        }, 3000);//3秒后执行Runnable中的run方法
    }

    /**
     * No-op; the question arrives through the fragment arguments instead.
     */
    @Override
    public void setData(Object data) {

    }

    @Override
    public void onDestroy() {
        // Calls clear on the RxManager that holds the "page" subscription registered in initData.
        super.onDestroy();
        if (mRxManager != null) {
            mRxManager.clear();
        }
    }

    /**
     * 这里使用了 ArmsUtils.snackbarText(message) 来显示消息,您也可以换成其他的
     *
     * @param message
     */
    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * 这里是使用 Dagger 注入到 Fragment 中, 不需要改动
     *
     * @param appComponent
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerVoiceChoiceComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

}
