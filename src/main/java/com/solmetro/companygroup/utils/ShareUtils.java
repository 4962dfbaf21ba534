/*
 * Wraps ShareSDK so the app can share content to QQ, Sina Weibo, WeChat chats and WeChat Moments.
 * Each static method looks up its platform by name, fills a new ShareParams, attaches the caller's
 * listener and then calls share. The methods return nothing, so the caller learns the outcome
 * through that listener. No state is kept between calls.
 */
package com.solmetro.companygroup.utils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

/**
 *        share utils
 */
public class ShareUtils {

     /**
      * QQ gets a title, a link on that title, body text and an image URL, with no share type set.
      */
     public  static void  shareQQ(String title,String titleurl,String text,String pic,PlatformActionListener listener){
         Platform qq = ShareSDK.getPlatform(QQ.NAME);
         Platform.ShareParams sp = new Platform.ShareParams();
         sp.setTitle(title);
         sp.setTitleUrl(titleurl); // 标题的超链接
         sp.setText(text);
         sp.setImageUrl(pic);
         qq.setPlatformActionListener(listener); // 设置分享事件回调
// 执行图文分享
            qq.share(sp);
     }

    /**
     * sina weibo
     * @param titile
     * @param titleurl
     * @param text
     * @param listener
     */
    public static void  shareWeibo(String titile,String titleurl,String text,PlatformActionListener listener){
        Platform platform = ShareSDK.getPlatform(SinaWeibo.NAME);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(titile);
        // No link field is set for Weibo, so the URL is glued onto the end of the text with no
        // separator: text "Read" and URL "/a" give "Read/a". No image is sent.
        sp.setText(text+titleurl);
        platform.setPlatformActionListener(listener); // 设置分享事件回调
// 执行图文分享
        platform.share(sp);
    }

    /**
     * Wechat
     * @param titile
     * @param url
     * @param text
     * @param pic
     * @param listener
     */
    public static void shareWechat(String titile,String url,String text,String pic,PlatformActionListener listener){
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        Platform.ShareParams sp = new Platform.ShareParams();
        // SHARE_WEBPAGE sends a link card built from the URL, title, text and image.
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setTitle(titile);
        sp.setImageUrl(pic);
        sp.setUrl(url);
        sp.setText(text);
        wechat.setPlatformActionListener(listener); // 设置分享事件回调
        wechat.share(sp); // 执行分享
    }

    /**
     * Wechat moments
     * @param titile
     * @param url
     * @param text
     * @param pic
     * @param listener
     */
    public static void sharepyq(String titile,String url,String text,String pic,PlatformActionListener listener){
        Platform pyq = ShareSDK.getPlatform(WechatMoments.NAME);
        Platform.ShareParams sp = new Platform.ShareParams();
        // The parameters match shareWechat exactly, so only the target platform differs.
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setTitle(titile);
        sp.setImageUrl(pic);
        sp.setUrl(url);
        sp.setText(text);
        pyq.setPlatformActionListener(listener); // 设置分享事件回调
        pyq.share(sp); // 执行分享
    }


}
