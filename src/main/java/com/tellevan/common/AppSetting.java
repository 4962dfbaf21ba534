/*
 * Singleton wrapper over the default SharedPreferences. init must run first, because every get/put
 * method uses the preferences object it sets. Writes use commit, which stores synchronously.
 * Because this instance listens for changes, every write or clear reloads three stored keys into
 * static fields of Preferences, where code can read them without a Context.
 */
package com.tellevan.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class AppSetting implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * 配置属性
     */
    public static final class Preferences {

        /**
         * Only isSaveUser, userLoginId and isFirsttime are reloaded from storage. This class never
         * changes the other fields.
         */
        public static boolean isStartGesture = true;
        public static boolean isScreenLocked = true;
        public static boolean isFirsttime = true;
        public static boolean isSaveUser=false;
        public static String userLoginId;
        public static boolean islogin=false;
        public static boolean isExit=false;
        public static boolean isHome =true;
    }

    /**
     * 键
     */
    public interface Key {
        String IS_SAVE_USER="is_save_user";
        String USER_LOGIN_ID="user_login_id";
        String SET_COOKIE = "set_cookies";
        String IS_FIRSTTIME = "is_firsttime";

    }

    private Context mContext = null;
    private SharedPreferences mSharedPreferences = null;
    private static AppSetting instance;

    /**
     * The instance is created on the first call and reused after that.
     */
    public static AppSetting getInstance() {
        if (instance == null) {
            instance = new AppSetting();
        }

        return instance;
    }

    /**
     * Must be called before any other method. It registers this object as a change listener and
     * fills the static fields straight away.
     */
    public void init(Context context) {
        mContext = context;

        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        mSharedPreferences.registerOnSharedPreferenceChangeListener(this);

        loadPreferences();
    }

    public void destroy() {
        // This only stops the reloading. The preferences object stays usable.
        mSharedPreferences.unregisterOnSharedPreferenceChangeListener(this);
    }

    public void putString(String key, String value) {
        mSharedPreferences.edit().putString(key, value).commit();
    }

    public String getString(String key) {
        // A missing key yields "", getBoolean yields false and getInt yields 0.
        return mSharedPreferences.getString(key, "");
    }

    public void putBoolean(String key, boolean value) {
        mSharedPreferences.edit().putBoolean(key, value).commit();
    }

    public Boolean getBoolean(String key) {
        return mSharedPreferences.getBoolean(key, false);
    }

    public void putInt(String key, int value) {
        mSharedPreferences.edit().putInt(key, value).commit();
    }

    public int getInt(String key) {
        return mSharedPreferences.getInt(key, 0);
    }

    public void clear() {
        mSharedPreferences.edit().clear().commit();
    }

    public void remove(String key) {
        mSharedPreferences.edit().remove(key).commit();
    }

    /**
     * 加载配置
     */
    private void loadPreferences() {
        // The default here is true, unlike getBoolean's default of false, so an unset key reads
        // differently in the two places.
        Preferences.isSaveUser = mSharedPreferences.getBoolean(Key.IS_SAVE_USER, true);
        Preferences.userLoginId=mSharedPreferences.getString(Key.USER_LOGIN_ID,"");
        Preferences.isFirsttime = mSharedPreferences.getBoolean(Key.IS_FIRSTTIME, true);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Any changed key, even an unrelated one, reloads all three fields.
        loadPreferences();
    }
}
