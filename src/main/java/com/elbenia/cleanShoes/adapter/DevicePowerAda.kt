/*
 * Checkbox list of DeviceBean names. Each box writes its state back into item.select and then
 * calls the optional CheckChangeListener, so the owning screen can recompute from the shared list.
 */
package com.elbenia.cleanShoes.adapter

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.elbenia.cleanShoes.R
import com.elbenia.cleanShoes.info.DeviceBean

class DevicePowerAda(data:MutableList<DeviceBean>):BaseQuickAdapter<DeviceBean,BaseViewHolder>(R.layout.item_device_power,data) {

    /**
     * Null until setCheckChangeListener is called; without it, toggles still update item.select.
     */
    var mCheckChangeListener:CheckChangeListener?=null
    fun setCheckChangeListener(checkChangeListener: CheckChangeListener){
        this.mCheckChangeListener=checkChangeListener
    }

    override fun convert(helper: BaseViewHolder, item: DeviceBean?) {
        helper.setText(R.id.device_name_tv,item!!.deviceName)
        val cb=helper.getView<CheckBox>(R.id.check_cb)
        // drop the recycled view's listener so it does not write to the previous item
        cb.setOnCheckedChangeListener(null)
        // Because the listener is null while isChecked is set, restoring state on bind neither
        // writes select nor calls checkChange.
        cb.isChecked= item.select
        cb.setOnCheckedChangeListener { buttonView, isChecked ->
            item.select=isChecked
            mCheckChangeListener?.checkChange()
        }
    }

    interface CheckChangeListener{
        fun checkChange()
    }
}
