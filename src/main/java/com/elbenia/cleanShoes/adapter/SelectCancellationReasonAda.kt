/*
 * Shows cancellation reason strings with a check icon and checks at most one of them, the row
 * whose layout position equals selectPosition.
 */
package com.elbenia.cleanShoes.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.elbenia.cleanShoes.R

class SelectCancellationReasonAda(data :MutableList<String>) : BaseQuickAdapter<String,BaseViewHolder>(R.layout.item_cancellation_reason,data){
    private var selectPosition = -1
    override fun convert(helper: BaseViewHolder?, item: String?) {
        helper!!.getView<TextView>(R.id.reason_tv).text = item
        var ivCheck = helper.getView<ImageView>(R.id.check_iv)
        ivCheck.isSelected =(selectPosition == helper.layoutPosition)
    }

    /**
     * This redraws every row, so the old check clears when the new one shows; passing -1 clears
     * all of them.
     */
    fun setSelectPosition(selectPosition:Int){
        this.selectPosition = selectPosition
        notifyDataSetChanged()
    }

}
