package com.solmetro.companygroup.activity.securitycenter;

import static com.solmetro.companygroup.AppDriver.next;
import static com.solmetro.companygroup.AppDriver.server;
import static com.solmetro.companygroup.AppDriver.text;
import static com.solmetro.companygroup.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import com.solmetro.companygroup.views.SideBar;
import com.tellevan.common.AppSetting;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** J17: the card holder lists the collected cards under letters, jumps, filters, deletes, edits and shares. */
@RunWith(RobolectricTestRunner.class)
public class CardHolderTest {

    /** A customer of the stand-in, logged in as LoginActivity stores it, holding the given cards. */
    static void login(String id, String... held) {
        JsonObject c = new JsonObject();
        c.addProperty("customerid", id);
        server.customers.add(c);
        for (String cardid : held) {
            JsonObject r = new JsonObject();
            r.addProperty("customerid", id);
            r.addProperty("cardid", cardid);
            server.collected.add(r);
        }
        AppSetting.getInstance().putBoolean("isLogin", true);
        AppSetting.getInstance().putString("customerid", id);
    }

    /** The customer's own card, as the stand-in keeps it. */
    static void ownCard(String id, String name, String letter) {
        JsonObject k = new JsonObject();
        k.addProperty("cardid", id);
        k.addProperty("customerid", id);
        k.addProperty("name", name);
        k.addProperty("mobile", "139" + id);
        k.addProperty("firstletter", letter);
        k.addProperty("spare", letter);
        server.cards.add(k);
    }

    static ListView rows(MyCardsActivity cards) {
        ListView list = cards.findViewById(R.id.lv_contact);
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        return list;
    }

    static String row(ListView list, int i, int id) {
        return ((TextView) list.getChildAt(i + 1).findViewById(id)).getText().toString();
    }

    /** The first rows as shown: each row's letter header and name. */
    static String shown(MyCardsActivity cards, int n) {
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < n; i++) shown.append(row(rows(cards), i, R.id.tv_first)).append(row(rows(cards), i, R.id.tv_friend_name)).append(' ');
        return shown.toString();
    }

    static AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void cardHolderSortsJumpsFiltersDeletesEditsAndShares() {
        login("91701", "1", "2", "3", "4", "5");
        ownCard("91701", "我自己", "W");
        ActivityController<MyCardsActivity> screen = Robolectric.buildActivity(MyCardsActivity.class).setup();
        MyCardsActivity cards = screen.get();
        ListView list = cards.findViewById(R.id.lv_contact);
        waitFor(() -> list.getAdapter().getCount() == 7);
        assertEquals("AAlice Wang L李娜 W王芳 Z张伟 #8号前台 ", shown(cards, 5));
        assertEquals("5张名片", text(cards, R.id.tv_friend_number));

        SideBar bar = cards.findViewById(R.id.sidrbar);
        bar.layout(0, 0, 30, 270);
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 225, 0)); // W
        rows(cards);
        assertEquals(3, list.getSelectedItemPosition());

        EditText search = cards.findViewById(R.id.ed_search);
        search.setText("王");
        waitFor(() -> list.getAdapter().getCount() == 2);
        assertEquals("王芳", row(rows(cards), 0, R.id.tv_friend_name));
        search.setText("");
        waitFor(() -> list.getAdapter().getCount() == 7);

        rows(cards).getChildAt(2).findViewById(R.id.iv_delete).performClick();
        assertEquals("确定删除这张名片？", shadowOf(dialog()).getMessage());
        click(dialog(), AlertDialog.BUTTON_POSITIVE);
        waitFor(() -> list.getAdapter().getCount() == 6);
        assertEquals("[1, 3, 4, 5]", held("91701"));
        assertEquals("4张名片", text(cards, R.id.tv_friend_number));

        rows(cards).getChildAt(2).findViewById(R.id.ll_item).performClick();
        assertEquals("王芳", shadowOf(dialog()).getTitle());
        click(dialog(), AlertDialog.BUTTON_NEGATIVE);
        FriendItemData edited = (FriendItemData) next(CardInfoActivity.class).getIntent().getSerializableExtra("bean");
        assertEquals("4", edited.cardid);

        rows(cards).getChildAt(4).findViewById(R.id.ll_item).performClick();
        click(dialog(), AlertDialog.BUTTON_NEUTRAL);
        shadowOf(dialog()).clickOnItem(0);
        Map<String, Object> shared = ShareSDK.getPlatform(Wechat.NAME).getLastShareParams().toMap();
        assertEquals("8号前台", shared.get("text"));
        assertTrue(shared.get("url").toString().endsWith("?customerid=91701&cardid=5&id=7"));
        screen.destroy();
    }

    @Test
    public void deletingKeepsTheLetterHeadersAndRemovesTheCardShown() {
        login("91702", "4", "91703", "1", "3");
        ownCard("91702", "我自己", "W");
        ownCard("91703", "Wendy", "W");
        ActivityController<MyCardsActivity> screen = Robolectric.buildActivity(MyCardsActivity.class).setup();
        MyCardsActivity cards = screen.get();
        ListView list = cards.findViewById(R.id.lv_contact);
        waitFor(() -> list.getAdapter().getCount() == 6);

        rows(cards).getChildAt(2).findViewById(R.id.iv_delete).performClick(); // 王芳, first under W
        click(dialog(), AlertDialog.BUTTON_POSITIVE);
        waitFor(() -> list.getAdapter().getCount() == 5);
        assertEquals("AAlice Wang WWendy Z张伟 ", shown(cards, 3));

        ((EditText) cards.findViewById(R.id.ed_search)).setText("张");
        waitFor(() -> list.getAdapter().getCount() == 2);
        rows(cards).getChildAt(1).findViewById(R.id.iv_delete).performClick();
        click(dialog(), AlertDialog.BUTTON_POSITIVE);
        waitFor(() -> list.getAdapter().getCount() == 1);
        assertEquals("[3, 91703]", held("91702"));
        screen.destroy();
    }

    static String held(String customer) {
        return server.collected.stream().filter(r -> r.get("customerid").getAsString().equals(customer))
                .map(r -> r.get("cardid").getAsString()).sorted().collect(Collectors.toList()).toString();
    }

    @Test
    public void theHeaderShowsTheOwnCardAndWithoutOneTheCardEditorOpens() {
        login("91704");
        ownCard("91704", "我自己", "W");
        ActivityController<MyCardsActivity> screen = Robolectric.buildActivity(MyCardsActivity.class).setup();
        MyCardsActivity cards = screen.get();
        waitFor(() -> text(cards, R.id.tv_card).equals("13991704"));
        assertEquals("我自己", text(cards, R.id.tv_name));
        cards.findViewById(R.id.ll_my_card).performClick();
        assertEquals("我自己", shadowOf(dialog()).getTitle());
        assertEquals(View.GONE, dialog().getButton(AlertDialog.BUTTON_POSITIVE).getVisibility());
        click(dialog(), AlertDialog.BUTTON_NEGATIVE);
        CardInfoActivity own = next(CardInfoActivity.class);
        assertTrue(own.getIntent().getBooleanExtra("hascard", false));
        assertEquals("我自己", text(own, R.id.username));
        screen.destroy();

        login("91705", "1");
        screen = Robolectric.buildActivity(MyCardsActivity.class).setup();
        assertFalse(next(CardInfoActivity.class).getIntent().getBooleanExtra("hascard", true));
        assertTrue(screen.get().isFinishing());
        screen.destroy();
    }
}
