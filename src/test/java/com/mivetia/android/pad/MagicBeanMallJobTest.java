/*
 * Opens the magic bean mall from the mine screen and checks the balance and the three friend
 * counts. It then opens each list screen from the mall: registered, trial-ended and bought
 * friends, and the bean records. The stub's user record is enlarged by 10 referrals and 10 bean
 * records so two of the lists need a second page, and pageTwo checks that exactly two page
 * requests are made. The record is restored in place afterwards. A second test uses a new account
 * to show that short phone numbers stay unmasked and that an empty list shows the no-data view.
 */
package com.mivetia.android.pad;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mivetia.android.pad.base.PreferenceData;
import com.mivetia.android.pad.mvp.ui.activity.BuyHistoryActivity;
import com.mivetia.android.pad.mvp.ui.activity.MagicBeanMallActivity;
import com.mivetia.android.pad.mvp.ui.activity.MagicBeanMallRecordsActivity;
import com.mivetia.android.pad.mvp.ui.activity.MineActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static com.mivetia.android.pad.RecordsJobTest.asked;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J16: the magic bean mall: balance, counts, the three referral lists and the bean records, paged. */
public class MagicBeanMallJobTest extends JobTestBase {

    @Test
    public void showsBalanceListsAndRecords() {
        JSONObject user = server.user(PHONE);
        // A deep copy made by a JSON round trip, so later changes to the live record leave it
        // untouched for the restore.
        JSONObject saved = JSON.parseObject(user.toJSONString());
        try {
            // Locks the live record while rows are added, so any code that synchronizes on the
            // same object never reads a half-changed list.
            synchronized (user) { // a second page where the server has more than 10
                for (int i = 0; i < 10; i++) {
                    user.getJSONArray("referrals").add(JSON.parseObject("{kind:'reg',username:'Kid" + i + "',phone:'1350000000" + i + "',date_time:'2026-12-10'}"));
                    user.getJSONArray("bean_records").add(JSON.parseObject("{remarks:'推荐好友注册',create_date:'2026-12-10',add_bean:'20'}"));
                }
            }
            logIn();
            // The size of the server call log before the mall opens; pageTwo passes it to asked
            // together with an action name.
            int base = server.calls().size();
            MineActivity mine = Robolectric.buildActivity(MineActivity.class).setup().get();
            mine.findViewById(R.id.iv_magic_mall).performClick();
            MagicBeanMallActivity mall = Robolectric.buildActivity(MagicBeanMallActivity.class, started(mine)).setup().get();
            // Waiting on the balance lets the mall's data arrive, after which the three counts are
            // read without waiting.
            waitFor("the balance", () -> text(mall, R.id.tv_magic_total).equals("120"));
            // 12 is the same number of rows pageTwo expects for this list: the 10 added above plus
            // 2 already in the stub data.
            assertEquals("12", text(mall, R.id.tv_registered));
            assertEquals("2", text(mall, R.id.tv_experience));
            assertEquals("2", text(mall, R.id.tv_buy));

            BuyHistoryActivity registered = open(mall, R.id.ll_magic_item1, BuyHistoryActivity.class);
            assertEquals("已注册", text(registered, R.id.tv_title));
            RecyclerView regs = registered.findViewById(R.id.rv_magic_records);
            waitFor("the registered friends", () -> regs.getChildCount() > 0);
            String shown = screen(registered);
            // An 11-digit phone is masked to its first 3 and last 4 digits, so 13912345678 is
            // shown as 139****5678 and the full number must not appear.
            assertTrue(shown, shown.contains("Lily") && shown.contains("139****5678") && !shown.contains("13912345678"));
            // 12 rows: 10 on the first page and the remaining 2 on the second.
            pageTwo(regs, base, "my_bean_shopping_reg", 12);

            BuyHistoryActivity ended = open(mall, R.id.ll_magic_item2, BuyHistoryActivity.class);
            assertEquals("体验课结束", text(ended, R.id.tv_title));
            waitFor("the trial-ended friends", () -> ((RecyclerView) ended.findViewById(R.id.rv_magic_records)).getChildCount() == 2);
            assertTrue(screen(ended).contains("Jack"));
            BuyHistoryActivity bought = open(mall, R.id.ll_magic_item3, BuyHistoryActivity.class);
            assertEquals("已购买", text(bought, R.id.tv_title));
            waitFor("the buying friends", () -> ((RecyclerView) bought.findViewById(R.id.rv_magic_records)).getChildCount() == 2);
            assertTrue(screen(bought).contains("Ann"));

            MagicBeanMallRecordsActivity records = open(mall, R.id.ll_magic_item4, MagicBeanMallRecordsActivity.class);
            RecyclerView beans = records.findViewById(R.id.rv_magic_records);
            waitFor("the bean records", () -> beans.getChildCount() > 0);
            assertTrue(screen(records).contains("好友完成体验课"));
            // 13 rows: the 10 added records plus 3 the stub already had, again split over two
            // pages.
            pageTwo(beans, base, "my_bean_record", 13);
        } finally {
            // Restores the same object in place with clear and putAll, because the server keeps
            // serving this instance; the finally block does this even when an assertion fails.
            synchronized (user) {
                user.clear();
                user.putAll(saved);
            }
        }
    }

