/*
 * Single-select list of CommonType labels on item_remark. The adapter keeps one selected position,
 * starting at -1 for none, and marks only the row whose layoutPosition equals it.
 */
package com.elbenia.cleanShoes.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.elbenia.cleanShoes.R
import com.elbenia.cleanShoes.info.CommonType

class CommonSelectAda(data:MutableList<CommonType>):BaseQuickAdapter<CommonType,BaseViewHolder>(R.layout.item_remark,data) {

    private var selectPosition=-1

    override fun convert(helper: BaseViewHolder, item: CommonType?) {

        helper.getView<TextView>(R.id.remark_tv).text=item!!.label
        helper.getView<ImageView>(R.id.check_iv).isSelected=selectPosition==helper.layoutPosition

    }
    /**
     * Unlike BoxAda, passing the current position again keeps it selected; the whole list redraws
     * either way.
     */
    fun setSelectPosition(selectPosition:Int){
        this.selectPosition=selectPosition
        notifyDataSetChanged()
    }
}
