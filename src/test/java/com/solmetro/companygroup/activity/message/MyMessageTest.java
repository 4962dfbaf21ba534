/*
 * Opens the message list from the home tab. While logged out, the message icon leads to
 * LoginActivity. Once isLogin is set in AppSetting, the icon opens MyMessageActivity, whose
 * RecyclerView fills with the server's four messages. The first row shows its title cut short with
 * "...", while the dialog it opens shows the full title and message; the positive button closes
 * that dialog.
 */
package com.solmetro.companygroup.activity.message;

import static com.solmetro.companygroup.AppDriver.next;
import static com.solmetro.companygroup.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.solmetro.companygroup.MainActivity;
import com.solmetro.companygroup.R;
import com.solmetro.companygroup.activity.login.LoginActivity;
import com.tellevan.common.AppSetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The home tab's message icon opens the messages; a message opens in a dialog. */
@RunWith(RobolectricTestRunner.class)
public class MyMessageTest {

    @Test
    public void messageIconListsTheMessagesAndShowsOneInADialog() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null); // the update offer (version 1.1) comes first
        main.findViewById(R.id.iv_message).performClick();
        next(LoginActivity.class);

        // Only the flag is set, not a full login; the second click shows that the icon is gated by
        // this flag.
        AppSetting.getInstance().putBoolean("isLogin", true);
        main.findViewById(R.id.iv_message).performClick();
        MyMessageActivity messages = next(MyMessageActivity.class);
        RecyclerView list = messages.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        // Measuring and laying out by hand creates the row views so getChildAt can reach them;
        // 4000 pixels of height keeps all four rows on screen.
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        // The row shortens the title, which appears in full in the dialog below.
        assertEquals("华星控股集团入...", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertEquals("2026-12-02 10:30", ((TextView) list.getChildAt(1).findViewById(R.id.tv_time)).getText().toString());

        list.getChildAt(0).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("华星控股集团入驻平台", shadowOf(dialog).getTitle().toString());
        assertEquals("华星控股集团及旗下三家企业已完成入驻。", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the dismissal run before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }
}
