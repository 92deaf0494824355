/*
 * Shows remark strings, each with a check icon, and checks only the row at the adapter position
 * last passed to setSelectPosition.
 */
package com.elbenia.cleanShoes.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.elbenia.cleanShoes.R

class SelectRemarkAda(data :MutableList<String>) : BaseQuickAdapter<String,BaseViewHolder>(R.layout.item_remark,data){
    /**
     * -1 matches no layout position, so no remark is checked until setSelectPosition is called.
     */
    private var selectPosition = -1
    override fun convert(helper: BaseViewHolder?, item: String?) {
            helper!!.getView<TextView>(R.id.remark_tv).text = item
            helper.getView<ImageView>(R.id.check_iv).isSelected =(selectPosition == helper.layoutPosition)
    }

    fun setSelectPosition(selectPosition:Int){
        this.selectPosition = selectPosition
        notifyDataSetChanged()
    }

}
