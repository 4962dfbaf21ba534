/*
 * Tests MyInfoActivity, which shows the name and location from AppSetting, loads industries from
 * the server through an AsyncTask, and parses province.json on another thread for a three-level
 * city picker. The test queues the AsyncTask to see the not-ready toast, then releases it. It
 * picks an industry and a city, edits the name and saves through the header's right button. It
 * then checks that the server's record holds the new values and keeps the phone.
 */
package com.solmetro.companygroup.activity.securitycenter;

import static com.solmetro.companygroup.AppDriver.server;
import static com.solmetro.companygroup.AppDriver.text;
import static com.solmetro.companygroup.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.google.gson.JsonObject;
import com.solmetro.companygroup.R;
import com.tellevan.common.AppSetting;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** The profile picks a city from province.json and an industry from the backend, and saves to the backend. */
@RunWith(RobolectricTestRunner.class)
public class MyInfoTest {

    @Test
    public void profilePicksCityAndIndustryAndSaves() {
        JsonObject customer = new JsonObject();
        customer.addProperty("customerid", "t3-info");
        customer.addProperty("customername", "赵六");
        customer.addProperty("phone", "15912120016");
        server.customers.add(customer);
        AppSetting.getInstance().putString("customerid", "t3-info");
        AppSetting.getInstance().putString("customername", "赵六");
        AppSetting.getInstance().putString("phone", "15912120016");
        AppSetting.getInstance().putString("location", "北京市北京市东城区");

        List<Runnable> held = new ArrayList<>();
        // The executor only adds each task to held, so nothing runs until the list is run below.
        ShadowPausedAsyncTask.overrideExecutor(held::add); // the industry request is held back
        MyInfoActivity info = Robolectric.buildActivity(MyInfoActivity.class).setup().get();
        assertEquals("赵六", text(info, R.id.username));
        assertEquals("北京市北京市东城区", text(info, R.id.city));
        info.findViewById(R.id.work).performClick(); // no industries yet: no empty picker
        assertEquals("Please waiting until the data is parsed", ShadowToast.getTextOfLatestToast());
        // The default executor is restored first, then the queued tasks run, which sends the
        // industry request.
        ShadowPausedAsyncTask.overrideExecutor(null);
        held.forEach(Runnable::run);

        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()); // the industries have come
        info.findViewById(R.id.work).performClick();
        // Item 5 of the industry list is 金融.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(5);
        assertEquals("金融", text(info, R.id.work));
        waitFor(() -> { // province.json is parsed on a thread; until then the city asks to wait
            info.findViewById(R.id.city).performClick();
            // A top-level list of three entries shows province.json is parsed; before that, the
            // click only asks to wait.
            return ShadowAlertDialog.getLatestAlertDialog().getListView().getCount() == 3;
        });
        // Picks item 1 at the province, city and district levels in turn, which gives 广东省深圳市南山区.
        for (int item : new int[] {1, 1, 1}) {
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        }
        assertEquals("广东省深圳市南山区", text(info, R.id.city));

        info.findViewById(R.id.ll_username).performClick();
        ((EditText) info.findViewById(R.id.ed_username)).setText("赵小六");
        info.findViewById(R.id.head).findViewById(R.id.right).performClick();
        waitFor(info::isFinishing);
        // The assertions read the same JsonObject added to server.customers, so the server's
        // update is seen here.
        assertEquals("赵小六", customer.get("customername").getAsString());
        assertEquals("广东省深圳市南山区", customer.get("location").getAsString());
        assertEquals("金融", customer.get("industry").getAsString());
        assertEquals("15912120016", customer.get("phone").getAsString());
    }
}
