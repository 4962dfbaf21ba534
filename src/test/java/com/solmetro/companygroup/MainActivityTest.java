/*
 * Builds MainActivity under Robolectric for each case. The cases are deep links given as VIEW
 * intents on start and through newIntent, and the update dialog whose positive button downloads
 * the APK from the shared BackendServer. They also cover push broadcasts that toast only while the
 * activity is resumed, and the back button's return to the home tab and its two-press exit.
 * Dialogs are found by title through ShadowDialog, and waits go through AppDriver.waitFor.
 */
package com.solmetro.companygroup;

import static com.solmetro.companygroup.AppDriver.next;
import static com.solmetro.companygroup.AppDriver.server;
import static com.solmetro.companygroup.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import cn.jpush.android.api.JPushInterface;

import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.solmetro.companygroup.activity.detailinfo.CompanyDetailActivity;
import com.solmetro.companygroup.activity.securitycenter.AboutUsActivity;
import com.solmetro.companygroup.bean.CompanyInfoBean;
import com.solmetro.companygroup.common.AppConstantUrl;
import com.solmetro.companygroup.fragment.HomeFragment;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The main screen: deep links, the version check, push messages, back twice to exit. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static Intent link(String query) {
        // The query carries type and data; in the tests below, type 1 is expected to open a
        // company and type 2 to show a card dialog.
        return new Intent(Intent.ACTION_VIEW, Uri.parse("companygroup://solmetro/main?" + query));
    }

    /** Waits until a dialog with the title shows and returns it. */
    private static AlertDialog dialog(String title) {
        // Any dialog shown so far in the test counts, and the first one with the title is
        // returned; non-AlertDialogs give a null title and never match.
        waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> title.equals(titleOf(d))));
        return (AlertDialog) ShadowDialog.getShownDialogs().stream().filter(d -> title.equals(titleOf(d))).findFirst().get();
    }

    private static CharSequence titleOf(Dialog d) {
        return d instanceof AlertDialog ? shadowOf((AlertDialog) d).getTitle() : null;
    }

    @Test
    public void deepLinksOpenTheCompanyAndShowTheCard() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, link("type=1&data=3")).setup();
        assertEquals(3, ((CompanyInfoBean) next(CompanyDetailActivity.class).getIntent().getSerializableExtra("data")).getId());
        // Delivered to the running activity rather than a new one, so the second link goes through
        // onNewIntent.
        main.newIntent(link("type=2&data=4"));
        assertTrue(shadowOf(dialog("王芳")).getMessage().toString().contains("13800000004"));
    }

    @Test
    public void anOlderVersionOffersTheUpdateAndDownloadsIt() {
        // Read first so the later comparison shows this test caused a download.
        int downloads = server.downloads;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        File apk = DownloadBuilder.getDownloadFile(main, AppConstantUrl.HOSTIMG + "companygroup-1.1.apk");
        // Removed so the exists check below can only pass on a fresh download.
        apk.delete();
        dialog("版本更新").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the click's posted work before polling for the file.
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(apk::exists);
        assertTrue(apk.length() > 0 && server.downloads > downloads);
    }

    @Test
    public void aPushMessageIsToastedOnlyWhileMainIsInFront() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The same intent is reused; putExtra below changes it, so the broadcast after pause also
        // carries the extras.
        Intent push = new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).putExtra(JPushInterface.EXTRA_MESSAGE, "会议");
        RuntimeEnvironment.getApplication().sendBroadcast(push);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("message : 会议\n", ShadowToast.getTextOfLatestToast());
        RuntimeEnvironment.getApplication().sendBroadcast(push.putExtra(JPushInterface.EXTRA_EXTRA, "{\"id\":\"7\"}"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("message : 会议\nextras : {\"id\":\"7\"}\n", ShadowToast.getTextOfLatestToast());

        // After pause a broadcast must add no toast, so the toast count is compared rather than
        // the last text.
        main.pause();
        int toasts = ShadowToast.shownToastCount();
        RuntimeEnvironment.getApplication().sendBroadcast(push);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void backOnHomeAsksOnceThenFinishesEveryActivity() {
        // Built first so it stands below MainActivity; the second back press on home must finish
        // it too.
        AboutUsActivity below = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.qiye).performClick();
        // Back from another tab returns to the home tab without the exit toast.
        main.onBackPressed();
        assertTrue(main.selectedFragment instanceof HomeFragment);
        assertEquals(0, ShadowToast.shownToastCount());

        main.onBackPressed();
        assertEquals("再按一次退出程序！", ShadowToast.getTextOfLatestToast());
        // The first back on home only warns; nothing finishes until the second.
        assertFalse(main.isFinishing() || below.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing() && below.isFinishing());
    }
}
