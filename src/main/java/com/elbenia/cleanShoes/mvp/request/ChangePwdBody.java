package com.elbenia.cleanShoes.mvp.request;

/**
 * Password change of the logged-in user: the current and the new password.
 */
public class ChangePwdBody {
    private String oldPassword;
    private String newPassword;

    public ChangePwdBody(String oldPassword, String newPassword) {
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }
}
