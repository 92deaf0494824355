/*
 * Renders a grid of BoxBean cells, styling each cell by its gridStatus and showing a check icon on
 * at most one chosen cell. The chosen position is kept in the adapter, not in the data. Callers
 * toggle it through setSelectPosition, which redraws the whole list, and convert compares each
 * holder's layoutPosition against it.
 */
package com.elbenia.cleanShoes.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.elbenia.cleanShoes.R
import com.elbenia.cleanShoes.info.BoxBean

class BoxAda(data:MutableList<BoxBean>): BaseQuickAdapter<BoxBean, BaseViewHolder>(R.layout.item_box,data) {

    /**
     * -1 means no cell is selected; it is both the start value and the result of choosing the same
     * cell twice.
     */
    private var mSelectPosition=-1

    /**
     * 重复则取消
     */
    fun setSelectPosition(selectPosition:Int){
        // Toggle: with 4 selected, passing 4 clears to -1, while passing 6 moves the selection to
        // 6.
        mSelectPosition=if (mSelectPosition==selectPosition){
            -1
        }else{
            selectPosition
        }
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: BoxBean?) {
        val position=helper.layoutPosition
        item!!.let {
            val status=it.gridStatus
            // setGone shows the check icon only when this holder's position matches the selection,
            // and otherwise removes it from layout.
            helper.setGone(R.id.select_iv,position==mSelectPosition)
            // Statuses 0 to 3 each set a matching background, state icon, number colour and
            // check-icon colour; any other value sets none of these.
            when(status){
                3->{//已预约
                    helper.itemView.setBackgroundResource(R.drawable.appointment_shape_selector)
                    helper.setImageResource(R.id.box_state_iv,R.drawable.icon_appointment)
                    helper.setTextColor(R.id.box_num_tv,mContext.resources.getColor(R.color.appointment))
                    helper.setImageResource(R.id.select_iv,R.drawable.icon_yellow_select)
                }
                1->{
                    helper.itemView.setBackgroundResource(R.drawable.empty_shape_selector)
                    helper.setImageResource(R.id.box_state_iv,R.drawable.icon_empty)
                    helper.setTextColor(R.id.box_num_tv,mContext.resources.getColor(R.color.empty))
                    helper.setImageResource(R.id.select_iv,R.drawable.icon_green_select)
                }
                0->{
                    helper.itemView.setBackgroundResource(R.drawable.unuse_shape_selector)
                    helper.setImageResource(R.id.box_state_iv,R.drawable.icon_unuse)
                    helper.setTextColor(R.id.box_num_tv,mContext.resources.getColor(R.color.unuse))
                    helper.setImageResource(R.id.select_iv,R.drawable.icon_red_select)
                }
                2->{
                    helper.itemView.setBackgroundResource(R.drawable.use_shape_selector)
                    helper.setImageResource(R.id.box_state_iv,R.drawable.icon_use)
                    helper.setTextColor(R.id.box_num_tv,mContext.resources.getColor(R.color.use))
                    helper.setImageResource(R.id.select_iv,R.drawable.icon_blue_select)
                }
            }
            helper.setText(R.id.box_num_tv,"${it.gridNo}")

        }
    }
}
