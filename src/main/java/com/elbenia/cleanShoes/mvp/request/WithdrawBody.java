package com.elbenia.cleanShoes.mvp.request;

/**
 * Withdrawal of amount to the account of payType (1 WeChat, 2 Alipay).
 */
public class WithdrawBody {
    private Double amount;
    private int payType;

    public WithdrawBody(Double amount, int payType) {
        this.amount = amount;
        this.payType = payType;
    }
}
