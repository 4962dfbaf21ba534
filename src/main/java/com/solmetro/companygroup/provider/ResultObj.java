/*
 * Immutable reply holder as JsonProvider builds it; data is null when the reply had none, so check
 * it before parsing.
 */
package com.solmetro.companygroup.provider;

/**
 * 服务器返回：{"code":"200","msg":"...","data":[...]}，data保留为JSON文本
 */
public class ResultObj {
    private String code;
    private String msg;
    private String data;

    public ResultObj(String code, String msg, String data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
