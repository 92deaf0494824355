/*
 * Shows each DeviceBean with its name, its counts of unused, in-use and reserved boxes, and a
 * status badge. The badge text, colour and background come from two flags checked in order: status
 * first, then deviceOnlineStatus. A disabled device therefore reads 禁用 whatever its online flag
 * says.
 */
package com.elbenia.cleanShoes.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.elbenia.cleanShoes.R
import com.elbenia.cleanShoes.info.DeviceBean

class DeviceAda(data:MutableList<DeviceBean>):BaseQuickAdapter<DeviceBean,BaseViewHolder>(R.layout.item_device,data) {

    override fun convert(helper: BaseViewHolder, item: DeviceBean?) {
        item!!.let {
            helper.setText(R.id.device_name_tv, it.deviceName)
                .setText(R.id.empty_num_tv, "${it.unusedCount}")
                .setText(R.id.use_num_tv, "${it.usingCount}")
                .setText(R.id.appointment_num_tv, "${it.reserveCount}")

            // The badge background is set on this view directly in each branch below, while the
            // text and colour go through the holder.
            val deviceStateTv=helper.getView<TextView>(R.id.device_state_tv)
            //是否禁用/1:可用0:不可用
            if (it.status==1){
                //在线或离线 0:离线1:在线
                if (it.deviceOnlineStatus==1){
                    // Enabled and online gives the 在线 badge in online colours; any
                    // deviceOnlineStatus other than 1 falls to the offline branch.
                    helper.setText(R.id.device_state_tv,"在线")
                        .setTextColor(R.id.device_state_tv,mContext.resources.getColor(R.color.online_txt))
                    deviceStateTv.setBackgroundResource(R.drawable.online_bg)
                }else{
                    helper.setText(R.id.device_state_tv,"离线")
                        .setTextColor(R.id.device_state_tv,mContext.resources.getColor(R.color.unonline_txt))
                    deviceStateTv.setBackgroundResource(R.drawable.off_line_bg)
                }
            }else{
                // Any status other than 1 counts as disabled, not only 0.
                helper.setText(R.id.device_state_tv,"禁用")
                    .setTextColor(R.id.device_state_tv,mContext.resources.getColor(R.color.unuse))
                deviceStateTv.setBackgroundResource(R.drawable.unuser_bg)
            }
        }
    }
}
