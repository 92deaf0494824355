package com.elbenia.cleanShoes.mvp.request;

/**
 * Password and phone (userName) whose login principals (shops) are asked for.
 */
public class GainMainBody {
    private String password;
    private String userName;

    public GainMainBody(String password, String userName) {
        this.password = password;
        this.userName = userName;
    }
}
