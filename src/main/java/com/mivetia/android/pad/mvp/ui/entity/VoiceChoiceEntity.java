/*
 * Holds one voice-choice question: its id, the spelled word in title, the answer and stem text,
 * and the stem audio, stem image and option titles and images that one question kind uses. Setters
 * assign the given references directly. A List passed to setOptions_title or setOptions_img is
 * therefore the same object the getter returns later, and later changes to that list show through.
 */
package com.mivetia.android.pad.mvp.ui.entity;

import java.util.List;

/**
 * Description:语音选择信息
 */

public class VoiceChoiceEntity {
    /**
     * Every field starts null until it is set, so getters return null for anything the data did
     * not fill.
     */
    private String id;
    private String title;//单词拼写的单词
    private String answer;
    private String topic_stem;
    private String stem_audio;//重难点听音选词独有字段
    private String stem_img;//重难点听音选词独有字段
    private List<String> options_title;//重难点听音选词独有字段
    private List<String> options_img;//重难点听音选词独有字段
    private boolean isCheck;//点击选中状态
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getTopic_stem() {
        return topic_stem;
    }

    public void setTopic_stem(String topic_stem) {
        this.topic_stem = topic_stem;
    }

    public String getStem_audio() {
        return stem_audio;
    }

    public void setStem_audio(String stem_audio) {
        this.stem_audio = stem_audio;
    }

    public String getStem_img() {
        return stem_img;
    }

    public void setStem_img(String stem_img) {
        this.stem_img = stem_img;
    }

    public List<String> getOptions_title() {
        return options_title;
    }

    public void setOptions_title(List<String> options_title) {
        this.options_title = options_title;
    }

    public List<String> getOptions_img() {
        return options_img;
    }

    public void setOptions_img(List<String> options_img) {
        this.options_img = options_img;
    }

}
