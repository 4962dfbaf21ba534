/*
 * Tests CardInfoActivity, which fills in the customer's own card. edit opens EditCardActivity for
 * one row, types a value and saves. saved reads fields from the customer's card in server.cards.
 * The first test starts from a holder with no own card and fills five fields. It binds a company
 * by its number, sets an avatar through the gallery and crop results, and confirms. It then
 * reopens the holder and edits the job. The second test checks that an empty name or phone is
 * refused and that an unknown company number shows the server's message.
 */
package com.solmetro.companygroup.activity.securitycenter;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static com.solmetro.companygroup.AppDriver.next;
import static com.solmetro.companygroup.AppDriver.server;
import static com.solmetro.companygroup.AppDriver.text;
import static com.solmetro.companygroup.AppDriver.waitFor;
import static com.solmetro.companygroup.activity.securitycenter.CardHolderTest.click;
import static com.solmetro.companygroup.activity.securitycenter.CardHolderTest.dialog;
import static com.solmetro.companygroup.activity.securitycenter.CardHolderTest.login;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.solmetro.companygroup.R;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The own card is filled field by field, bound to a company by its number, given an avatar, added, then updated. */
@RunWith(RobolectricTestRunner.class)
public class OwnCardTest {

    /** Opens the field's editor from the card screen, types the text and saves. */
    static void edit(CardInfoActivity card, int row, String typed) {
        card.findViewById(row).performClick();
        EditCardActivity editor = next(EditCardActivity.class);
        ((EditText) editor.findViewById(R.id.ed_info)).setText(typed);
        editor.findViewById(R.id.right).performClick();
    }

    /** The customer's card on the stand-in: the named fields, space-separated. */
    static String saved(String customer, String... keys) {
        // Takes the first card whose customerid matches; get() throws when there is none.
        JsonObject k = server.cards.stream().filter(c -> c.get("customerid").getAsString().equals(customer)).findFirst().get();
        String values = "";
        for (String key : keys) values += k.get(key).getAsString() + " ";
        // Trimming drops the trailing space, so keys name and title give "赵六 经理".
        return values.trim();
    }

    @Test
    public void ownCardIsFilledBoundGivenAnAvatarAddedThenUpdated() throws Exception {
        // The customer holds no cards and has no own card yet.
        login("91801");
        ActivityController<MyCardsActivity> cards = Robolectric.buildActivity(MyCardsActivity.class).setup();
        CardInfoActivity card = next(CardInfoActivity.class); // no own card yet: the holder gives way to the editor
        assertTrue(cards.get().isFinishing());
        // Each pair is the row to click and the view that then shows its value.
        int[][] fields = {{R.id.ll_username, R.id.username}, {R.id.ll_job, R.id.tv_job}, {R.id.ll_phone, R.id.phone},
                {R.id.ll_email, R.id.tv_email}, {R.id.ll_city, R.id.tv_city}};
        String[] typed = {"赵六", "经理", "13918000001", "z@x.example", "深圳"};
        for (int i = 0; i < 5; i++) {
            edit(card, fields[i][0], typed[i]);
            assertEquals(typed[i], text(card, fields[i][1]));
        }

        ((EditText) card.findViewById(R.id.ed_code)).setText("200005");
        // Typing the number starts a company lookup; the dialog appears once the answer arrives.
        waitFor(() -> dialog() != null);
        assertEquals("您绑定的公司为: 云帆网络科技有限公司", shadowOf(dialog()).getMessage());
        click(dialog(), AlertDialog.BUTTON_POSITIVE);
        // Confirming the binding fills in the company name and website.
        assertEquals("云帆网络科技有限公司 https://www.yunfan.example.com", text(card, R.id.tv_company_name) + " " + text(card, R.id.tv_website));

        // With these permissions granted, the avatar row goes straight to the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA, WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE);
        card.findViewById(R.id.ll_head).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_negative).performClick(); // 从手机相册选择
        // The gallery's result hands back an image URI, after which the screen starts a crop for
        // result.
        shadowOf(card).receiveResult(shadowOf(card).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        Intent crop = shadowOf(card).getNextStartedActivityForResult().intent;
        byte[] avatar = {1, 2, 3, 4};
        Files.write(Paths.get(card.path), avatar); // what the crop screen writes
        shadowOf(card).receiveResult(crop, Activity.RESULT_OK, new Intent());
        waitFor(() -> ReflectionHelpers.getField(card, "headimg") != null); // the upload's answer is handled

        card.findViewById(R.id.tv_confirm).performClick();
        waitFor(card::isFinishing);
        // Binding also saved entid 5 and websiteflag 1 with the typed fields.
        assertEquals("赵六 经理 13918000001 z@x.example 深圳 云帆网络科技有限公司 5 1",
                saved("91801", "name", "title", "mobile", "email", "city", "companyname", "entid", "websiteflag"));
        // carimg holds the key under which the server stored the uploaded bytes, which must equal
        // the avatar.
        assertArrayEquals(avatar, server.uploads.get(saved("91801", "carimg")));
        cards.destroy();

        cards = Robolectric.buildActivity(MyCardsActivity.class).setup();
        MyCardsActivity holder = cards.get();
        // The new holder now finds the own card and shows its name.
        waitFor(() -> text(holder, R.id.tv_name).equals("赵六"));
        holder.findViewById(R.id.ll_my_card).performClick();
        click(dialog(), AlertDialog.BUTTON_NEGATIVE); // 编辑
        CardInfoActivity again = next(CardInfoActivity.class);
        edit(again, R.id.ll_job, "总经理");
        again.findViewById(R.id.tv_confirm).performClick();
        waitFor(again::isFinishing);
        assertEquals("总经理", saved("91801", "title"));
        cards.destroy();
    }

    @Test
    public void emptyNameOrPhoneIsRefusedAndAnUnknownNumberShowsTheServersMessage() {
        login("91802");
        // hascard false opens the editor directly, with no holder before it.
        CardInfoActivity card = Robolectric.buildActivity(CardInfoActivity.class, new Intent().putExtra("hascard", false)).setup().get();
        edit(card, R.id.ll_username, "");
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());
        edit(card, R.id.ll_phone, "");
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        // Both refused values leave their rows empty.
        assertEquals("", text(card, R.id.username) + text(card, R.id.phone));

        ((EditText) card.findViewById(R.id.ed_code)).setText("999999");
        waitFor(() -> "企业号不存在".equals(ShadowToast.getTextOfLatestToast()));
        // An unknown number binds no company.
        assertEquals("", text(card, R.id.tv_company_name));
    }
}
