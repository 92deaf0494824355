/*
 * Request body that carries one extra service as an Integer id and a String name. The constructor
 * sets both fields and plain getters and setters expose them, with no validation.
 */
package com.elbenia.cleanShoes.mvp.request;

public class AddServerBody {
    private Integer goodsExtraServiceId;
    private String goodsExtraServiceName;

    /**
     * The id is an Integer, not an int, so a null id is stored as null rather than becoming 0.
     */
    public AddServerBody(Integer goodsExtraServiceId, String goodsExtraServiceName) {
        this.goodsExtraServiceId = goodsExtraServiceId;
        this.goodsExtraServiceName = goodsExtraServiceName;
    }

    public Integer getGoodsExtraServiceId() {
        return goodsExtraServiceId;
    }

    public void setGoodsExtraServiceId(Integer goodsExtraServiceId) {
        this.goodsExtraServiceId = goodsExtraServiceId;
    }

    public String getGoodsExtraServiceName() {
        return goodsExtraServiceName;
    }

    public void setGoodsExtraServiceName(String goodsExtraServiceName) {
        this.goodsExtraServiceName = goodsExtraServiceName;
    }
}
