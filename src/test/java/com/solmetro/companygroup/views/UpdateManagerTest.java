/*
 * Runs UpdateManager against AppDriver's server. In the first test checkUpdateInfo shows the
 * update prompt, its positive button starts the download, and the test polls until an install
 * intent is started: a VIEW of the APK type on a FileProvider Uri for download/qsl.apk in external
 * storage, whose bytes must match the test resource of the same name. The second test calls
 * downLoad directly, presses the dialog's cancel view, joins the private download thread read by
 * reflection, and checks that no activity was started.
 */
package com.solmetro.companygroup.views;

import static com.solmetro.companygroup.AppDriver.server;
import static com.solmetro.companygroup.AppDriver.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import com.solmetro.companygroup.R;
import com.solmetro.companygroup.common.AppConstantUrl;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** UpdateManager offers the update, downloads the APK and asks to install it; cancelling stops the download. */
@RunWith(RobolectricTestRunner.class)
public class UpdateManagerTest {

    @Test
    public void downloadsTheApkAndAsksToInstallIt() throws Exception {
        // Takes the server's download count first, so the last check needs only an increase,
        // whatever earlier tests fetched.
        int downloads = server.downloads;
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        new UpdateManager(screen, AppConstantUrl.HOSTIMG + "companygroup-1.1.apk").checkUpdateInfo();
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("软件版本更新", shadowOf(notice).getTitle());
        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The download runs on another thread, so the intent is polled; peek leaves it queued for
        // the get below.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        byte[] served = getClass().getResourceAsStream("/com/solmetro/companygroup/backend/upload/companygroup-1.1.apk").readAllBytes();
        assertEquals("content://com.solmetro.companygroup.fileprovider/external/download/qsl.apk", install.getData().toString());
        assertArrayEquals(served, Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), "download/qsl.apk").toPath()));
        assertTrue(server.downloads > downloads);
    }

    @Test
    public void cancellingTheDownloadStopsItAndInstallsNothing() throws Exception {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        UpdateManager update = new UpdateManager(screen, AppConstantUrl.HOSTIMG + "companygroup-1.1.apk");
        update.downLoad();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancle).performClick();
        // downLoadThread is private; joining it means the check below runs after the download
        // thread has ended.
        Field thread = UpdateManager.class.getDeclaredField("downLoadThread");
        thread.setAccessible(true);
        ((Thread) thread.get(update)).join();
        // Runs anything the thread posted before ending, where an install start would show up.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }
}
