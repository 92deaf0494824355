/*
 * Lists MainBodyBean entries by deptName, with a check icon on the single selected row.
 */
package com.elbenia.cleanShoes.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.elbenia.cleanShoes.R
import com.elbenia.cleanShoes.info.MainBodyBean

class BusinessManageAda(data:MutableList<MainBodyBean>):BaseQuickAdapter<MainBodyBean,BaseViewHolder>(R.layout.item_business,data) {

    //默认选中第一个
    var selectPosition=0
        set(value) {
            // Assigning selectPosition redraws every row, so the old check hides and the new one
            // shows; it starts at 0, the first row.
            field = value
            notifyDataSetChanged()
        }

    override fun convert(helper: BaseViewHolder?, item: MainBodyBean?) {
        helper!!.let {
            // setVisible hides with INVISIBLE, so an unchecked icon still takes up its space.
            it.setVisible(R.id.check_iv,selectPosition==it.layoutPosition)
                .setText(R.id.business_name_tv, item!!.deptName)
        }
    }
}
