/*
 * Shows GoodsClassify rows with name, sort order and goods count, and registers the edit and
 * delete buttons as child clicks, so the owning screen handles them through the adapter's
 * child-click listener.
 */
package com.elbenia.cleanShoes.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.elbenia.cleanShoes.R
import com.elbenia.cleanShoes.info.GoodsClassify

class ClassifyAda(data:MutableList<GoodsClassify>):BaseQuickAdapter<GoodsClassify,BaseViewHolder>(R.layout.item_classify,data) {
    override fun convert(helper: BaseViewHolder, item: GoodsClassify?) {
        helper.addOnClickListener(R.id.edit_tv)
            .addOnClickListener(R.id.delete_tv)
            .setText(R.id.classify_name_tv,item!!.goodsTypeName)
            .setText(R.id.position_tv,"${item.goodsTypeSort}")
            .setText(R.id.goods_num_tv,"${item.goodsCount}")

    }
}
