// Stand-in for ShareSDK (MobTech ShareSDK 3.x): one Platform per name; no sign-in service here, so a platform
// has a user only once a test's own setUser call gave it one.
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

public class ShareSDK {
    private static final Map<String, Platform> platforms = new HashMap<>();

    public static synchronized Platform getPlatform(String name) {
        Platform platform = platforms.get(name);
        if (platform == null) {
            platform = new Platform();
            platforms.put(name, platform);
        }
        return platform;
    }

    /** Stand-in only: the user who signs in on the platform name (userId null: nobody). */
    public static void setUser(String name, String userId, String userName, String userIcon, String userGender) {
        getPlatform(name).user = userId == null ? null : new PlatformDb(userId, userName, userIcon, userGender);
    }
}
