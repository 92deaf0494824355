/*
 * Maps a CommonType label to a function tile's icon and Chinese caption. Six labels are known,
 * covering device, staff, goods, order, goods-type and extra-service management.
 */
package com.elbenia.cleanShoes.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.elbenia.cleanShoes.R
import com.elbenia.cleanShoes.info.CommonType

class FunctionAda(data:MutableList<CommonType>):BaseQuickAdapter<CommonType,BaseViewHolder>(R.layout.item_function,data) {
    override fun convert(helper: BaseViewHolder?, item: CommonType?) {
        // Matching is on the exact label string; an unknown label sets neither icon nor caption.
        when(item!!.label){
            "device"->{
                // helper is dereferenced only inside a matched branch, so a null holder with an
                // unknown label does not throw.
                helper!!.setImageResource(R.id.function_img,R.drawable.icon_device_manage)
                    .setText(R.id.function_name_tv,"设备管理")
            }
            "user"->{
                helper!!.setImageResource(R.id.function_img,R.drawable.icon_user_manage)
                    .setText(R.id.function_name_tv,"员工管理")
            }
            "goods"->{
                helper!!.setImageResource(R.id.function_img,R.drawable.icon_goods_manage)
                    .setText(R.id.function_name_tv,"商品管理")
            }
            "order"->{
                helper!!.setImageResource(R.id.function_img,R.drawable.icon_order_manage)
                    .setText(R.id.function_name_tv,"订单管理")
            }
            "goods_type"->{
                helper!!.setImageResource(R.id.function_img,R.drawable.icon_classify)
                    .setText(R.id.function_name_tv,"商品分类")
            }
            "goods_extra_service"->{
                helper!!.setImageResource(R.id.function_img,R.drawable.icon_add_server)
                    .setText(R.id.function_name_tv,"增值服务")
            }
        }
    }
}
