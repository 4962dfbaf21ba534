/*
 * Drives the scan flow from the card list under Robolectric. The scan screen opened by the list's
 * right button toasts 打开相机出错 even with camera and storage permissions granted. A QR image is
 * written into a gallery entry made through the MediaStore provider and handed back as the scan
 * screen's picker result; the screen must finish, and a dialog for the card follows whose positive
 * button adds it to user 91901's held cards. A second scan screen, taken through pause, stop,
 * restart and resume, must toast the camera error once more.
 */
package com.solmetro.companygroup.activity.securitycenter;

import static com.solmetro.companygroup.AppDriver.next;
import static com.solmetro.companygroup.AppDriver.waitFor;
import static com.solmetro.companygroup.activity.securitycenter.CardHolderTest.click;
import static com.solmetro.companygroup.activity.securitycenter.CardHolderTest.dialog;
import static com.solmetro.companygroup.activity.securitycenter.CardHolderTest.held;
import static com.solmetro.companygroup.activity.securitycenter.CardHolderTest.login;
import static com.solmetro.companygroup.activity.securitycenter.CardHolderTest.ownCard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.solmetro.companygroup.R;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** With no camera the scan screen says so, again on coming back; a gallery image of a card's QR code shows the card, and 收藏 collects it. */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {

    @Test
    public void aCardsQrCodeFromTheGalleryShowsTheCardAndCollectsIt() throws Exception {
        BitMatrix code = new QRCodeWriter().encode("3", BarcodeFormat.QR_CODE, 200, 200); // card 3's id, as the scan handlers read it
        BufferedImage qr = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
        // Draws the matrix pixel by pixel, set modules black (0) and the rest white (0xFFFFFF), so
        // the PNG reads as an ordinary 200×200 QR picture.
        for (int x = 0; x < 200; x++) for (int y = 0; y < 200; y++) qr.setRGB(x, y, code.get(x, y) ? 0 : 0xFFFFFF);

        login("91901");
        ownCard("91901", "我自己", "W");
        ActivityController<MyCardsActivity> cards = Robolectric.buildActivity(MyCardsActivity.class).setup();
        // Granted before the click, so the scan screen starts with both permissions already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        cards.get().findViewById(R.id.right).performClick();
        MyScanActivity scan = next(MyScanActivity.class);
        assertEquals("打开相机出错", ShadowToast.getTextOfLatestToast());

        ContentValues image = new ContentValues(); // the gallery holds the picture
        image.put(MediaStore.Images.Media.DISPLAY_NAME, "card.png");
        image.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // Inserting a row yields the content Uri to return as the pick; its DATA column holds the
        // file path behind that Uri, so the PNG is written there. mkdirs is needed because the
        // folder may not exist yet in the test file system.
        Uri picked = scan.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, image);
        Cursor row = scan.getContentResolver().query(picked, null, null, null, null);
        row.moveToFirst();
        File png = new File(row.getString(row.getColumnIndex(MediaStore.Images.Media.DATA)));
        png.getParentFile().mkdirs();
        ImageIO.write(qr, "png", png);
        scan.findViewById(R.id.ll_gally).performClick();
        // Answers the gallery intent the click started, returning the inserted Uri with RESULT_OK.
        shadowOf(scan).receiveResult(shadowOf(scan).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(picked));
        assertTrue(scan.isFinishing());

        // The card dialog and the stored card list appear asynchronously, so both are polled
        // rather than asserted at once.
        waitFor(() -> dialog() != null);
        assertEquals("Alice Wang", shadowOf(dialog()).getTitle());
        click(dialog(), AlertDialog.BUTTON_POSITIVE); // 收藏
        waitFor(() -> held("91901").equals("[3]"));
        cards.destroy();

        // The toast count is read after setup, so the next check counts only the toast raised by
        // the restart cycle: exactly one.
        ActivityController<MyScanActivity> again = Robolectric.buildActivity(MyScanActivity.class).setup();
        int shown = ShadowToast.shownToastCount();
        again.pause().stop().restart().start().resume(); // left and back with no result: the camera is opened again
        assertEquals(shown + 1, ShadowToast.shownToastCount());
        assertEquals("打开相机出错", ShadowToast.getTextOfLatestToast());
    }
}
