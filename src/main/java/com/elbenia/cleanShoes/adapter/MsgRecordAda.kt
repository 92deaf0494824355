/*
 * Shows SMS send records, one row each, with phone, send time, message type and a status label
 * colored by sendStatus.
 */
package com.elbenia.cleanShoes.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.elbenia.cleanShoes.R
import com.elbenia.cleanShoes.info.MsgSendRecordBean

class MsgRecordAda(data : MutableList<MsgSendRecordBean>) : BaseQuickAdapter<MsgSendRecordBean,BaseViewHolder> (R.layout.item_msg_record,data){
    override fun convert(helper: BaseViewHolder?, item: MsgSendRecordBean?) {
        helper!!.setText(R.id.title_tv,item!!.phone)
            .setText(R.id.time_tv, item.sendTime)
            .setText(R.id.msg_type_tv,item.smsTypeName)
        val tvState = helper.getView<TextView>(R.id.msg_state_tv)
        // sendStatus 1 gives green success text and 0 gives red failure text; any other value
        // leaves the label's text and colors as the recycled view last had them.
        when {
            item.sendStatus == 1 -> {
                tvState.text = "发送成功"
                tvState.setTextColor(Color.parseColor("#2BC67E"))
                // The background is the text color with a 0x29 alpha prefix in #AARRGGBB form,
                // which gives a faint tint of the same hue.
                tvState.setBackgroundColor(Color.parseColor("#292BC67E"))
            }
            item.sendStatus == 0 -> {
                tvState.text = "发送失败"
                tvState.setTextColor(Color.parseColor("#E05050"))
                tvState.setBackgroundColor(Color.parseColor("#29E05050"))
            }
        }
    }
}
