/*
 * Runs one listen-and-arrange exercise. A question arrives as JSON in the arguments and becomes a
 * row of answer slots (listWrite) and a row of choices (listAdd), and the user fills the slots by
 * tapping choices. Type 5 spells a word whose stem marks blanks with underscores; type 7 orders
 * the words of a sentence. Submitting checks each slot against the answer and sends a score
 * through the presenter; once the reply has code 0, a timed result dialog appears. The stem audio
 * plays 2000 ms after this fragment's page becomes current, either through a "page" event or
 * straight away for page 0.
 */
package com.mivetia.android.pad.mvp.ui.fragment;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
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
import com.mivetia.android.pad.di.component.DaggerVoiceWordsComponent;
import com.mivetia.android.pad.mvp.contract.VoiceWordsContract;
import com.mivetia.android.pad.mvp.presenter.VoiceWordsPresenter;
import com.mivetia.android.pad.mvp.ui.activity.QuestionBankActivity;
import com.mivetia.android.pad.mvp.ui.adapter.VoiceWordsAddAdapter;
import com.mivetia.android.pad.mvp.ui.adapter.VoiceWordsWriteAdapter;
import com.mivetia.android.pad.mvp.ui.entity.VoiceChoiceEntity;
import com.mivetia.android.pad.mvp.ui.entity.WordsAddWriteEntity;
import com.mivetia.android.pad.utils.AudioUtils;
import com.mivetia.android.pad.utils.RxManager;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

