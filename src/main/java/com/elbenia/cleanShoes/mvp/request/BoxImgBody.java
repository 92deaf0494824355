/*
 * Request body that links a files string to an order number, with two optional remark fields.
 */
package com.elbenia.cleanShoes.mvp.request;

public class BoxImgBody {
    private String shopRemark;
    private String userRemark;
    /**
     * The files are held as a single String rather than as a collection.
     */
    private String files;
    private String orderNo;
    /**
     * Only files and orderNo are set here. shopRemark and userRemark stay null until their setters
     * are called.
     */
    public BoxImgBody(String files, String orderNo) {
        this.files = files;
        this.orderNo = orderNo;
    }

    public String getFiles() {
        return files;
    }

    public void setFiles(String files) {
        this.files = files;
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
