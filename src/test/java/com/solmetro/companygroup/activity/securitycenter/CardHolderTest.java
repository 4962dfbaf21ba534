/*
 * Tests MyCardsActivity. Its unfiltered list holds a header row for the customer's own card, the
 * collected cards grouped under first letters with a '#' group last, and a footer, so the adapter
 * count is the number of cards plus two. The static helpers do three jobs: login, ownCard and json
 * put data on the server; row, shown and count read the screen; dialog and click drive dialogs.
 * OwnCardTest reuses login, dialog and click. The tests exercise the side-bar jump, the search
 * filter, deleting, editing and sharing, and check server.collected and the card-count text after
 * each change.
 */
package com.solmetro.companygroup.activity.securitycenter;

import static com.solmetro.companygroup.AppDriver.next;
import static com.solmetro.companygroup.AppDriver.server;
import static com.solmetro.companygroup.AppDriver.text;
import static com.solmetro.companygroup.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.solmetro.companygroup.R;
import com.solmetro.companygroup.bean.FriendItemData;
import com.tellevan.common.AppSetting;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** The card holder lists the collected cards under letters, jumps, filters, deletes, edits and shares. */
@RunWith(RobolectricTestRunner.class)
public class CardHolderTest {

    /** A new customer of the stand-in holding the given cards, logged in as LoginActivity stores it. */
    static void login(String id, String... held) {
        server.customers.add(json("customerid", id));
        // Each held card becomes a server.collected row that pairs this customer with the card id.
        for (String cardid : held) server.collected.add(json("customerid", id, "cardid", cardid));
        AppSetting.getInstance().putBoolean("isLogin", true);
        AppSetting.getInstance().putString("customerid", id);
    }

    static void ownCard(String id, String name, String letter) {
        // The customer id doubles as the card id, and the mobile is "139" followed by it, so
        // ownCard("91703", "Wendy", "W") gives card 91703 with mobile 13991703 and letter W in
        // both firstletter and spare.
        server.cards.add(json("cardid", id, "customerid", id, "name", name, "mobile", "139" + id, "firstletter", letter, "spare", letter));
    }

    static JsonObject json(String... pairs) {
        JsonObject o = new JsonObject();
        // Reads the arguments two at a time as key and value; an odd count throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < pairs.length; i += 2) o.addProperty(pairs[i], pairs[i + 1]);
        return o;
    }

    static String held(String customer) {
        // Gives this customer's collected card ids, sorted as strings, in List.toString form, for
        // example "[1, 3, 4, 5]"; string order puts "91703" after "3".
        return server.collected.stream().filter(r -> r.get("customerid").getAsString().equals(customer))
                .map(r -> r.get("cardid").getAsString()).sorted().collect(Collectors.toList()).toString();
    }

    /** Row i of the laid-out list (0 is the own-card header). */
    static View row(MyCardsActivity cards, int i) {
        ListView list = cards.findViewById(R.id.lv_contact);
        // Laying out on every call makes the current rows exist as children; the 4000-pixel height
        // holds every row used here.
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        return list.getChildAt(i);
    }

    /** Each card row as shown: its letter header and name. */
    static String shown(MyCardsActivity cards, int n) {
        String shown = "";
        for (int i = 1; i <= n; i++)
            shown += ((TextView) row(cards, i).findViewById(R.id.tv_first)).getText() + "" + ((TextView) row(cards, i).findViewById(R.id.tv_friend_name)).getText() + " ";
        return shown;
    }

    static int count(MyCardsActivity cards) {
        // The count includes the header and footer rows, not only cards.
        return ((ListView) cards.findViewById(R.id.lv_contact)).getAdapter().getCount();
    }

