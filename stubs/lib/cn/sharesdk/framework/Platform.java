// Stand-in for ShareSDK's Platform (MobTech ShareSDK 3.x): showUser signs in the user a test set (onComplete)
// or fails (onError); share records the ShareParams (getLastShareParams) and reports onComplete.
package cn.sharesdk.framework;

import java.util.HashMap;

public class Platform {
    public static final int SHARE_WEBPAGE = 4;
    private static final int ACTION_USER_INFOR = 8;
    private static final int ACTION_SHARE = 9;
    PlatformDb user;
    private boolean authorized;
    private PlatformActionListener listener;
    private ShareParams lastShare;

    Platform() {
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** Whether to skip the client's single sign-on; there is no client here. */
    public void SSOSetting(boolean disabled) {
    }

    /** No WeChat, QQ or Weibo client is installed here. */
    public boolean isClientValid() {
        return false;
    }

    public boolean isAuthValid() {
        return authorized;
    }

    public void removeAccount(boolean removeCookie) {
        authorized = false;
    }

    public PlatformDb getDb() {
        return user;
    }

    /**
     * account is ignored, unlike ShareSDK, which looks that account up.
     */
    public void showUser(String account) {
        if (user == null) {
            listener.onError(this, ACTION_USER_INFOR, new IllegalStateException("no user signed in"));
            return;
        }
        authorized = true;
        listener.onComplete(this, ACTION_USER_INFOR, new HashMap<String, Object>());
    }

    public void share(ShareParams params) {
        lastShare = params;
        // Completes at once on the caller's thread; ShareSDK calls back on another thread.
        listener.onComplete(this, ACTION_SHARE, new HashMap<String, Object>());
    }

    /** Stand-in only: what was shared last on this platform. */
    public ShareParams getLastShareParams() {
        return lastShare;
    }

    public static class ShareParams {
        private final HashMap<String, Object> params = new HashMap<>();

        public void setTitle(String title) {
            params.put("title", title);
        }

        public void setTitleUrl(String titleUrl) {
            params.put("titleUrl", titleUrl);
        }

        public void setText(String text) {
            params.put("text", text);
        }

        public void setImageUrl(String imageUrl) {
            params.put("imageUrl", imageUrl);
        }

        public void setUrl(String url) {
            params.put("url", url);
        }

        public void setShareType(int shareType) {
            params.put("shareType", shareType);
        }

        public HashMap<String, Object> toMap() {
            return params;
        }
    }
}
