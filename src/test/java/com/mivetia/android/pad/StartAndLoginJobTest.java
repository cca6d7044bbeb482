/*
 * Covers what happens before anyone is logged in. This includes the start-up requests, the full
 * login through the consent dialog, the country list and the SMS code screen, and the update
 * dialog's rules by server version. It also covers the phone-length rules per country code and how
 * the four code boxes take input and deletes. The tests share the server, the PHONE number and the
 * app's stored preferences with JobTestBase; updateDialogFollowsVersion sets the server's version
 * back in finally. The private helpers open dialogs, type into whichever box has the focus, and
 * pick out the dialog now showing, so each test reads like a user's steps.
 */
package com.mivetia.android.pad;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivetia.android.pad.base.PreferenceData;
import com.mivetia.android.pad.mvp.ui.activity.LoginActivity;
import com.mivetia.android.pad.mvp.ui.activity.LoginAuthActivity;
import com.mivetia.android.pad.mvp.ui.activity.MainActivity;
import com.mivetia.android.pad.mvp.ui.activity.ProtocolActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start (logged out, update notice) and J1: log in with phone and SMS code. */
public class StartAndLoginJobTest extends JobTestBase {

    @Test
    public void startsLoggedOutAndAsksServer() {
        // Calls before this index belong to earlier tests, so only later ones are checked.
        int before = server.calls().size();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // containsAll ignores order and extra calls; all three names just have to appear after
        // start.
        waitFor("the start-up calls", () -> server.calls().subList(before, server.calls().size())
                .containsAll(List.of("my_info", "system_app_conf", "system_version")));
        assertEquals("未登录", ((TextView) main.findViewById(R.id.tv_name)).getText().toString());
        // The side navigation must offer at least four entries even for a logged-out user.
        assertTrue(((RecyclerView) main.findViewById(R.id.rv_navigation)).getAdapter().getItemCount() >= 4);
        assertTrue(main.findViewById(R.id.fl_main).isShown());
        // The server's version matches the app's at this point, so no dialog may exist at all.
        assertNull("no update dialog for the current version", ShadowDialog.getLatestDialog());
    }

