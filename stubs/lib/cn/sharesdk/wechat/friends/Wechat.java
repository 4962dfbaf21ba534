// Stand-in for ShareSDK's WeChat friends platform (MobTech ShareSDK 3.x): its name for ShareSDK.getPlatform.
package cn.sharesdk.wechat.friends;

public class Wechat {
    public static final String NAME = "Wechat";
}
