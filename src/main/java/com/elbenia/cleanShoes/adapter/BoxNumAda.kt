/*
 * Lists opened boxes from OpenBoxResult items, writing each gridNo into box_num_tv wrapped in
 * full-width brackets, so 12 becomes 【12】.
 */
package com.elbenia.cleanShoes.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.elbenia.cleanShoes.R
import com.elbenia.cleanShoes.info.OpenBoxResult

class BoxNumAda(data:MutableList<OpenBoxResult>):BaseQuickAdapter<OpenBoxResult,BaseViewHolder>(R.layout.item_box_num,
data) {

    override fun convert(helper: BaseViewHolder, item: OpenBoxResult?) {
        helper.setText(R.id.box_num_tv,"【${item!!.gridNo}】")
    }
}