    @Test
    public void logsInWithSmsCode() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_mine).performClick();
        // With no user logged in, tapping Mine leads to the login screen.
        Intent toLogin = started(main);
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();

        // first-run consent: the agreement link opens its text, agreeing ticks the box
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        consent.findViewById(R.id.dialog_content_2).performClick();
        // The agreement text screen is started from the login activity, not from the dialog.
        ProtocolActivity protocol = Robolectric.buildActivity(ProtocolActivity.class, started(login)).setup().get();
        assertEquals("用户协议", ((TextView) protocol.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(((TextView) protocol.findViewById(R.id.tv_text)).getText().length() > 0);
        consent.findViewById(R.id.dialog_agree).performClick();
        assertFalse(consent.isShowing());
        assertTrue(((CheckBox) login.findViewById(R.id.cb_agree)).isChecked());

        // country code from the list, then a full number
        chooseCountry(login, "中国+86");
        EditText phone = login.findViewById(R.id.et_phone_no);
        View getCode = login.findViewById(R.id.tv_get_sms_code);
        phone.setText(PHONE);
        // An 11-digit number under +86 is the one length that enables the button (see
        // phoneLengthPerCountryCode).
        assertTrue(getCode.isEnabled());
        getCode.performClick();
        Intent[] next = new Intent[1];
        // A lambda can only capture effectively final locals, so a one-element array carries the
        // started intent out of the wait, which repeats until started returns non-null.
        waitFor("the code screen", () -> (next[0] = started(login)) != null);
        Intent toAuth = next[0];
        assertEquals(LoginAuthActivity.class.getName(), toAuth.getComponent().getClassName());
        assertEquals("86", toAuth.getStringExtra("country"));
        LoginAuthActivity auth = Robolectric.buildActivity(LoginAuthActivity.class, toAuth).setup().get();
        assertEquals("已发送至" + PHONE, ((TextView) auth.findViewById(R.id.tv_phone)).getText().toString());

        // The code is read from the server for this number, so the test types whatever the server
        // issued.
        typeCode(auth, server.smsCode(PHONE));
        waitFor("the login", () -> auth.isFinishing());
        assertEquals(PHONE, PreferenceData.loadUserPhoneNo(app()));
        // Logging in stores both the phone number and the user id 10001.
        assertEquals("10001", PreferenceData.loadUserID(app()));
        Intent home = started(auth);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        MainActivity main2 = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        TextView name = main2.findViewById(R.id.tv_name);
        waitFor("the user's name", () -> name.getText().toString().equals("Amy"));
    }

    /** Versions are compared segment by segment with the app's 1.1.1; the server says whether it is forced. */
    @Test
    public void updateDialogFollowsVersion() {
        try {
            // The second argument "0" marks the update as not forced.
            server.setVersion("v1.2.0", "0");
            Dialog optional = updateDialog();
            assertEquals("修复已知问题，提升稳定性", ((TextView) optional.findViewById(R.id.dialog_content)).getText().toString());
            optional.findViewById(R.id.dialog_disagree).performClick();
            assertFalse(optional.isShowing());

            // closed with the back key, then its screen closed: the next start shows it on its own window
            ActivityController<MainActivity> gone = Robolectric.buildActivity(MainActivity.class).setup();
            // Closing with back, then destroying the screen, leaves the app to show the notice
            // again on the next start.
            waitFor("the notice", () -> shown() != null);
            shown().onBackPressed();
            gone.pause().stop().destroy();
            MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
            waitFor("the notice again", () -> shown() != null);
            // Sharing the new activity's window token proves the dialog was attached to the live
            // screen, not to the destroyed one.
            assertSame(next.getWindow().getAttributes().token, shown().getWindow().getAttributes().token);
            shown().findViewById(R.id.dialog_disagree).performClick();

            server.setVersion("v2.0.0", "1");
            Dialog forced = updateDialog();
            // The forced dialog has no decline button at all, only agree.
            assertNull("forced: no way to decline", forced.findViewById(R.id.dialog_disagree));
            forced.findViewById(R.id.dialog_agree).performClick();
            assertFalse(forced.isShowing());

            // Equal and older versions never show a dialog, even when forced. For example, v0.9.9
            // loses on its first segment (0 < 1) despite larger later ones, and v1.0.5 loses on
            // its second (0 < 1).
            for (String older : new String[]{"v1.1.1", "v1.0.5", "v0.9.9"}) {
                server.setVersion(older, "1");
                assertNull(older + " is not newer", updateDialog());
            }
        } finally {
            // Restores the version that matches the app, which startsLoggedOutAndAsksServer relies
            // on.
            server.setVersion("v1.1.1", "0");
        }
    }

    /** +86 needs exactly 11 digits; other country codes take any number; nothing is sent without the tick. */
    @Test
    public void phoneLengthPerCountryCode() {
        PreferenceData.saveNeedsTips(app(), false);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText phone = login.findViewById(R.id.et_phone_no);
        View getCode = login.findViewById(R.id.tv_get_sms_code);
        // Under +86, one digit, ten digits and twelve digits all leave the button disabled.
        for (String n : new String[]{"1", "1380000000", "138000000001"}) {
            phone.setText(n);
            assertFalse(n, getCode.isEnabled());
        }
        phone.setText(PHONE);
        assertTrue(getCode.isEnabled());
        // Four digits would be refused under +86; after switching to +44 the same number enables
        // the button.
        phone.setText("1234");
        chooseCountry(login, "英国+44");
        assertEquals("+44", ((TextView) login.findViewById(R.id.tv_phone_area)).getText().toString());
        assertTrue(getCode.isEnabled());
        // An empty number disables the button whatever the country code.
        phone.setText("");
        assertFalse(getCode.isEnabled());

        phone.setText("7700900123");
        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(false);
        int before = server.calls().size();
        getCode.performClick();
        assertEquals("请阅读勾选用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        // The unticked box stops the click before any request: the call log must not grow.
        assertEquals(before, server.calls().size());
    }

    /** Focus walks the four boxes; delete steps back; only four digits log in; a wrong code gets the server's message. */
    @Test
    public void codeEntry() {
        // Asks for a code directly through the server, so the code screen can be built without
        // going through login.
        server.call("send_sms", java.util.Map.of("phone", PHONE, "send", "1", "country", "86"));
        String code = server.smsCode(PHONE);
        Intent intent = new Intent(app(), LoginAuthActivity.class)
                .putExtra("phone", PHONE).putExtra("send", "1").putExtra("country", "86");
        LoginAuthActivity auth = Robolectric.buildActivity(LoginAuthActivity.class, intent).setup().get();
        EditText first = auth.findViewById(R.id.et_phone_code_x), third = auth.findViewById(R.id.et_phone_code_xxx);
        int before = server.calls().size();
        typeCode(auth, "123");
        assertTrue(auth.findViewById(R.id.et_phone_code_xxxx).hasFocus());
        // Each press goes to whichever box has the focus.
        pressDelete(auth);   // empty fourth box: clears the third
        assertEquals("", third.getText().toString());
        assertTrue(third.hasFocus());
        pressDelete(auth);
        // The last press lands on the already empty first box, which has no box before it, so the
        // focus must stay on it.
        pressDelete(auth);
        pressDelete(auth);
        assertEquals("", first.getText().toString());
        assertTrue(first.hasFocus());
        // Three digits never trigger a login request.
        assertFalse(server.calls().subList(before, server.calls().size()).contains("login"));

        // Picks a four-digit code guaranteed to differ from the real one.
        String wrong = code.equals("0000") ? "1111" : "0000";
        typeCode(auth, wrong);
        waitFor("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(auth.isFinishing());
        assertEquals("", PreferenceData.loadUserPhoneNo(app()));
        // A wrong attempt leaves the issued code unchanged on the server.
        assertEquals(code, server.smsCode(PHONE));
    }

    /**
     * Searches for the part before '+' and taps the first match. For example, "英国+44" searches
     * "英国" and then expects "+44" in the area field.
     */
    private static void chooseCountry(LoginActivity login, String entry) {
        login.findViewById(R.id.ll_phone_area).performClick();
        Dialog list = ShadowDialog.getLatestDialog();
        ((EditText) list.findViewById(R.id.et_country_search)).setText(entry.substring(0, entry.indexOf('+')));
        RecyclerView rv = list.findViewById(R.id.rv_country_list);
        // The filtered list fills in asynchronously, so the test waits for rows before tapping.
        waitFor("the country list", () -> rv.getChildCount() > 0);
        rv.getChildAt(0).performClick();
        assertFalse(list.isShowing());
        assertEquals(entry.substring(entry.indexOf('+')), ((TextView) login.findViewById(R.id.tv_phone_area)).getText().toString());
    }

    /** Types each digit into the box that has the focus, as the keyboard would. */
    private static void typeCode(LoginAuthActivity auth, String digits) {
        // The focus is looked up again for each digit because the screen moves it to the next box
        // after every entry.
        for (char c : digits.toCharArray()) ((EditText) focused(auth)).getText().append(c);
    }

    private static View focused(LoginAuthActivity auth) {
        // Returns the view holding the focus in the whole window, or null if none has it.
        return auth.getWindow().getDecorView().findFocus();
    }

    private static void pressDelete(LoginAuthActivity auth) {
        // Only the key-down event is sent, which is all the delete handling needs here.
        focused(auth).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
    }

    /** Starts MainActivity and gives the update dialog it shows within 2 s of the version check, or null. */
    private static Dialog updateDialog() {
        // Version checks made by earlier screens are ignored, because only calls after this index
        // count.
        int before = server.calls().size();
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor("the version check", () -> server.calls().subList(before, server.calls().size()).contains("system_version"));
        // The deadline is fixed once, before the wait, so the lambda compares against the same
        // limit each time.
        long end = System.currentTimeMillis() + 2000;
        // The wait ends either when a dialog shows or when two seconds pass, so a missing dialog
        // makes this return null instead of failing the wait.
        waitFor("the answer", () -> shown() != null || System.currentTimeMillis() > end);
        return shown();
    }

    private static Dialog shown() {
        Dialog d = ShadowDialog.getLatestDialog();
        // The latest dialog may be an older, already closed one, so it counts only while it is
        // showing.
        return d != null && d.isShowing() ? d : null;
    }
}
