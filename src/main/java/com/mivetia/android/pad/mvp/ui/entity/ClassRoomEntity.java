/*
 * Mutable view state for one participant tile on the classroom screen: award counters, the user's
 * name and id, and display flags that the screen sets and reads back when redrawing. Setters store
 * values as given, with no checks. A fresh instance starts with every counter at 0, userName null
 * and every flag false, which matches the defaults noted on each flag.
 */
package com.mivetia.android.pad.mvp.ui.entity;

/**
 * Description:ClassRoomActivity中的视图实体类;
 * 保存当前视图的状态信息
 */

public class ClassRoomEntity {
    /**
     * Award counters are plain ints with no bound enforced here, so a caller that decrements below
     * 0 gets a negative count.
     */
    private int smiling;
    private int stars;
    private int trophy;
    private int flower;
    private int crying;
    private String userName;
    private int userId;
    private boolean cream;//state_ctrl状态，true-主屏，false-小屏（默认）
    private boolean voice;//音量动画效果，true-有声音，false-无声音（默认，无动画）
    private boolean paint;//学生涂色状态，true-涂色时，false-未涂色时（默认）
    private boolean empty;//视图是否为空，true-空，false-则有数据（默认）
    private boolean speak;//音量动画效果，true-张嘴&特效，false-合嘴&无特效（默认）
    /**
     * speak and voice are separate flags; setting one does not change the other.
     */
    public boolean isSpeak() {
        return speak;
    }

    public void setSpeak(boolean speak) {
        this.speak = speak;
    }

    public boolean isEmpty() {
        return empty;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
    }

    public int getSmiling() {
        return smiling;
    }

    public void setSmiling(int smiling) {
        this.smiling = smiling;
    }

    public int getStars() {
        return stars;
    }

    public void setStars(int stars) {
        this.stars = stars;
    }

    public int getTrophy() {
        return trophy;
    }

    public void setTrophy(int trophy) {
        this.trophy = trophy;
    }

    public int getFlower() {
        return flower;
    }

    public void setFlower(int flower) {
        this.flower = flower;
    }

    public int getCrying() {
        return crying;
    }

    public void setCrying(int crying) {
        this.crying = crying;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public boolean isCream() {
        return cream;
    }

    public void setCream(boolean cream) {
        this.cream = cream;
    }

    public boolean isVoice() {
        return voice;
    }

    public void setVoice(boolean voice) {
        this.voice = voice;
    }

    public boolean isPaint() {
        return paint;
    }

    public void setPaint(boolean paint) {
        this.paint = paint;
    }

}
