package com.elbenia.cleanShoes.mvp.request;

/**
 * The SMS recharge package to pay for by WeChat.
 */
public class RechargeBody {
    private int rechargeConfigId;

    public RechargeBody(int rechargeConfigId) {
        this.rechargeConfigId = rechargeConfigId;
    }
}
