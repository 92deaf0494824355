/*
 * Multi-select list of CommonTypes labels: each row's check icon mirrors its item's select flag,
 * so any number of rows can be checked, and the caller flips the flags and refreshes to change
 * them.
 */
package com.elbenia.cleanShoes.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.elbenia.cleanShoes.R
import com.elbenia.cleanShoes.info.CommonTypes

class CommonMoreSelectAda(data:MutableList<CommonTypes>):BaseQuickAdapter<CommonTypes,BaseViewHolder>(R.layout.item_remark,data) {
    override fun convert(helper: BaseViewHolder, item: CommonTypes?) {
        helper.getView<TextView>(R.id.remark_tv).text=item!!.label
        helper.getView<ImageView>(R.id.check_iv).isSelected=item.select

    }
}
