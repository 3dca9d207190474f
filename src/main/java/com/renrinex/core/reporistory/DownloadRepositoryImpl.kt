/*
 * Implements IDownloadRepository by forwarding every query, download and extraction call unchanged
 * to Downloader and keeping no state of its own. The two LiveData properties return Downloader's
 * own holders on each read, so every instance observes the same current file and progress. Only
 * downloadPages adds a step: it makes sure DownloadService is running before the page download
 * starts.
 */
package com.renrinex.core.reporistory

import android.content.Context
import android.content.Intent

import androidx.lifecycle.MutableLiveData

import com.renrinex.core.bean.download.DownloadProgress
import com.renrinex.core.bean.download.DownloadedFile
import com.renrinex.core.callback.IProgress
import com.renrinex.core.download.DownloadService
import com.renrinex.core.download.Downloader
import com.renrinex.core.download.IAudio
import com.renrinex.core.utils.Utility

class DownloadRepositoryImpl : IDownloadRepository {

    override val downloadingFile: MutableLiveData<DownloadedFile>
        get() = Downloader.currentDownloadingFile

    override val downloadingProgress: MutableLiveData<DownloadProgress>
        get() = Downloader.currentDownloadProgress

    override fun isReciterDownloading(reciters: IAudio) = Downloader.isDownloadingReciter(reciters)

    override fun downloadPages(pages: IAudio, context: Context, iProgress: IProgress) {
        val serviceIntent = Intent(context, DownloadService::class.java)
        // The service is started only if it is not already listed as running, so a repeated call
        // does not send it another start command.
        if (!Utility.isServiceRunning(
                context,
                DownloadService::class.java.name
            )
        ) context.startService(serviceIntent)
        Downloader.downloadQuranPages(pages, iProgress)
    }

    override fun extractFile(pages: IAudio, iProgress: IProgress) {
        Downloader.unZipFile(pages, iProgress)
    }

    override fun downloadFile(file: IAudio, iProgress: IProgress) {
        Downloader.startDownloadFile(file, iProgress)
    }

    override fun downloadFile(file: IAudio) {
        Downloader.startDownloadFile(file)
    }

}
