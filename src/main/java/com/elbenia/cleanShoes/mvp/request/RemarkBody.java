/*
 * Request body that attaches a shop remark to an order number; the user remark stays null until
 * its setter is called.
 */
package com.elbenia.cleanShoes.mvp.request;

public class RemarkBody {
    private String userRemark;
    private String orderNo;
    private String shopRemark;
    /**
     * The arguments run orderNo, then shopRemark. Both are Strings, so swapping them is not caught
     * at compile time.
     */
    public RemarkBody(String orderNo, String shopRemark) {
        this.orderNo = orderNo;
        this.shopRemark = shopRemark;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getShopRemark() {
        return shopRemark;
    }

    public void setShopRemark(String shopRemark) {
        this.shopRemark = shopRemark;
    }

    public String getUserRemark() {
        return userRemark;
    }

    public void setUserRemark(String userRemark) {
        this.userRemark = userRemark;
    }
}
