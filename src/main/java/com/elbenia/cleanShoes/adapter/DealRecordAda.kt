/*
 * Formats DealRecordBean transactions with time, remark, a signed amount and a title.
 */
package com.elbenia.cleanShoes.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.elbenia.cleanShoes.R
import com.elbenia.cleanShoes.info.DealRecordBean

class DealRecordAda(data: MutableList<DealRecordBean>) : BaseQuickAdapter<DealRecordBean, BaseViewHolder>(
    R.layout.item_deal_record,
    data
) {

    override fun convert(helper: BaseViewHolder, item: DealRecordBean?) {
        item!!.let {
            helper.setText(R.id.time_tv, it.createTime)
                .setText(R.id.remark_tv, it.remark)
            // Negative amounts already print their own minus sign; all others get a leading plus,
            // so 5 shows as +5 and zero as +0.
            if (it.amount<0){
                helper.setText(R.id.money_tv,"${it.amount}")
            }else{
                helper.setText(R.id.money_tv,"+${it.amount}")
            }
            // For change types 7, 8 and 9, tradeNo is appended directly to the type name with no
            // separator; every other type shows the name alone.
            if (it.changeType==7||it.changeType==8||it.changeType==9){
                helper.setText(R.id.title_tv,it.changeTypeName+it.tradeNo)
            }else{
                helper.setText(R.id.title_tv,it.changeTypeName)

            }

        }
    }
}
