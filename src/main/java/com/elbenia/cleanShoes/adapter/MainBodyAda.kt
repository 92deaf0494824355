/*
 * Binds each MainBodyBean to one item_main_body row and shows only its deptName in body_name_tv,
 * while the base adapter supplies the list and recycling.
 */
package com.elbenia.cleanShoes.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.elbenia.cleanShoes.R
import com.elbenia.cleanShoes.info.MainBodyBean

class MainBodyAda(data :List<MainBodyBean>) : BaseQuickAdapter<MainBodyBean, BaseViewHolder>(R.layout.item_main_body,data){
    override fun convert(helper: BaseViewHolder?, item: MainBodyBean?) {
        helper!!.setText(R.id.body_name_tv,item!!.deptName)
    }
}
