/*
 * Shows sort options from CommonType with their labels and up or down arrows, and highlights the
 * option whose id, not its list position, equals selectPosition.
 */
package com.elbenia.cleanShoes.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.elbenia.cleanShoes.R
import com.elbenia.cleanShoes.info.CommonType

class SelectSortAda(data :MutableList<CommonType>) : BaseQuickAdapter<CommonType,BaseViewHolder>(R.layout.item_select_sort,data){
    /**
     * This value is compared with item.id, not the layout position: setSelectPosition(3)
     * highlights the item whose id is 3 wherever it sits in the list.
     */
    private var selectPosition = -1
    override fun convert(helper: BaseViewHolder?, item: CommonType?) {
        helper!!.setText(R.id.sort_name_tv,item!!.label)
        helper.itemView.isSelected =(selectPosition == item.id)
        // Ids 1 and 2 get sort_up_selector and ids 3 and 4 get sort_down_selector; any other id
        // keeps the icon from the layout or from a recycled row.
        when(item.id){
            1,2,3,4->{
                when(item.id){
                    1->{
                        helper.setImageResource(R.id.sort_iv, R.drawable.sort_up_selector)
                    }
                    2->{
                        helper.setImageResource(R.id.sort_iv, R.drawable.sort_up_selector)
                    }
                    3->{
                        helper.setImageResource(R.id.sort_iv, R.drawable.sort_down_selector)
                    }
                    4->{
                        helper.setImageResource(R.id.sort_iv, R.drawable.sort_down_selector)
                    }
                }
            }
        }
    }

    fun setSelectPosition(selectPosition:Int){
        this.selectPosition = selectPosition
        notifyDataSetChanged()
    }
}
