/*
 * Declares the download, extraction and in-progress check operations on IAudio items, plus two
 * LiveData holders that publish the file currently downloading and its progress.
 */
package com.renrinex.core.reporistory

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.renrinex.core.bean.download.DownloadProgress
import com.renrinex.core.bean.download.DownloadedFile
import com.renrinex.core.callback.IProgress
import com.renrinex.core.download.IAudio

interface IDownloadRepository {

    fun isReciterDownloading(reciters: IAudio): Boolean

    fun extractFile(pages: IAudio, iProgress: IProgress)

    fun downloadFile(file: IAudio, iProgress: IProgress)

    fun downloadFile(file: IAudio)

    /**
     * Takes a Context so the implementation can start the download service before downloading.
     */
    fun downloadPages(pages: IAudio, context: Context, iProgress: IProgress)

    /**
     * current downloading file
     */
    val downloadingFile: MutableLiveData<DownloadedFile>

    /**
     * current downloading progress
     */
    val downloadingProgress: MutableLiveData<DownloadProgress>


}
