/*
 * Renders each OrderGoods as an item_order_goods row with its name, quantity as "x" plus count,
 * price, extra services and a product image.
 */
package com.elbenia.cleanShoes.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.elbenia.cleanShoes.R
import com.elbenia.cleanShoes.info.OrderGoods

class OrderGoodsAda(data :MutableList<OrderGoods>) :BaseQuickAdapter<OrderGoods, BaseViewHolder>(R.layout.item_order_goods,data){
    override fun convert(helper: BaseViewHolder?, item: OrderGoods?) {
        // The price prefix here is the full-width ￥, not the ¥ used in OrderClassifyAda.
        helper!!.setText(R.id.goods_name_tv,item!!.goodsName)
            .setText(R.id.goods_num_tv,"x" + item.count)
            .setText(R.id.goods_price_tv,"￥" + item.goodsPrice)
            .setText(R.id.add_server_tv,item.extraServices)

        var ivGoodsImg =  helper.getView<ImageView>(R.id.goods_img_iv)
        // ic_placeholder shows until goodsPicture loads.
        Glide.with(mContext).load(item.goodsPicture).placeholder(R.drawable.ic_placeholder).into(ivGoodsImg)
    }
}
