package com.mivetia.android.pad;

import android.app.Dialog;
import android.content.Intent;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.mivetia.android.pad.base.PreferenceData;
import com.mivetia.android.pad.mvp.ui.activity.LoginActivity;
import com.mivetia.android.pad.mvp.ui.activity.MainActivity;
import com.mivetia.android.pad.mvp.ui.activity.MineActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J14: see and edit the profile (English name, sex, birthday), then log out. */
public class ProfileJobTest extends JobTestBase {

    @Test
    public void editsProfileAndLogsOut() {
        JSONObject user = server.user(PHONE);
        // The only copy of the seeded fields, taken before any step can change the record; the
        // finally block restores from it.
        JSONObject saved = (JSONObject) user.clone();
        try {
            logIn();
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            TextView mainName = main.findViewById(R.id.tv_name);
            // The home screen fills in the name after its own request, so the test waits instead
            // of asserting straight away.
            waitFor("the name on the home screen", () -> mainName.getText().toString().equals("Amy"));
            main.findViewById(R.id.ll_mine).performClick();
            Intent toMine = started(main);
            assertEquals(MineActivity.class.getName(), toMine.getComponent().getClassName());
            MineActivity mine = Robolectric.buildActivity(MineActivity.class, toMine).setup().get();
            TextView name = mine.findViewById(R.id.tv_name);
            waitFor("the profile", () -> name.getText().toString().equals("Amy"));
            assertEquals("24", text(mine, R.id.tv_last_class));
            assertEquals("300", text(mine, R.id.tv_last_integral));

            mine.findViewById(R.id.iv_icon).performClick();
            Dialog edit = ShadowDialog.getLatestDialog();
            EditText eName = edit.findViewById(R.id.et_name);
            assertEquals("Amy", eName.getText().toString());
            eName.setText("");
            // Appending one key at a time is how typing reaches the field; the expected result
            // drops the digit and the underscore and keeps only the letters, leaving "Bob".
            for (String key : new String[]{"B", "o", "b", "1", "_"}) eName.getText().append(key);
            assertEquals("letters only", "Bob", eName.getText().toString());
            edit.findViewById(R.id.iv_boy).performClick();
            edit.findViewById(R.id.ll_birthday).performClick();
            Dialog date = ShadowDialog.getLatestDialog();
            ((DatePicker) date.findViewById(R.id.dp_date)).updateDate(2016, 4, 1);
            date.findViewById(R.id.dialog_agree).performClick();
            assertEquals("2016年5月1日", ((TextView) edit.findViewById(R.id.tv_birthday)).getText().toString());
            edit.findViewById(R.id.tv_save).performClick();

            // Both the Mine screen and the home screen opened earlier must show the new name, so
            // the saved name has to reach both of them.
            waitFor("the saved name", () -> name.getText().toString().equals("Bob") && mainName.getText().toString().equals("Bob"));
            assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
            assertEquals("Bob", user.getString("name"));
            assertEquals("0", user.getString("sex"));
            assertEquals("2016年5月1日", user.getString("birthday"));

            mine.findViewById(R.id.tv_logout).performClick();
            Dialog confirm = ShadowDialog.getLatestDialog();
            assertEquals("确定要退出登录吗？", ((TextView) confirm.findViewById(R.id.dialog_content)).getText().toString());
            confirm.findViewById(R.id.dialog_agree).performClick();
            assertTrue(mine.isFinishing());
            // Logout is checked through the stored phone number, which must be empty afterwards.
            assertEquals("", PreferenceData.loadUserPhoneNo(app()));
            Intent toLogin = started(mine);
            assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
            Robolectric.buildActivity(LoginActivity.class, toLogin).setup();
            // Logout also finishes the home screen built at the start, not just the Mine screen.
            assertTrue(main.isFinishing());
        } finally {
            // The lock matches the one taken on the record, so the restore cannot interleave with
            // other access that locks the record.
            synchronized (user) {
                user.putAll(saved);
            }
        }
    }

    /**
     * Reads the current text of one TextView on the Mine screen by its id.
     */
    private static String text(MineActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
