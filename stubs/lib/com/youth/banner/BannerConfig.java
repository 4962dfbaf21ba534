// Stand-in for Banner's BannerConfig (com.youth.banner:banner 1.4.x).
package com.youth.banner;

public class BannerConfig {
    public static final int CIRCLE_INDICATOR = 1;
    public static final int RIGHT = 7;
}
