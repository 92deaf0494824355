/*
 * Shows an order's operation log as a timeline of rows, splits createTime into date and time
 * columns, and offers a picture link only when files is not empty.
 */
package com.elbenia.cleanShoes.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.elbenia.cleanShoes.R
import com.elbenia.cleanShoes.info.OrderOperLog
import com.elbenia.utils.StringUtil

class OrderRecordAda(data :MutableList<OrderOperLog>): BaseQuickAdapter<OrderOperLog, BaseViewHolder>(R.layout.item_order_record, data){
    override fun convert(helper: BaseViewHolder?, item: OrderOperLog?) {
        // The date column is characters 0-9 of createTime and the time column is 11-15, so
        // createTime needs at least 16 characters or substring throws.
        helper!!.setVisible(R.id.line_view, helper.layoutPosition != data.size - 1)//最后一条隐藏分割线
            .setText(R.id.date_tv, item!!.createTime.substring(0, 10))
            .setText(R.id.time_tv,item.createTime.substring(11, 16))
            .setText(R.id.info_tv,item.createBy + " " +item.remark)
            .addOnClickListener(R.id.look_pic_tv)
            .setGone(R.id.look_pic_tv,
            StringUtil.isNotEmpty(item.files))
    }
}
