/*
 * Lists DeviceBean entries for choosing a device; each item_select_device row shows only
 * deviceName, and this adapter keeps no selection state.
 */
package com.elbenia.cleanShoes.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.elbenia.cleanShoes.R
import com.elbenia.cleanShoes.info.DeviceBean

class ScreenDeviceAda(data :MutableList<DeviceBean>) : BaseQuickAdapter<DeviceBean, BaseViewHolder>(R.layout.item_select_device,data){
    override fun convert(helper: BaseViewHolder?, item: DeviceBean?) {
        helper!!.setText(R.id.device_name_tv,item!!.deviceName)
    }
}
