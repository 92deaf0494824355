/*
 * Pairs a file's local path and name with its url, each defaulting to empty.
 */
package com.elbenia.cleanShoes.info

data class UploadInfo(
    var localPath: String = "",
    var fileName: String = "",
    var url: String = ""
)
