package com.elbenia.cleanShoes.mvp.request;

/**
 * Password change of the logged-in user: the current and the new password.
 */
public class ChargePwdBody {
    private String oldPassword;
    private String newPassword;

    public ChargePwdBody(String oldPassword, String newPassword) {
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }
}
