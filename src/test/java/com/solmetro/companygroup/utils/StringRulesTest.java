/*
 * Pins the behaviour of the string, number and validation helpers and of AppSetting with concrete
 * inputs, one group per test. The validation helpers report through a TextView, a CheckBox or a
 * toast, so real views are built on the Robolectric application and read back. doubleFormat also
 * runs under a German default locale, restored in finally so later tests keep theirs.
 */
package com.solmetro.companygroup.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.tellevan.common.AppSetting;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The rules of StringUtils, StringConver, ValidUtil and AppSetting. */
@RunWith(RobolectricTestRunner.class)
public class StringRulesTest {

    @Test
    public void emptinessChecks() {
        // isNullOrEmpty counts the literal text "null" and whitespace-only input as empty, while
        // isEmpty counts whitespace but not "null".
        assertTrue(StringUtils.isNullOrEmpty("null"));
        assertTrue(StringUtils.isNullOrEmpty("  "));
        assertFalse(StringUtils.isNullOrEmpty("a"));
        assertTrue(StringUtils.isEmpty(" "));
        assertFalse(StringUtils.isEmpty("null"));
    }

    @Test
    public void amountsAndCounts() {
        // null gives 0.00; amounts get two decimals and thousands separators, e.g. 1234567 →
        // 1,234,567.00.
        assertEquals("0.00", StringUtils.formatAmount(null));
        assertEquals("1,234,567.00", StringUtils.formatAmount("1234567"));
        assertEquals("0.50", StringUtils.formatAmount("0.5"));
        // 57349.4 → 57,349: the fraction is dropped and separators added.
        assertEquals("57,349", StringUtils.formatCount("57349.4"));
        // formatAmount2 keeps all three decimals and adds no separators; formatAmount1 turns 12.99
        // into 12, so it cuts the fraction off and does not round.
        assertEquals("1234567.125", StringUtils.formatAmount2("1234567.125"));
        assertEquals("12", StringUtils.formatAmount1("12.99"));
        assertEquals("12.00", StringUtils.formatRate("12.000"));
    }

    @Test
    public void moneyInWanAndYi() {
        // 亿 is 10^8 and 万 is 10^4: 5970000000 is 59亿 with 70000000 left, which is 7000万; 5970000
        // is 0亿597万; 9999.5 is below one 万 and gives 0万.
        assertEquals("0亿0万元", StringUtils.formatMoney("9999.5"));
        assertEquals("0亿597万元", StringUtils.formatMoney("5970000"));
        assertEquals("59亿7000万元", StringUtils.formatMoney("5970000000"));
        // formatMoney1 omits the 亿 part when it is zero and ignores the .00 of its input.
        assertEquals("0万元", StringUtils.formatMoney1("1234"));
        assertEquals("597万元", StringUtils.formatMoney1("5970000.00"));
        assertEquals("59亿7000万元", StringUtils.formatMoney1("5970000000"));
    }

    @Test
    public void datesAndMasks() {
        // 8 digits become yyyy-MM-dd and 14 digits add HH:mm:ss; formatDate gives "" for
        // non-numeric input.
        assertEquals("2013-04-17", StringUtils.formatDateTime("20130417"));
        assertEquals("2013-04-17 08:30:05", StringUtils.formatDateTime("20130417083005"));
        assertEquals("", StringUtils.formatDate("abc"));
        assertEquals("2013-04-17", StringUtils.paseDateString("20130417083005"));
        assertEquals("2013.04.17", StringUtils.paseDateDotString("20130417"));
        assertEquals("13/04/17", StringUtils.formatDateString("130417"));
        // A 31-character input keeps its first 30 characters plus "...".
        assertEquals("123456789012345678901234567890...", StringUtils.subString("123456789012345678901234567890x"));
        // An 18-character number keeps its first 4 and last 4 characters with 10 stars between; a
        // 5-character input is returned as it is.
        assertEquals("1101**********1234", StringUtils.FormatCertNo("110101199001011234"));
        assertEquals("12345", StringUtils.FormatCertNo("12345"));
        assertEquals("138****5678", StringUtils.FormatMobile("13812345678"));
        // The first character is kept and every later one becomes a star; "" stays "".
        assertEquals("张*", StringUtils.FormatUserName("张三"));
        assertEquals("欧**", StringUtils.FormatUserName("欧阳锋"));
        assertEquals("", StringUtils.FormatUserName(""));
    }

