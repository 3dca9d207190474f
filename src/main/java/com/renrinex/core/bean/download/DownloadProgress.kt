/*
 * Holds a download's progress value alongside its total, as two plain integers.
 */
package com.renrinex.core.bean.download

data class DownloadProgress(
    val progress: Int,
    val total: Int
)
