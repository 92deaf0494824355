/*
 * Shows message recharge records with creation time, message count followed by 条, amount with a ¥
 * prefix, and a payment type label.
 */
package com.elbenia.cleanShoes.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.elbenia.cleanShoes.R
import com.elbenia.cleanShoes.info.MsgRechargeRecordBean

class RechargeRecordAda(data :MutableList<MsgRechargeRecordBean>) : BaseQuickAdapter<MsgRechargeRecordBean,BaseViewHolder>(R.layout.item_recharge_record,data) {
    override fun convert(helper: BaseViewHolder?, item: MsgRechargeRecordBean?) {
        // recharge_type_tv is set only for payType 1 or 2; any other value leaves the text the
        // recycled view already held.
        helper!!.setText(R.id.time_tv,item!!.createTime)
            .setText(R.id.msg_num_tv,item.count.toString()+"条")
            .setText(R.id.recharge_money_tv,"¥"+item.amount.toString())
        //交易类型 1余额，2微信
        if (item.payType ==1){
            helper.setText(R.id.recharge_type_tv,"余额")
        }else if (item.payType ==2){
            helper.setText(R.id.recharge_type_tv,"微信")
        }
    }
}
