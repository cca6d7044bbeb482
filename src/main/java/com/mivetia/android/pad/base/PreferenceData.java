/*
 * Keeps login flags, user identity, four profile texts and a cached classroom list in one private
 * SharedPreferences file. Each value has a static save and load pair that opens that file through
 * the application context, so any Context works and no instance is needed. Saves use apply(),
 * which updates the in-memory copy at once and writes to disk in the background, so a load right
 * after a save in the same process already sees the new value. The classroom list is stored as
 * Gson JSON beside a separate type string.
 */
package com.mivetia.android.pad.base;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mivetia.android.pad.mvp.ui.entity.ClassRoomEntity;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public class PreferenceData implements Serializable {

    private static final String KEY_NEED_CHECK = "login_check";

    private static final String KEY_NEED_TIPS = "login_tips";

    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_USER_PHONE = "user_phone";
    private static final String KEY_MINE_ABOUT = "mine_about";
    private static final String KEY_MINE_COURSE = "mine_course";
    private static final String KEY_MINE_GUIDE = "mine_guide";
    private static final String KEY_MINE_QUESTION = "mine_question";

    /**
     * Name of the single preferences file that every method here reads and writes; changing it
     * leaves all values saved under the old name unreachable.
     */
    private static final String SHARED_PREFERENCE = "yiyi";
    private static PreferenceData preferenceData = null;

    /**
     * Creates the instance on the first call and returns that same object afterwards; the save and
     * load methods are static and do not need it.
     */
    public static PreferenceData getInstance() {
        if (preferenceData == null) {
            preferenceData = new PreferenceData();
        }
        return preferenceData;
    }

    /****************      tip     *****************/

    public static void saveNeedsTips(Context context, boolean needs) {
        // apply() returns without a success flag and persists asynchronously, so a write failure
        // is not reported to the caller.
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(SHARED_PREFERENCE, Context.MODE_PRIVATE).edit();
        editor.putBoolean(KEY_NEED_TIPS, needs);
        editor.apply();
    }

    public static boolean loadNeedsTips(Context context) {
        SharedPreferences prefs;
        prefs = context.getApplicationContext().getSharedPreferences(SHARED_PREFERENCE, Context.MODE_PRIVATE);
        // Defaults to true, so tips count as needed until saveNeedsTips has stored false.
        return prefs.getBoolean(KEY_NEED_TIPS, true);
    }

    /***********      check   *************/

    public static void saveNeedsCheck(Context context, boolean needs) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(SHARED_PREFERENCE, Context.MODE_PRIVATE).edit();
        editor.putBoolean(KEY_NEED_CHECK, needs);
        editor.apply();
    }

    public static boolean loadNeedsCheck(Context context) {
        SharedPreferences prefs;
        prefs = context.getApplicationContext().getSharedPreferences(SHARED_PREFERENCE, Context.MODE_PRIVATE);
        // Defaults to false, unlike the tips flag, so no check is requested until true has been
        // saved.
        return prefs.getBoolean(KEY_NEED_CHECK, false);
    }

    public static void saveUserID(Context context, String userID) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(SHARED_PREFERENCE, Context.MODE_PRIVATE).edit();
        editor.putString(KEY_USER_ID, userID);
        editor.apply();
    }

    public static String loadUserID(Context context) {
        SharedPreferences prefs;
        prefs = context.getApplicationContext().getSharedPreferences(SHARED_PREFERENCE, Context.MODE_PRIVATE);
        // An empty string, not null, comes back when no ID has been saved; the phone number and
        // the four mine texts below use the same empty default.
        return prefs.getString(KEY_USER_ID, "");
    }

    public static void saveUserPhoneNo(Context context, String phoneNo) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(SHARED_PREFERENCE, Context.MODE_PRIVATE).edit();
        editor.putString(KEY_USER_PHONE, phoneNo);
        editor.apply();
    }

    public static String loadUserPhoneNo(Context context) {
        SharedPreferences prefs;
        prefs = context.getApplicationContext().getSharedPreferences(SHARED_PREFERENCE, Context.MODE_PRIVATE);
        return prefs.getString(KEY_USER_PHONE, "");
    }

    public static void saveMineAbout(Context context, String about) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(SHARED_PREFERENCE, Context.MODE_PRIVATE).edit();
        editor.putString(KEY_MINE_ABOUT, about);
        editor.apply();
    }

    public static String loadMineAbout(Context context) {
        SharedPreferences prefs;
        prefs = context.getApplicationContext().getSharedPreferences(SHARED_PREFERENCE, Context.MODE_PRIVATE);
        return prefs.getString(KEY_MINE_ABOUT, "");
    }

    public static void saveMineCourse(Context context, String course) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(SHARED_PREFERENCE, Context.MODE_PRIVATE).edit();
        editor.putString(KEY_MINE_COURSE, course);
        editor.apply();
    }

    public static String loadMineCourse(Context context) {
        SharedPreferences prefs;
        prefs = context.getApplicationContext().getSharedPreferences(SHARED_PREFERENCE, Context.MODE_PRIVATE);
        return prefs.getString(KEY_MINE_COURSE, "");
    }

    public static void saveMineGuide(Context context, String guide) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(SHARED_PREFERENCE, Context.MODE_PRIVATE).edit();
        editor.putString(KEY_MINE_GUIDE, guide);
        editor.apply();
    }

    public static String loadMineGuide(Context context) {
        SharedPreferences prefs;
        prefs = context.getApplicationContext().getSharedPreferences(SHARED_PREFERENCE, Context.MODE_PRIVATE);
        return prefs.getString(KEY_MINE_GUIDE, "");
    }

    public static void saveMineQuestion(Context context, String question) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(SHARED_PREFERENCE, Context.MODE_PRIVATE).edit();
        editor.putString(KEY_MINE_QUESTION, question);
        editor.apply();
    }

    public static String loadMineQuestion(Context context) {
        SharedPreferences prefs;
        prefs = context.getApplicationContext().getSharedPreferences(SHARED_PREFERENCE, Context.MODE_PRIVATE);
        return prefs.getString(KEY_MINE_QUESTION, "");
    }

    /**
     * Serializes the whole list with Gson and stores it under the literal keys listStr and type
     * rather than KEY_ constants; each call overwrites both, so only one list is cached at a time.
     * A null list is written as the JSON text null.
     */
    public static void saveClassRoomData(Context context, String type, List<ClassRoomEntity> listData) {
        String string = new Gson().toJson(listData);
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(SHARED_PREFERENCE, Context.MODE_PRIVATE).edit();
        editor.putString("type", type);
        editor.putString("listStr", string);
        editor.apply();
    }

    public static List<ClassRoomEntity> loadClassRoomData(Context context) {
        SharedPreferences prefs;
        prefs = context.getApplicationContext().getSharedPreferences(SHARED_PREFERENCE, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // ClassRoomEntity objects instead of generic maps.
        Type parseType = new TypeToken<List<ClassRoomEntity>>() {
        }.getType();
        // With nothing saved, the empty default makes Gson return null rather than an empty list,
        // so callers get null before the first saveClassRoomData.
        return gson.fromJson(prefs.getString("listStr", ""), parseType);
    }

    public static String loadClassRoomType(Context context) {
        SharedPreferences prefs;
        prefs = context.getApplicationContext().getSharedPreferences(SHARED_PREFERENCE, Context.MODE_PRIVATE);
        // Returns the type stored by the last saveClassRoomData call, or an empty string if the
        // list was never saved.
        return prefs.getString("type", "");
    }
}
