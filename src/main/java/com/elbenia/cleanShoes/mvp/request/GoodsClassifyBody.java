/*
 * Request body for a goods category: a name and a sort value, with an optional category id.
 */
package com.elbenia.cleanShoes.mvp.request;

public class GoodsClassifyBody {
    private String goodsTypeName;
    /**
     * The sort value is an Integer, so it can be null instead of defaulting to 0.
     */
    private Integer goodsTypeSort;
    private Integer goodsTypeId;

    /**
     * This form leaves goodsTypeId null.
     */
    public GoodsClassifyBody(String goodsTypeName, Integer goodsTypeSort) {
        this.goodsTypeName = goodsTypeName;
        this.goodsTypeSort = goodsTypeSort;
    }

    /**
     * This form also sets goodsTypeId. The id comes after the sort value, and both are Integer, so
     * the compiler cannot catch the two being swapped.
     */
    public GoodsClassifyBody(String goodsTypeName, Integer goodsTypeSort, Integer goodsTypeId) {
        this.goodsTypeName = goodsTypeName;
        this.goodsTypeSort = goodsTypeSort;
        this.goodsTypeId = goodsTypeId;
    }

    public String getGoodsTypeName() {
        return goodsTypeName;
    }

    public void setGoodsTypeName(String goodsTypeName) {
        this.goodsTypeName = goodsTypeName;
    }

    public Integer getGoodsTypeSort() {
        return goodsTypeSort;
    }

    public void setGoodsTypeSort(Integer goodsTypeSort) {
        this.goodsTypeSort = goodsTypeSort;
    }

    public Integer getGoodsTypeId() {
        return goodsTypeId;
    }

    public void setGoodsTypeId(Integer goodsTypeId) {
        this.goodsTypeId = goodsTypeId;
    }
}
