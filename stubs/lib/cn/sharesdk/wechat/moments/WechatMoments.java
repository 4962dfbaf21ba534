// Stand-in for ShareSDK's WeChat moments platform (MobTech ShareSDK 3.x): its name for ShareSDK.getPlatform.
package cn.sharesdk.wechat.moments;

public class WechatMoments {
    public static final String NAME = "WechatMoments";
}
