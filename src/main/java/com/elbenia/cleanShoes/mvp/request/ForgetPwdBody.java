package com.elbenia.cleanShoes.mvp.request;

/**
 * Password reset by SMS code: the new password, the code, the smsId the code request
 * returned, and the phone number as userName.
 */
public class ForgetPwdBody {
    private String password;
    private String smsCode;
    private String smsId;
    private String userName;

    public ForgetPwdBody(String password, String smsCode, String smsId, String userName) {
        this.password = password;
        this.smsCode = smsCode;
        this.smsId = smsId;
        this.userName = userName;
    }
}
