/*
 * Covers the settings and security-center screens reached from MainActivity's 我的 tab, which myTab
 * opens for a customer stored as logged in. The logout test checks each part of the login state:
 * the stored flag and id, the push alias and the static AppConstantUrl.loginIn, and that the next
 * MainActivity shows HomeFragment. The security test checks both labels for authState "1" with
 * isSetMM, then for authState "0" with isSetMM missing, rebuilding the activity between the two.
 */
package com.solmetro.companygroup.activity.securitycenter;

import static com.solmetro.companygroup.AppDriver.next;
import static com.solmetro.companygroup.AppDriver.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.jpush.android.api.JPushInterface;

import com.solmetro.companygroup.MainActivity;
import com.solmetro.companygroup.R;
import com.solmetro.companygroup.common.AppConstantUrl;
import com.solmetro.companygroup.fragment.HomeFragment;
import com.tellevan.common.AppSetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Settings (about us, logout) and the security center, both opened from the 我的 tab. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /** A logged-in customer (as LoginActivity stores it) on the 我的 tab. */
    private static MainActivity myTab() {
        AppSetting.getInstance().putBoolean("isLogin", true);
        AppSetting.getInstance().putString("customerid", "2");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.my).performClick();
        // Idles the main looper so the tab switch's pending fragment work runs before views of the
        // 我的 tab are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void aboutUsOpensAndLogoutClearsTheLoginAndReturnsToHome() {
        // Gives the alias a value first, so the assertNull after logout shows that logout cleared
        // it.
        JPushInterface.setAlias(null, 0, "2");
        MainActivity main = myTab();
        main.findViewById(R.id.ll_setting).performClick();
        SettingActivity setting = next(SettingActivity.class);
        setting.findViewById(R.id.rl_modify_id).performClick();
        next(AboutUsActivity.class);

        setting.findViewById(R.id.btn_out).performClick();
        // Logout must finish the settings screen and the MainActivity beneath it, then start a new
        // MainActivity.
        assertTrue(main.isFinishing() && setting.isFinishing());
        assertFalse(AppSetting.getInstance().getBoolean("isLogin"));
        assertEquals("", AppSetting.getInstance().getString("customerid"));
        assertNull(JPushInterface.getCurrentAlias());
        // loginIn is static and outlives this test, which is why it is reset at the end.
        assertEquals("1", AppConstantUrl.loginIn);
        assertTrue(next(MainActivity.class).selectedFragment instanceof HomeFragment);
        AppConstantUrl.loginIn = "0"; // as the next MainActivity.onPause leaves it, for the tests after
    }

    @Test
    public void securityCenterShowsTheAuthState() {
        // Both "1" values select the 已认证 label and the reset-password wording.
        AppSetting.getInstance().putString("authState", "1");
        AppSetting.getInstance().putString("isSetMM", "1");
        myTab().findViewById(R.id.ll_security).performClick();
        SecurityCenterActivity center = next(SecurityCenterActivity.class);
        assertEquals("已认证", text(center, R.id.tv_identify_statue));
        assertEquals("重置交易密码", text(center, R.id.tv_modify_pay_pwd));

        AppSetting.getInstance().putString("authState", "0");
        // Removing isSetMM covers the missing key, not just another value; a new activity is built
        // because the open one still shows the old labels.
        AppSetting.getInstance().remove("isSetMM");
        center = Robolectric.buildActivity(SecurityCenterActivity.class).setup().get();
        assertEquals("未认证", text(center, R.id.tv_identify_statue));
        assertEquals("设置交易密码", text(center, R.id.tv_modify_pay_pwd));
    }
}
