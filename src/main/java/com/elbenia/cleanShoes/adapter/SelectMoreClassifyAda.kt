/*
 * Lists GoodsClassify types and takes each row's highlight from that item's own select flag, so
 * several can be highlighted at once, unlike the single position in SelectClassifyAda.
 */
package com.elbenia.cleanShoes.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.elbenia.cleanShoes.R
import com.elbenia.cleanShoes.info.GoodsClassify

class SelectMoreClassifyAda(data :MutableList<GoodsClassify>) : BaseQuickAdapter<GoodsClassify,BaseViewHolder>(R.layout.item_select_classify,data){
    override fun convert(helper: BaseViewHolder?, item: GoodsClassify?) {
        helper!!.setText(R.id.classify_name_tv,item!!.goodsTypeName)
        helper.itemView.isSelected =item.select
    }
}
