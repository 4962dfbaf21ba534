/*
 * Immutable pair of an integer kind and a string payload; CustomDialog posts kind 8 with a card id
 * when collect is tapped.
 */
package com.solmetro.companygroup.entity;

/**
 * EventBus消息：1-6、9 名片字段编辑，7 扫到的名片，8 收藏名片，9999 推送内容
 */
public class MessageEvent {
    private int type;
    private String message;

    public MessageEvent(int type, String message) {
        this.type = type;
        this.message = message;
    }

    public int getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }
}
