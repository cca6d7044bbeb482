/*
 * Carries the room data for a class: three token strings, teacher and student ids and names, an
 * int due_date and a list of nested StudentEntity rows. Accessors store and return values as
 * given, with no copying of the list, so a caller who changes the returned list changes this
 * entity's list too.
 */
package com.mivetia.android.pad.mvp.ui.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Description:上课房间信息实体类 (roomToken / manyPeopleToken → data)
 */

public class ClassRoomTestEntity implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * The three tokens are opaque strings; nothing here checks them, so null or empty values pass
     * straight to whoever reads them.
     */
    private String roomToken_writer;
    private String rtm_token;
    private String rtc_token;
    private String teacher_id;
    private String teacher_name;
    private String student_id;
    private String student_name;
    /**
     * A primitive int, so an unset value reads as 0 rather than null and cannot be told apart from
     * a real 0.
     */
    private int due_date;
    /**
     * May be null when never set; Java serialization of this entity also needs the List
     * implementation itself to be Serializable, as StudentEntity is.
     */
    private List<StudentEntity> student_array;

    public String getRoomToken_writer() {
        return roomToken_writer;
    }

    public void setRoomToken_writer(String roomToken_writer) {
        this.roomToken_writer = roomToken_writer;
    }

    public String getRtm_token() {
        return rtm_token;
    }

    public void setRtm_token(String rtm_token) {
        this.rtm_token = rtm_token;
    }

    public String getRtc_token() {
        return rtc_token;
    }

    public void setRtc_token(String rtc_token) {
        this.rtc_token = rtc_token;
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public String getStudent_id() {
        return student_id;
    }

    public void setStudent_id(String student_id) {
        this.student_id = student_id;
    }

    public String getStudent_name() {
        return student_name;
    }

    public void setStudent_name(String student_name) {
        this.student_name = student_name;
    }

    public int getDue_date() {
        return due_date;
    }

    public void setDue_date(int due_date) {
        this.due_date = due_date;
    }

    public List<StudentEntity> getStudent_array() {
        return student_array;
    }

    public void setStudent_array(List<StudentEntity> student_array) {
        this.student_array = student_array;
    }

    /**
     * Description:多人课的学生 (student_array[])
     */
    public static class StudentEntity implements Serializable {
        private static final long serialVersionUID = 1L;
        /**
         * Also a primitive int, so it defaults to 0 when unset.
         */
        private int aid;
        private String username;

        public int getAid() {
            return aid;
        }

        public void setAid(int aid) {
            this.aid = aid;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
