/*
 * Holds one answer cell for spelling or sentence building as two strings and three booleans; it is
 * not Serializable and has no logic of its own.
 */
package com.mivetia.android.pad.mvp.ui.entity;

/**
 * Description:拼写/连词成句的作答格子 (本地构建); choice/answer 默认 ""
 */

public class WordsAddWriteEntity {
    /**
     * Both strings start non-null, so getChoice().equals(getAnswer()) cannot throw until a setter
     * is given null.
     */
    private String choice = "";
    private String answer = "";
    /**
     * All three booleans start false until their setters are called.
     */
    private boolean word;
    private boolean flag;
    private boolean error;

    public String getChoice() {
        return choice;
    }

    public void setChoice(String choice) {
        this.choice = choice;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public boolean isWord() {
        return word;
    }

    public void setWord(boolean word) {
        this.word = word;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }
}
