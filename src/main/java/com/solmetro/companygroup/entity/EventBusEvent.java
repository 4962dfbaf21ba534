/*
 * Immutable pair of an integer kind and any payload object; CustomDialog posts kind 9 with the
 * whole card.
 */
package com.solmetro.companygroup.entity;

/**
 * EventBus消息（携带对象）：9 分享名片
 */
public class EventBusEvent {
    private int type;
    private Object message;

    public EventBusEvent(int type, Object message) {
        this.type = type;
        this.message = message;
    }

    public int getType() {
        return type;
    }

    public Object getMessage() {
        return message;
    }
}
