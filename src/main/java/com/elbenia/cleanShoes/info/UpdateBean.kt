package com.elbenia.cleanShoes.info

/**
 * Latest app version for the platform asked for: versionCode is compared with the installed
 * one, downloadUrl points at the apk, updateContent lists the changes.
 */
data class UpdateBean(
    var versionCode: Int = 0,
    var versionName: String = "",
    var downloadUrl: String = "",
    var updateContent: String = ""
)
