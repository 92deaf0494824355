/*
 * Binds each staff record into one item_staff row: name, phone and role text, a role badge whose
 * background and colour depend on roleKey, the edit and forbid buttons, and a circular avatar.
 * Taps on edit_tv and forbid_tv are registered as child clicks, so the adapter's child-click
 * listener receives them instead of the row click.
 */
package com.elbenia.cleanShoes.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.elbenia.cleanShoes.R
import com.elbenia.cleanShoes.info.StaffBean

class StaffAda(data: MutableList<StaffBean>) :
    BaseQuickAdapter<StaffBean,
            BaseViewHolder>(R.layout.item_staff, data) {
    override fun convert(helper: BaseViewHolder?, item: StaffBean?) {
        // helper!! and item!! throw if the adapter ever passes null; the later ?. calls on them
        // never see null.
        helper!!.addOnClickListener(R.id.edit_tv)
            ?.addOnClickListener(R.id.forbid_tv)
        // 员工名称
        helper.setText(R.id.user_name_tv, item!!.nickName)
            // 手机号
            .setText(R.id.phone_tv, item?.userName)
            // 角色
            .setText(R.id.user_role_tv, item?.roleName)

        //禁用
        val forbidTv = helper.getView<TextView>(R.id.forbid_tv)
        // 角色
        val roleTv = helper.getView<TextView>(R.id.user_role_tv)
        // equals on a null roleKey returns false, so a record with no key gets the green non-admin
        // style.
        if (item?.roleKey.equals("dept_admin")) {
            roleTv.setBackgroundResource(R.drawable.manager_bg)
            roleTv.setTextColor(Color.parseColor("#3A78F6"))
        } else {
            roleTv.setBackgroundResource(R.drawable.other_role_bg)
            roleTv.setTextColor(Color.parseColor("#2BC67E"))
        }
        // 管理员不显示
        if (item?.adminFlag == "1") {
            // A false second argument makes the view GONE, so rows with adminFlag "1" show neither
            // button, while any other flag, including null, shows both.
            helper?.setGone(R.id.forbid_tv, false)
            helper?.setGone(R.id.edit_tv, false)
        } else {
            helper?.setGone(R.id.forbid_tv, true)
            helper?.setGone(R.id.edit_tv, true)
        }
        //1-正常
        if (item?.status == "1") {
            // Status "1" means normal, so the button offers to disable; any other status,
            // including null, offers to enable and marks the view selected.
            forbidTv.text = "禁用"
            forbidTv.isSelected = false
        } else {
            forbidTv.text = "启用"
            forbidTv.isSelected = true
        }
        // 员工头像
        val iv = helper.getView<ImageView>(R.id.user_head_iv)
        // If the avatar fails to load, me_default_header is shown.
        Glide.with(mContext).load(item?.avatar)
            .circleCrop().error(R.drawable.me_default_header).into(iv)

    }

}
