/*
 * Holds a user's ali and wechat bind flags, their _dictText labels and account fields as one
 * Java-serializable value; avatar and nickname fields are nullable Any.
 */
package com.elbenia.cleanShoes.info

import java.io.Serializable

data class ThirdInfo(
    var aliAvatar: Any? = null,
    var aliBindFlag: String = "",
    var aliBindFlag_dictText: String = "",
    var aliNickname: Any? = null,
    var aliUserId: String = "",
    var userId: Int = 0,
    var wechatBindFlag: String = "",
    var wechatBindFlag_dictText: String = "",
    var wechatHeadImgUrl: Any? = null,
    var wechatNickname: Any? = null,
    var wechatOpenid: String = ""
) : Serializable