public class VoiceWordsFragment extends BaseFragment<VoiceWordsPresenter> implements VoiceWordsContract.View, CustomAdapt {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.titleEng)
    TextView titleEng;
    @BindView(R.id.voicePic)
    ImageView voicePic;
    @BindView(R.id.writeRecyclerView)
    RecyclerView writeRecyclerView;
    @BindView(R.id.addRecyclerView)
    RecyclerView addRecyclerView;
    @BindView(R.id.next)
    TextView next;
    @BindView(R.id.restart)
    TextView restart;
    VoiceWordsWriteAdapter writeAdapter;
    VoiceWordsAddAdapter addAdapter;
    /**
     * Each slot entry holds its text in choice, isWord for a fixed letter, and an error mark after
     * checking. Each choice entry holds its text in answer, and flag while it sits in a slot. A
     * placed choice and its slot end up as one shared object in both lists.
     */
    List<WordsAddWriteEntity> listAdd = new ArrayList<>();
    List<WordsAddWriteEntity> listWrite = new ArrayList<>();
    Bundle bundle;
    /**
     * This fragment's page position, read from the "play" argument; playVoice ignores every other
     * position.
     */
    int pageIndex;
    VoiceChoiceEntity voiceWordsEntity;
    /**
     * Scratch object shared by setEntity and both tap handlers; each of them assigns a fresh
     * instance before using it.
     */
    WordsAddWriteEntity entity;
    AnimationDrawable animationDrawable;
    AudioUtils audioUtils = new AudioUtils();
    RxManager mRxManager = new RxManager();
    /**
     * Set by any wrong slot during a check and cleared only by restart; it picks the score, the
     * sound and the dialog text.
     */
    boolean isError;

    /**
     * The component built here injects this fragment, which is how mPresenter, used by
     * getCommitTopic, gets its value.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerVoiceWordsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_voice_words, viewGroup, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        this.bundle = getArguments();
        // With no arguments, none of the setup below runs.
        if (bundle != null) {
            // setEntity reads voiceWordsEntity and "type", so it must run after this parse and
            // before the lists go to the adapters.
            voiceWordsEntity = new Gson().fromJson(bundle.getString("data"), new TypeToken<VoiceChoiceEntity>() {}.getType());
            setEntity();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            writeRecyclerView.setLayoutManager(linearLayoutManager);
            writeAdapter = new VoiceWordsWriteAdapter(getActivity());
            writeRecyclerView.setAdapter(writeAdapter);
            writeAdapter.setDatas(listWrite, bundle.getInt("type"));
            // Tapping a slot empties it and marks the choice it held as unused again; a blank slot
            // frees nothing. "next" is disabled because at least one slot is now blank.
            writeAdapter.setOnItemJumpListener(new VoiceWordsWriteAdapter.OnValue2JumpListener() {

                @Override
                public void onItemJumpClick(int position) {
                    // The new entry keeps the slot's answer text and a blank choice. It goes into
                    // listWrite and, when a matching used choice is found, into listAdd too with
                    // flag false, so the freed choice and the emptied slot become one object.
                    entity = new WordsAddWriteEntity();
                    entity.setAnswer(listWrite.get(position).getAnswer());
                    for (int i = 0; i < listAdd.size(); i++) {
                        // Only one used choice with the slot's text is freed, so a duplicate
                        // option placed in another slot stays used.
                        if (listAdd.get(i).isFlag() && listAdd.get(i).getAnswer().equals(listWrite.get(position).getChoice())) {
                            entity.setFlag(false);
                            listAdd.set(i, entity);
                            break;
                        }
                    }
                    entity.setChoice("");
                    listWrite.set(position, entity);
                    addAdapter.notifyDataSetChanged();
                    writeAdapter.notifyDataSetChanged();
                    next.setEnabled(false);
                    next.setBackgroundResource(R.mipmap.icon_aquery1);
                }
            });

            LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity());
            linearLayoutManager1.setOrientation(RecyclerView.HORIZONTAL);
            addRecyclerView.setLayoutManager(linearLayoutManager1);
            addAdapter = new VoiceWordsAddAdapter(getActivity());
            addRecyclerView.setAdapter(addAdapter);
            addAdapter.setDatas(listAdd, bundle.getInt("type"));
            // A used choice (flag true) is taken back from the first non-fixed slot that shows its
            // text; an unused one goes into the first blank slot. With stem "c_t" and options
            // "a","o", tapping "a" fills slot 1, leaves no blank, enables next and marks "a" used.
            // Tapping "a" again blanks slot 1 and frees the choice.
            addAdapter.setOnItemJumpListener(new VoiceWordsAddAdapter.OnValue2JumpListener() {
                @Override
                public void onItemJumpClick(int position) {
                    entity = new WordsAddWriteEntity();
                    for (int i = 0; i < listWrite.size(); i++) {
                        if (listAdd.get(position).isFlag()) {
                            if (!listWrite.get(i).isWord()) {
                                if (listWrite.get(i).getChoice().equals(listAdd.get(position).getAnswer())) {
                                    entity.setChoice("");
                                    listWrite.set(i, entity);
                                    break;
                                }
                            }
                        } else {
                            if (listWrite.get(i).getChoice().isEmpty()) {
                                entity.setChoice(listAdd.get(position).getAnswer());
                                listWrite.set(i, entity);
                                break;
                            }
                        }
                    }
                    // No slot took or gave back the choice (all slots full): it stays as it was.
                    if (!listWrite.contains(entity)) return;

                    boolean hasBlank = false;
                    for (int i = 0; i < listWrite.size(); i++) {
                        if (listWrite.get(i).getChoice().isEmpty()) {
                            hasBlank = true;
                            break;
                        }
                    }

                    if (!hasBlank) {
                        next.setEnabled(true);
                        next.setBackgroundResource(R.mipmap.icon_aquery);
                    }
                    // The entity that went into the slot also replaces the tapped choice, carrying
                    // its text and the flipped flag.
                    entity.setAnswer(listAdd.get(position).getAnswer());
                    entity.setFlag(!listAdd.get(position).isFlag());
                    listAdd.set(position, entity);
                    addAdapter.notifyDataSetChanged();
                    writeAdapter.notifyDataSetChanged();
                }
            });

            // Frame 2 is the resting image; onAutoStop in playVoice returns to it.
            voicePic.setImageResource(R.drawable.animation_voice);
            animationDrawable = (AnimationDrawable) voicePic.getDrawable();
            animationDrawable.selectDrawable(2);
            pageIndex = bundle.getInt("play");

            // Each "page" event carries a page index. After 2000 ms playVoice plays only if that
            // index equals pageIndex, so only the matching fragment plays.
            mRxManager.on("page", new Consumer<Integer>() {
                @Override
                public void accept(final Integer position) throws Exception {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            LogUtils.debugInfo("viewPager position: " + String.valueOf(position));
                            playVoice(position);
                        }
                    }, 2000);
                }
            });

            // Page 0 schedules its own playback without waiting for a "page" event.
            if (bundle.getInt("play") == 0) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        playVoice(pageIndex);
                    }
                }, 2000);
            }

        }
    }

    /**
     * Appends to listWrite and listAdd without clearing them, so restart clears both first; any
     * type other than 5 or 7 leaves them empty. For type 5, a stem "c_t" gives the slots "c"
     * (fixed), blank and "t" (fixed), and every option becomes an unused choice.
     */
    private void setEntity() {
        switch (bundle.getInt("type")) {
            case 5:
                char[] arr = voiceWordsEntity.getTopic_stem().toCharArray();
                for (int m = 0; m < arr.length; m++) {
                    entity = new WordsAddWriteEntity();
                    if (String.valueOf(arr[m]).equals("_")) {
                        entity.setChoice("");
                    } else {
                        entity.setWord(true);
                        entity.setChoice(arr[m] + "");
                    }
                    listWrite.add(entity);
                }

                for (int m = 0; m < voiceWordsEntity.getOptions_title().size(); m++) {
                    entity = new WordsAddWriteEntity();
                    entity.setAnswer(voiceWordsEntity.getOptions_title().get(m));
                    listAdd.add(entity);
                }
                break;
            // For type 7, each option yields one slot and one choice that share a single entity
            // whose answer is the option text, so the slot count equals the option count.
            case 7:
                title.setText("听音组句");
                titleEng.setText("Listen to the audio and unscramble the sentence.");
                for (int m = 0; m < voiceWordsEntity.getOptions_title().size(); m++) {
                    entity = new WordsAddWriteEntity();
                    listWrite.add(entity);
                    entity.setAnswer(voiceWordsEntity.getOptions_title().get(m));
                    listAdd.add(entity);
                }
                break;
        }
    }

    @OnClick({R.id.next, R.id.voicePic, R.id.restart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Returns to the unsubmitted state: label "确定", next disabled, marks hidden, both rows
            // rebuilt from the same question, and the audio replayed after 2000 ms.
            case R.id.restart:
                isError = false;
                next.setText("确定");
                next.setBackgroundResource(R.mipmap.icon_aquery1);
                next.setEnabled(false);
                restart.setVisibility(View.GONE);
                listWrite.clear();
                listAdd.clear();
                setEntity();
                addAdapter.notifyDataSetChanged();
                writeAdapter.setCheck(false);
                writeAdapter.notifyDataSetChanged();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        playVoice(pageIndex);
                    }
                }, 2000);
                break;
            case R.id.voicePic:
                // pageIndex always matches itself, so this replays the audio at once.
                playVoice(pageIndex);
                break;
            case R.id.next:
                // The button text doubles as the state. "确定" submits; "下一题" moves to page
                // pageIndex + 1 and only appears after a successful submit.
                String label = next.getText().toString().trim();
                if (label.equals("确定")) {
                    // Every slot must hold text before anything is checked; the first blank stops
                    // with a toast and sends nothing.
                    for (int j = 0; j < listWrite.size(); j++) {
                        if (listWrite.get(j).getChoice().isEmpty()) {
                            ArmsUtils.makeText(getActivity(), "请填写完整");
                            return;
                        }
                    }

                    switch (bundle.getInt("type")) {
                        case 5:

                            // Letter j of the title is compared with slot j, fixed letters
                            // included, so the title may not be longer than the slot row. The
                            // title "cat" against the slots "c","o","t" marks slot 1 wrong and
                            // sets isError.
                            char[] letter = voiceWordsEntity.getTitle().toCharArray();

                            for (int j = 0; j < letter.length; j++) {
                                if (String.valueOf(letter[j]).equals(listWrite.get(j).getChoice())) {
                                    listWrite.get(j).setError(false);
                                } else {
                                    isError = true;
                                    listWrite.get(j).setError(true);
                                }
                                writeAdapter.notifyDataSetChanged();
                            }
                            break;

                        case 7:

                            String[] split = voiceWordsEntity.getAnswer().split(" ");
                            for (int j = 0; j < split.length; j++) {
                                if (split[j].equals(listWrite.get(j).getChoice())) {
                                    listWrite.get(j).setError(false);
                                } else {
                                    isError = true;
                                    listWrite.get(j).setError(true);
                                }
                                writeAdapter.notifyDataSetChanged();
                            }
                            break;

                        // setEntity builds no slots for other types, so the blank check passes and
                        // those types end here.
                        default:
                            throw new IllegalStateException("Unexpected value: " + bundle.getInt("type"));
                    }

                    // The label stays "确定" until parseInfo sees code 0, so after a failed submit
                    // the next tap checks and sends again.
                    writeAdapter.setCheck(true);
                    getCommitTopic();

                } else if (label.equals("下一题")) {
                    ((QuestionBankActivity) getActivity()).updateFragment(pageIndex + 1);
                }
                break;
        }
    }

    /**
     * Only the fragment whose pageIndex equals position plays, and an empty stem_audio plays
     * nothing. The animation runs from onAutoStart until onAutoStop, which puts back frame 2.
     */
    public void playVoice(int position) {
        if (pageIndex != position) return;
        if (!voiceWordsEntity.getStem_audio().isEmpty()) {
            audioUtils.palyRecord(getActivity(), voiceWordsEntity.getStem_audio(), "0");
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

    public void getCommitTopic() {
        Map<String, String> map = new HashMap<>();
        map.put("id", voiceWordsEntity.getId());
        map.put("score", isError ? "0" : "100");
        StringBuilder stringBuilder = new StringBuilder();
        for (int j = 0; j < listWrite.size(); j++) {
            if (bundle.getInt("type") == 5) {
                stringBuilder.append(listWrite.get(j).getChoice());
            } else {
                stringBuilder.append(listWrite.get(j).getChoice() + " ");
            }
        }
        map.put("account_answer", stringBuilder.toString());
        map.put("phone", PreferenceData.loadUserPhoneNo(getContext()));

        mPresenter.getInfo(map);
    }

    @Override
    public void setData(Object data) {

    }

    /**
     * Only code 0 moves to the next-question state and shows restart and the dialog; other codes
     * change nothing. A reply without "code" fails on unboxing inside the try and shows the
     * snackbar.
     */
    @Override
    public void parseInfo(String result) {
        JSONObject jsonObject = JSONObject.parseObject(result);
        try {
            int code = jsonObject.getInteger("code");
            if (code == 0) {
                next.setText("下一题");
                next.setBackgroundResource(R.mipmap.icon_aquery);
                restart.setVisibility(View.VISIBLE);
                showResultDialog();
            }
        } catch (Exception e) {
            ArmsUtils.snackbarText("数据解析异常");
        }
    }

    private void showResultDialog() {
        // The layout is applied after show(), and only if a window exists; the dialog is dismissed
        // after 3000 ms either way.
        AlertDialog dialog = new AlertDialog.Builder(getContext(), R.style.myCorDialog).create();
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setContentView(R.layout.dialog_question_bank);
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            TextView title = window.findViewById(R.id.title);
            TextView content = window.findViewById(R.id.content);
            ImageView picture = window.findViewById(R.id.picture);
            audioUtils.playAsset(getContext(), isError ? "check_err.mp3" : "check_suc.mp3");
            title.setText(isError ? "错误" : "正确");
            picture.setImageResource(isError ? R.mipmap.question_err : R.mipmap.question_success);
            // Shows the stored answer, not the user's entry.
            content.setText("正确答案：" + voiceWordsEntity.getAnswer());
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
            }
        }, 3000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears mRxManager, which holds the "page" subscription made in initData.
        if (mRxManager != null) {
            mRxManager.clear();
        }
    }

    @Override
    public void showMessage(String message) {
        // A null message fails this check before anything is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * AutoSize scales this screen against a design width of 1920 dp, since isBaseOnWidth returns
     * true.
     */
    @Override
    public float getSizeInDp() {
        return 1920;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }
}