    /** A friend's phone of fewer than 11 digits is shown unmasked; an empty list shows the no-data view. */
    @Test
    public void keepsShortPhonesAndShowsNoData() {
        // A separate account, so the shared PHONE record is left untouched by this test.
        String phone = "13900000077";
        JSONObject friend = server.user(phone);
        synchronized (friend) {
            friend.put("referrals", JSON.parseArray("[{kind:'reg',username:'Ben',phone:'7700900',date_time:'2026-12-11'}]"));
        }
        // Saving the phone instead of calling logIn makes the mall read this account.
        PreferenceData.saveUserPhoneNo(app(), phone);
        MagicBeanMallActivity mall = Robolectric.buildActivity(MagicBeanMallActivity.class).setup().get();
        BuyHistoryActivity registered = open(mall, R.id.ll_magic_item1, BuyHistoryActivity.class);
        waitFor("the list", () -> ((RecyclerView) registered.findViewById(R.id.rv_magic_records)).getChildCount() == 1);
        assertTrue(screen(registered).contains("7700900"));

        BuyHistoryActivity bought = open(mall, R.id.ll_magic_item3, BuyHistoryActivity.class);
        waitFor("the no-data view", () -> bought.findViewById(R.id.ll_no_data).getVisibility() == View.VISIBLE);
        // isShown is false when the list or any of its parents is not visible, so this holds
        // however the empty state hides it.
        assertFalse(bought.findViewById(R.id.rv_magic_records).isShown());
    }

    /** Scrolls to the end until the second page came; the last page asks for no more. */
    private static void pageTwo(RecyclerView rv, int base, String action, int rows) {
        // Each poll scrolls far past the end to trigger load-more. The wait ends only when the
        // action has been requested twice and the adapter holds all rows.
        waitFor("page 2 of " + action, () -> {
            rv.scrollBy(0, 100000);
            return asked(base, action) == 2 && rv.getAdapter().getItemCount() == rows;
        });
        // One more scroll at the end of the full list; if it requested a third page, the count
        // checked below would become 3.
        rv.scrollBy(0, 100000);
        // A condition that is true at once, used only for the looper time waitFor lets pass, so a
        // late request would be logged before the count is read.
        waitFor("a settled list", () -> true);
        assertEquals("no page 3 of " + action, 2, asked(base, action));
    }

    private static <T extends android.app.Activity> T open(android.app.Activity from, int id, Class<T> type) {
        // Lets time pass before clicking, so a click that follows another one closely is not
        // dropped.
        waitFor("the clicks to re-arm", () -> true);
        from.findViewById(id).performClick();
        // Builds the target screen from the intent the click started, since Robolectric only
        // records started activities and does not launch them.
        return Robolectric.buildActivity(type, started(from)).setup().get();
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
