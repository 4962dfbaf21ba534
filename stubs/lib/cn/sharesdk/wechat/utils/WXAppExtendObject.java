// Stand-in for ShareSDK's WXAppExtendObject (MobTech ShareSDK 3.x, WeChat): the app's own data in a message.
package cn.sharesdk.wechat.utils;

public class WXAppExtendObject implements WXMediaMessage.IMediaObject {
    public String extInfo;
}
