/*
 * Opens the 我的 tab for a user stored in AppSetting as logged in, checks the name and phone it
 * shows, then clicks each of the six entry rows and checks the activity each one starts. rows and
 * screens are parallel arrays matched by index, so a new entry needs a pair added to both.
 */
package com.solmetro.companygroup.fragment;

import static com.solmetro.companygroup.AppDriver.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.solmetro.companygroup.MainActivity;
import com.solmetro.companygroup.R;
import com.solmetro.companygroup.activity.securitycenter.ComplainActivity;
import com.solmetro.companygroup.activity.securitycenter.MyCardsActivity;
import com.solmetro.companygroup.activity.securitycenter.MyCollectionActivity;
import com.solmetro.companygroup.activity.securitycenter.MyInfoActivity;
import com.solmetro.companygroup.activity.securitycenter.SecurityCenterActivity;
import com.solmetro.companygroup.activity.securitycenter.SettingActivity;
import com.tellevan.common.AppSetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The 我的 tab of a logged-in user shows the name and phone and opens each of its six entries. */
@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {

    @Test
    public void myTabShowsTheUserAndOpensEachEntry() {
        AppSetting.getInstance().putBoolean("isLogin", true);
        AppSetting.getInstance().putString("customername", "李娜");
        AppSetting.getInstance().putString("phone", "13800000002");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.my).performClick();
        // Runs the pending fragment work of the tab switch before the header views are read.
        shadowOf(main.getMainLooper()).idle();
        assertEquals("李娜", text(main, R.id.tv_name));
        assertEquals("13800000002", text(main, R.id.tv_phone));

        int[] rows = {R.id.ll_info, R.id.ll_cards, R.id.ll_collection, R.id.ll_complain, R.id.ll_setting, R.id.ll_security};
        Class<?>[] screens = {MyInfoActivity.class, MyCardsActivity.class, MyCollectionActivity.class, ComplainActivity.class,
                SettingActivity.class, SecurityCenterActivity.class};
        for (int i = 0; i < rows.length; i++) {
            main.findViewById(rows[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // start caused by its own click; the started screens are never built, only their
            // intents checked.
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
