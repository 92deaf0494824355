package com.elbenia.cleanShoes.mvp.request;

import java.util.List;

/**
 * Goods to add or, with goodsId, to edit. The price is sent as typed; the extra services are
 * their ids as strings.
 */
public class GoodsBody {
    private String goodsDesc;
    private List<String> goodsExtraServiceIdList;
    private String goodsName;
    private String goodsPicture;
    private String goodsPrice;
    private Integer goodsTypeId;
    private Integer goodsId;

    /**
     * Adding: goodsId stays null.
     */
    public GoodsBody(String goodsDesc, List<String> goodsExtraServiceIdList, String goodsName, String goodsPicture, String goodsPrice, Integer goodsTypeId) {
        this.goodsDesc = goodsDesc;
        this.goodsExtraServiceIdList = goodsExtraServiceIdList;
        this.goodsName = goodsName;
        this.goodsPicture = goodsPicture;
        this.goodsPrice = goodsPrice;
        this.goodsTypeId = goodsTypeId;
    }

    public GoodsBody(String goodsDesc, List<String> goodsExtraServiceIdList, String goodsName, String goodsPicture, String goodsPrice, Integer goodsTypeId, Integer goodsId) {
        this(goodsDesc, goodsExtraServiceIdList, goodsName, goodsPicture, goodsPrice, goodsTypeId);
        this.goodsId = goodsId;
    }
}
