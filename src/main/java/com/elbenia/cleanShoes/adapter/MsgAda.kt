package com.elbenia.cleanShoes.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.elbenia.cleanShoes.R
import com.elbenia.cleanShoes.info.MessageInfo

class MsgAda (data : List<MessageInfo>) : BaseQuickAdapter<MessageInfo,BaseViewHolder>(R.layout.item_message,data){
    var mState = 0
    override fun convert(helper: BaseViewHolder?, item: MessageInfo?) {
        // The dot (read_iv) shows while readFlag is 0 (unread) and is gone once read; content and
        // sendTime are shown as given.
        helper!!.setGone(R.id.read_iv,item!!.readFlag ==0)
            .setText(R.id.msg_tv,item.content)
            .setText(R.id.msg_time_tv,item.sendTime)
    }

    fun setReadState(state:Int){
        this.mState = state
    }
}
