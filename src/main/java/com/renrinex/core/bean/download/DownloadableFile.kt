/*
 * Adapts a file's name, id, URL, local path and parent folder to the IAudio interface, with each
 * getter returning one constructor value unchanged.
 */
package com.renrinex.core.bean.download

import com.renrinex.core.download.IAudio

class DownloadableFile(
    val fileName: String,
    val fileId: Int,
    val url: String?,
    val fileLocalPath: String,
    val parentFolder: String
) : IAudio {
    override fun getTitle(): String {
        return fileName;
    }

    override fun getId(): Int {
        return fileId;
    }

    override fun getFileUrl(): String {
        // A null URL is reported as an empty string.
        return url ?: "";
    }

    override fun getLocalPath(): String {
        return fileLocalPath;
    }

    override fun getRawayaPath(): String {
        return parentFolder;
    }
}