    @Test
    public void numberComparisonAndRounding() {
        // compare returns "0", "1" or "2" for less, equal or greater.
        assertEquals("0", StringConver.compare(1, 2));
        assertEquals("1", StringConver.compare(2, 2));
        assertEquals("2", StringConver.compare(3, 2));
        // 0.135 with pattern 0.00 gives 0.14, the half-up result; a delta of 0 demands that exact
        // double.
        assertEquals(0.14, StringConver.doubleFormat(0.135, "0.00"), 0);
        Locale locale = Locale.getDefault();
        // German formatting writes 2.5 as 2,50; doubleFormat must still return 2.5 there.
        Locale.setDefault(Locale.GERMANY);
        try {
            assertEquals(2.5, StringConver.doubleFormat(2.5, "0.00"), 0);
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void registrationAndPhoneRules() {
        TextView error = new TextView(RuntimeEnvironment.getApplication());
        // Each call breaks one rule; the failing rule's message goes into the error view, which is
        // made visible.
        assertFalse(ValidUtil.checkResiterInfo("", "abc123", "abc123", error));
        assertEquals("用户名不能为空", error.getText().toString());
        assertEquals(View.VISIBLE, error.getVisibility());
        assertFalse(ValidUtil.checkResiterInfo("user", "", "", error));
        assertEquals("密码不能为空", error.getText().toString());
        assertFalse(ValidUtil.checkResiterInfo("user", "abc", "abc", error));
        assertEquals("密码长度不能少于6位", error.getText().toString());
        // A hyphen fails the format check, while letters, digits and underscore pass.
        assertFalse(ValidUtil.checkResiterInfo("user", "abc-123", "abc-123", error));
        assertEquals("密码格式不正确", error.getText().toString());
        assertFalse(ValidUtil.checkResiterInfo("user", "abc123", "", error));
        assertEquals("密码不能为空", error.getText().toString());
        assertFalse(ValidUtil.checkResiterInfo("user", "abc123", "abc124", error));
        assertEquals("两次密码不一致", error.getText().toString());
        assertTrue(ValidUtil.checkResiterInfo("user", "abc_123", "abc_123", error));

        // 11 digits starting 13 pass; a 128 prefix or 10 digits fail.
        assertTrue(ValidUtil.checkPhoneCode("13812345678"));
        assertFalse(ValidUtil.checkPhoneCode("12812345678"));
        assertFalse(ValidUtil.checkPhoneCode("1381234567"));
    }

    @Test
    public void amountLimits() {
        TextView error = new TextView(RuntimeEnvironment.getApplication());
        CheckBox agreed = new CheckBox(RuntimeEnvironment.getApplication());
        // An empty amount is reported by toast, not in the error view.
        assertFalse(ValidUtil.checkWithdrawInfo("", "5", error, RuntimeEnvironment.getApplication()));
        assertEquals("输入的金额不能为空", ShadowToast.getTextOfLatestToast());
        // 49999 passes and 50000 fails with the limit message.
        assertTrue(ValidUtil.checkWithdrawInfo("49999", "5", error, RuntimeEnvironment.getApplication()));
        assertFalse(ValidUtil.checkWithdrawInfo("50000", "5", error, RuntimeEnvironment.getApplication()));
        assertEquals("输入金额超过最大限额", error.getText().toString());
        // Recharge refuses 50000 too; a valid amount still needs the agreement box checked.
        assertFalse(ValidUtil.checkRechargeInfo("50000", "5", error, agreed, RuntimeEnvironment.getApplication()));
        assertFalse(ValidUtil.checkRechargeInfo("100", "5", error, agreed, RuntimeEnvironment.getApplication()));
        assertEquals("请选择我同意", error.getText().toString());
        agreed.setChecked(true);
        assertTrue(ValidUtil.checkRechargeInfo("100", "5", error, agreed, RuntimeEnvironment.getApplication()));
    }

    @Test
    public void settingsAreStoredByTheApplication() {
        AppSetting setting = AppSetting.getInstance();
        // A missing key reads as "", and as 0 for getInt once removed.
        assertEquals("", setting.getString("customerid"));
        setting.putString("customerid", "7");
        setting.putBoolean("isLogin", true);
        setting.putInt("count", 3);
        assertEquals("7", setting.getString("customerid"));
        assertTrue(setting.getBoolean("isLogin"));
        assertEquals(3, setting.getInt("count"));
        // Putting the IS_FIRSTTIME key must also update the static Preferences.isFirsttime.
        setting.putBoolean(AppSetting.Key.IS_FIRSTTIME, false);
        assertFalse(AppSetting.Preferences.isFirsttime);
        setting.remove("count");
        assertEquals(0, setting.getInt("count"));
        // After clear, booleans read false again.
        setting.clear();
        assertFalse(setting.getBoolean("isLogin"));
    }
}
