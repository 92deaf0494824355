/*
 * Lists GoodsBean by goodsName and highlights every item whose select flag is true, so several can
 * be selected at once; after changing a flag the caller must notify the adapter so the row
 * redraws.
 */
package com.elbenia.cleanShoes.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.elbenia.cleanShoes.R
import com.elbenia.cleanShoes.info.GoodsBean

class SelectGoodsAda(data :MutableList<GoodsBean>) : BaseQuickAdapter<GoodsBean,BaseViewHolder>(R.layout.item_select_classify,data){
    override fun convert(helper: BaseViewHolder?, item: GoodsBean?) {
        helper!!.setText(R.id.classify_name_tv,item!!.goodsName)
        helper.itemView.isSelected =item.select
    }
}
