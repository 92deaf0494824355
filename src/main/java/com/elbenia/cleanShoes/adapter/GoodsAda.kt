/*
 * Lists GoodsBean products with name, description, a price prefixed by ￥ and a sales count. It
 * loads the picture with Glide and exposes the shelf and edit buttons as child clicks.
 */
package com.elbenia.cleanShoes.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.elbenia.cleanShoes.R
import com.elbenia.cleanShoes.info.GoodsBean

class GoodsAda(data:MutableList<GoodsBean>):BaseQuickAdapter<GoodsBean,BaseViewHolder>(R.layout.item_goods,data) {
    override fun convert(helper: BaseViewHolder, item: GoodsBean?) {
        helper.addOnClickListener(R.id.lower_shelf_tv)
            .addOnClickListener(R.id.edit_tv)
            .setText(R.id.goods_name_tv, item!!.goodsName)
            .setText(R.id.goods_detail_tv, item.goodsDesc)
            .setText(R.id.goods_price_tv, "￥${item.goodsPrice}")
            .setText(R.id.goods_sales_tv, "销量${item.orderCount}")
        // Only the string "1" makes the button read 下架; any other value, including null, reads 上架.
        if (item.goodsStatus == "1") {
            helper.setText(R.id.lower_shelf_tv, "下架")
        } else {
            helper.setText(R.id.lower_shelf_tv, "上架")
        }
        // The placeholder shows while the picture loads, and Glide.with(mContext) ties the request
        // to that context's lifecycle.
        Glide.with(mContext).load(item.goodsPicture)
            .placeholder(R.drawable.ic_placeholder)
            .into(helper.getView<ImageView>(R.id.goods_img_iv))
    }
}
