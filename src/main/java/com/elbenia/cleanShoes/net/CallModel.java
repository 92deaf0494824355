package com.elbenia.cleanShoes.net;

/**
 * Envelope every response shares, filled by Gson from "code" and "msg". 200 and 601 count as
 * success, 401 as an invalid token, any other code carries its error text in msg.
 */
public class CallModel {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
