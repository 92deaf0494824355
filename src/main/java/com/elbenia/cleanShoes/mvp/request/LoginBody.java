package com.elbenia.cleanShoes.mvp.request;

/**
 * Login into one shop (deptId) with the phone as userName; the password is left null for
 * the SMS login, whose code was already checked.
 */
public class LoginBody {
    private int deptId;
    private String password;
    private String userName;

    public LoginBody(int deptId, String password, String userName) {
        this.deptId = deptId;
        this.password = password;
        this.userName = userName;
    }

    public LoginBody(int deptId, String userName) {
        this(deptId, null, userName);
    }
}
