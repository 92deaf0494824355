/*
 * Lists GoodsClassify types by goodsTypeName and highlights the one row whose layout position
 * matches selectPosition, which starts at -1 so that none is highlighted.
 */
package com.elbenia.cleanShoes.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.elbenia.cleanShoes.R
import com.elbenia.cleanShoes.info.GoodsClassify

class SelectClassifyAda(data :MutableList<GoodsClassify>) : BaseQuickAdapter<GoodsClassify,BaseViewHolder>(R.layout.item_select_classify,data){
    private var selectPosition = -1
    override fun convert(helper: BaseViewHolder?, item: GoodsClassify?) {
        helper!!.setText(R.id.classify_name_tv,item!!.goodsTypeName)
        helper.itemView.isSelected =(selectPosition == helper.layoutPosition)
    }

    /**
     * notifyDataSetChanged rebinds all rows, which clears the previous highlight and sets the new
     * one.
     */
    fun setSelectPosition(selectPosition:Int){
        this.selectPosition = selectPosition
        notifyDataSetChanged()
    }
}
