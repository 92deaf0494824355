package com.elbenia.cleanShoes.mvp.request;

/**
 * New account: the person or company name as nickName, password, SMS code and its smsId,
 * and the phone as userName.
 */
public class RegisterBody {
    private String nickName;
    private String password;
    private String smsCode;
    private String smsId;
    private String userName;

    public RegisterBody(String nickName, String password, String smsCode, String smsId, String userName) {
        this.nickName = nickName;
        this.password = password;
        this.smsCode = smsCode;
        this.smsId = smsId;
        this.userName = userName;
    }
}
