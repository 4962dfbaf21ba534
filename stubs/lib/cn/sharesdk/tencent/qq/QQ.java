// Stand-in for ShareSDK's QQ platform (MobTech ShareSDK 3.x): its name for ShareSDK.getPlatform.
package cn.sharesdk.tencent.qq;

public class QQ {
    public static final String NAME = "QQ";
}