    static AlertDialog dialog() {
        // This is the latest AlertDialog shown anywhere, so a step must open a new one before
        // calling this.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling runs the button's handler and anything it posts before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void cardHolderSortsJumpsFiltersDeletesEditsAndShares() {
        login("91701", "1", "2", "3", "4", "5");
        ownCard("91701", "我自己", "W");
        ActivityController<MyCardsActivity> screen = Robolectric.buildActivity(MyCardsActivity.class).setup();
        MyCardsActivity cards = screen.get();
        // Five cards plus the header and footer give seven rows.
        waitFor(() -> count(cards) == 7);
        assertEquals("AAlice Wang L李娜 W王芳 Z张伟 #8号前台 ", shown(cards, 5));

        View bar = cards.findViewById(R.id.sidrbar);
        // The side bar needs a size before a touch's y position can be mapped to a letter.
        bar.layout(0, 0, 30, 270);
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 225, 0)); // W
        // row() lays the list out so the jump is applied before the selection is read.
        row(cards, 0);
        // Position 3 is 王芳: row 0 is the header, then Alice Wang, 李娜, 王芳.
        assertEquals(3, ((ListView) cards.findViewById(R.id.lv_contact)).getSelectedItemPosition());

        EditText search = cards.findViewById(R.id.ed_search);
        search.setText("王");
        // One match plus one more row gives a count of 2.
        waitFor(() -> count(cards) == 2);
        assertEquals("W王芳 ", shown(cards, 1));
        search.setText("");
        waitFor(() -> count(cards) == 7);

        row(cards, 2).findViewById(R.id.iv_delete).performClick(); // 李娜
        assertEquals("确定删除这张名片？", shadowOf(dialog()).getMessage());
        click(dialog(), AlertDialog.BUTTON_POSITIVE);
        waitFor(() -> count(cards) == 6);
        // Card 2 has left server.collected, so 李娜 was card 2.
        assertEquals("[1, 3, 4, 5]", held("91701"));
        assertEquals("4张名片", text(cards, R.id.tv_friend_number));

        // After the deletion, row 2 is 王芳, card 4.
        row(cards, 2).findViewById(R.id.ll_item).performClick(); // 王芳
        click(dialog(), AlertDialog.BUTTON_NEGATIVE); // 编辑
        assertEquals("4", ((FriendItemData) next(CardInfoActivity.class).getIntent().getSerializableExtra("bean")).cardid);

        // Rows are now Alice Wang, 王芳, 张伟 and 8号前台, so row 4 is card 5.
        row(cards, 4).findViewById(R.id.ll_item).performClick(); // 8号前台
        click(dialog(), AlertDialog.BUTTON_NEUTRAL); // 分享
        shadowOf(dialog()).clickOnItem(0); // 微信好友
        // The shared link ends with the logged-in customer and the shared card id 5.
        assertTrue(ShareSDK.getPlatform(Wechat.NAME).getLastShareParams().toMap().get("url").toString().endsWith("?customerid=91701&cardid=5&id=7"));

        server.collected.removeIf(r -> r.get("customerid").getAsString().equals("91701")); // removed on another phone
        // Pausing and resuming makes the screen reload the list from the server.
        screen.pause().resume();
        waitFor(() -> text(cards, R.id.tv_friend_number).equals("没有名片"));
        assertEquals(2, count(cards)); // the own card's header and the footer
        screen.destroy();
    }

    @Test
    public void deletingKeepsTheLetterHeadersAndRemovesTheCardShown() {
        // One of the four held cards is another customer's own card, 91703, filed under W.
        login("91702", "4", "91703", "1", "3");
        ownCard("91702", "我自己", "W");
        ownCard("91703", "Wendy", "W");
        ActivityController<MyCardsActivity> screen = Robolectric.buildActivity(MyCardsActivity.class).setup();
        MyCardsActivity cards = screen.get();
        // Four cards plus the header and footer give six rows.
        waitFor(() -> count(cards) == 6);
        row(cards, 2).findViewById(R.id.iv_delete).performClick(); // 王芳, first under W
        click(dialog(), AlertDialog.BUTTON_POSITIVE);
        waitFor(() -> count(cards) == 5);
        // Wendy keeps the W header after 王芳, which was first under W, is removed.
        assertEquals("AAlice Wang WWendy Z张伟 ", shown(cards, 3));

        ((EditText) cards.findViewById(R.id.ed_search)).setText("张");
        // The filter leaves 张伟 and one more row.
        waitFor(() -> count(cards) == 2);
        row(cards, 1).findViewById(R.id.iv_delete).performClick();
        click(dialog(), AlertDialog.BUTTON_POSITIVE);
        waitFor(() -> count(cards) == 1);
        // Cards 4 and 1 are gone, so 王芳 was card 4 and 张伟 card 1.
        assertEquals("[3, 91703]", held("91702"));
        screen.destroy();
    }
}
