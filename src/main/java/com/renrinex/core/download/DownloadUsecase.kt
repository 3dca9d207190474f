/*
 * Gives callers one entry point for downloads: every call is passed on to an IDownloadRepository,
 * which by default is the shared downloadRepository, and the current file and byte progress come
 * back as that repository's MutableLiveData. It also checks on disk whether the pages of a given
 * rawayah have already been fetched.
 */
package com.renrinex.core.download

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.renrinex.core.bean.download.DownloadProgress
import com.renrinex.core.bean.download.DownloadedFile
import com.renrinex.core.callback.IProgress
import com.renrinex.core.reporistory.IDownloadRepository
import com.renrinex.core.reporistory.downloadRepository
import com.renrinex.core.utils.Constants
import java.io.File

/**
 * Callers can pass another IDownloadRepository; otherwise every use case shares the same default
 * repository and therefore the same LiveData.
 */
class DownloadUsecase (val downloadRepo:IDownloadRepository = downloadRepository){




    fun downloadQuranPages(pages: IAudio, context: Context, iProgress: IProgress){
        downloadRepo.downloadPages(pages,context,iProgress)

    }
    fun getDownloadingFile():MutableLiveData<DownloadedFile>{
        return downloadRepo.downloadingFile
    }

    fun getDownloadingProgress(): MutableLiveData<DownloadProgress> {
        return downloadRepo.downloadingProgress
    }
    fun isPagesReady(context: Context, rawayah: String, pageCount:Int ):Boolean {

        // The path is built by plain string joining, so getAppSdCardPath must end with a separator
        // for this to point inside the app folder.
        val file = File(Constants.getAppSdCardPath(context) + rawayah + "/pages/")
        // listFiles() returns null when the path is not a readable folder, which yields false.
        // Otherwise the check only counts entries: with pageCount 10, a folder holding 10 or more
        // files of any kind passes.
        return file.exists() && file.listFiles() != null && file.listFiles().size >= pageCount
    }



    fun downloadFile(file: IAudio,iProgress: IProgress){
        downloadRepo.downloadFile(file,iProgress)
    }
    fun downloadFile(file: IAudio ){
        downloadRepo.downloadFile(file)
    }


}
