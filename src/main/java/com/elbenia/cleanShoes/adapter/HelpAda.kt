package com.elbenia.cleanShoes.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.elbenia.cleanShoes.R
import com.elbenia.cleanShoes.info.HelpInfo
import com.elbenia.cleanShoes.widget.SimpleDividerItemDecoration

class HelpAda(data: MutableList<HelpInfo>) : BaseQuickAdapter<HelpInfo, BaseViewHolder>(R.layout.item_help, data) {
    override fun convert(helper: BaseViewHolder, item: HelpInfo?) {
        helper.setText(R.id.head_title_tv, item!!.helpTypeName)
        // Each help group holds its own nested list. A new ExpandAdapter over item.helpList is
        // attached on every bind; the divider is added once per row view.
        val recyclerView = helper.getView<RecyclerView>(R.id.help_recyclerView)
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(
                SimpleDividerItemDecoration(
                    mContext
                )
            )
        }
        val adapter = ExpandAdapter(recyclerView, item.helpList)
        recyclerView.adapter = adapter
    }

}
