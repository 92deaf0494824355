/*
 * Binds each AddServer row to item_select_add_server, showing its goodsExtraServiceName and
 * marking the whole row view selected from the item's own select flag, so selection lives in the
 * data list.
 */
package com.elbenia.cleanShoes.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.elbenia.cleanShoes.R
import com.elbenia.cleanShoes.info.AddServer

class AddServerAda(data:MutableList<AddServer>): BaseQuickAdapter<AddServer, BaseViewHolder>(R.layout.item_select_add_server,data) {
    override fun convert(helper: BaseViewHolder?, item: AddServer?) {
        helper!!.setText(R.id.server_name_tv,item!!.goodsExtraServiceName)
        helper.itemView.isSelected=item.select
    }
}
