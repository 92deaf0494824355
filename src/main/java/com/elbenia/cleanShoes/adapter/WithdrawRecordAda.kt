/*
 * Fills each item_withdraw_record row from a withdrawal record: the creation time, the amount with
 * a "+" prefix, the payout channel and a status badge whose text, colour and background all follow
 * auditStatus.
 */
package com.elbenia.cleanShoes.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.elbenia.cleanShoes.R
import com.elbenia.cleanShoes.info.WithdrawRecordBean

class WithdrawRecordAda(data: MutableList<WithdrawRecordBean>) :
    BaseQuickAdapter<WithdrawRecordBean, BaseViewHolder>(R.layout.item_withdraw_record, data) {
    override fun convert(helper: BaseViewHolder?, item: WithdrawRecordBean?) {
        helper!!.setText(R.id.time_tv, item!!.createTime)
        // The amount is concatenated as-is, so an amount of 50 shows as "+50".
        helper.setText(R.id.money_tv, "+" + item.amount)
        // Only payType 1 (WeChat) and 2 (Alipay) set a label; any other value leaves
        // withdraw_type_tv unchanged.
        if (item.payType == 1) {
            helper.setText(R.id.withdraw_type_tv, "微信")
        } else if (item.payType == 2) {
            helper.setText(R.id.withdraw_type_tv, "支付宝")
        }
        // Statuses 1, 2 and 3 mean pending, succeeded and failed; each branch sets colour,
        // background and text together, and other values change nothing.
        when (item.auditStatus) {
            1 -> {
                helper.setTextColor(R.id.withdraw_state_tv, mContext.resources.getColor(R.color.wait_withdraw))
                helper.setBackgroundRes(R.id.withdraw_state_tv, R.drawable.wait_withdraw_shape)
                helper.setText(R.id.withdraw_state_tv, "待审核")
            }
            2 -> {
                helper.setTextColor(R.id.withdraw_state_tv, mContext.resources.getColor(R.color.pass_withdraw))
                helper.setBackgroundRes(R.id.withdraw_state_tv, R.drawable.pass_withdraw_shape)
                helper.setText(R.id.withdraw_state_tv, "提现成功")
            }
            3 -> {
                helper.setTextColor(R.id.withdraw_state_tv, mContext.resources.getColor(R.color.fail_withdraw))
                helper.setBackgroundRes(R.id.withdraw_state_tv, R.drawable.fail_withdraw_shape)
                helper.setText(R.id.withdraw_state_tv, "提现失败")
            }
        }
    }
}
