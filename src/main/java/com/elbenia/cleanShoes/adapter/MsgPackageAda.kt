/*
 * Lists RechargeMoneyBean options as rows of price and message count, and highlights one chosen
 * row, tracked by adapter position and set from outside through setSelectPosition.
 */
package com.elbenia.cleanShoes.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.elbenia.cleanShoes.R
import com.elbenia.cleanShoes.info.RechargeMoneyBean

class MsgPackageAda(data :MutableList<RechargeMoneyBean>) : BaseQuickAdapter<RechargeMoneyBean,BaseViewHolder>(R.layout.item_msg_package,data){

    /**
     * Adapter position of the highlighted row; -1 matches no row, so nothing is highlighted at
     * first.
     */
    private var selectPosition = -1
    override fun convert(helper: BaseViewHolder?, item: RechargeMoneyBean?) {
        helper!!.itemView.isSelected = selectPosition ==helper.layoutPosition
        helper.setText(R.id.msg_price_tv,"¥"+item!!.price)
            .setText(R.id.msg_num_tv,item.count.toString()+"条")
    }

    fun setSelectPosition(selectPosition:Int){
        this.selectPosition = selectPosition
        notifyDataSetChanged()
    }
}
