/*
 * Lists extra services with their name and goods count, and each row has edit and delete buttons
 * whose taps go to the adapter's child-click listener.
 */
package com.elbenia.cleanShoes.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.elbenia.cleanShoes.R
import com.elbenia.cleanShoes.info.AddServer

class ServerAda(data : MutableList<AddServer>) : BaseQuickAdapter<AddServer, BaseViewHolder>(R.layout.item_server, data){
    override fun convert(helper: BaseViewHolder?, item: AddServer?) {
        // goodsCount is turned into a String so setText shows the number instead of treating an
        // Int as a string resource id.
        helper!!.addOnClickListener(R.id.edit_tv)
            .addOnClickListener(R.id.delete_tv)
            .setText(R.id.server_name_tv,item!!.goodsExtraServiceName)
            .setText(R.id.goods_num_tv,item.goodsCount.toString())

    }
}
