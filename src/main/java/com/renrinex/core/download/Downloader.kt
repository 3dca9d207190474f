/*
 * Runs file downloads through FileDownloader in two ways, with all state kept in the companion
 * object so every caller shares it. The queued path appends to requiredDownloadingFiles and, if no
 * chain is running, downloadFiles fetches the entry at currentFileIndex. Each completion or error
 * advances the index and starts the next entry until the list is used up, then finishDownloading
 * resets everything. The queued path publishes the current file and byte counts through LiveData.
 * The one-off methods report percent and completion through an IProgress callback instead;
 * downloadQuranPages also unzips the archive on a worker thread and deletes it afterwards.
 */
package com.renrinex.core.download

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.renrinex.core.bean.download.DownloadProgress
import com.renrinex.core.bean.download.DownloadedFile
import com.renrinex.core.callback.IProgress
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import java.io.File
import java.io.IOException
import javax.inject.Singleton
import net.lingala.zip4j.ZipFile
import net.lingala.zip4j.progress.ProgressMonitor

@Singleton
class Downloader {

    companion object {
        /**
         * Position in requiredDownloadingFiles of the entry being fetched; only downloadFiles'
         * listener advances it and finishDownloading puts it back to 0.
         */
        var currentFileIndex = 0
        /**
         * Set while a queued chain runs so that further start calls only append instead of
         * starting a second chain.
         */
        var downloadWorking = false
        /**
         * Null means nothing is downloading; DownloadService reacts to both states.
         */
        var currentDownloadingFile = MutableLiveData<DownloadedFile>()
        var currentDownloadProgress = MutableLiveData<DownloadProgress>()
        var requiredDownloadingFiles: MutableList<IAudio> = ArrayList()




        init {
            requiredDownloadingFiles = ArrayList()


        }


        /**
         * If a chain is already running, the appended entry is picked up later, because each step
         * checks the list size again before stopping.
         */
        fun startDownloadFile(file:IAudio) {
            requiredDownloadingFiles.add(file)
            if (!downloadWorking) {
                downloadWorking = true
                downloadFiles()
            }

        }

        fun startDownloadFiles(files:List<IAudio>) {
            requiredDownloadingFiles.addAll(files)
            if (!downloadWorking) {
                downloadWorking = true
                downloadFiles()
            }

        }


        /**
         * wasWorking records whether a queued chain was already running, so this download only
         * clears the flag if it set it itself.
         */
        fun startDownloadFile(file: IAudio,iProgress: IProgress) {
            val wasWorking = downloadWorking
            downloadWorking = true
            var count = 0
            FileDownloader.getImpl().create(file.getFileUrl())
                    .addHeader("Accept-Encoding", "identity")
                    .setPath(file.getLocalPath(), false)
                    .setCallbackProgressTimes(300)
                    .setMinIntervalUpdateSpeed(400)
                    .setListener(object : FileDownloadListener() {
                        override fun warn(task: BaseDownloadTask?) {

                        }

                        // count makes onProgress(1000) fire at most once even if completion is
                        // reported again.
                        override fun completed(task: BaseDownloadTask?) {
                                if(count == 0) {
                                    count += 1
                                    if (!wasWorking) downloadWorking = false
                                    iProgress.onProgress(1000)
                                }
                        }

                        override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {

                        }

                        override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {

                        }

                        override fun error(task: BaseDownloadTask?, e: Throwable?) {
                            Log.d("Error", e?.message + "")
                            if (!wasWorking) downloadWorking = false
                            iProgress.onError(e?.message ?: "")
                        }

                        override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {

                            // Percent of bytes received, e.g. 512 of 2048 gives 0.25 × 100 = 25;
                            // with totalBytes 0 the float division gives NaN or Infinity, which
                            // toInt turns into 0 or Int.MAX_VALUE.
                            iProgress.onProgress(((soFarBytes.toFloat()/totalBytes)*100).toInt())



                    }


                    })
                    .start()


        }

        /**
         * Requires currentFileIndex to be below the list size; otherwise get throws
         * IndexOutOfBoundsException.
         */
        internal fun downloadFiles() {


            // The "identity" header asks the server not to compress the body, and false makes the
            // given local path the target file rather than a folder.
            FileDownloader.getImpl().create(requiredDownloadingFiles.get(currentFileIndex).getFileUrl())
                    .addHeader("Accept-Encoding", "identity")
                    .setPath(requiredDownloadingFiles.get(currentFileIndex).getLocalPath(), false)
                    .setCallbackProgressTimes(300)
                    .setMinIntervalUpdateSpeed(400)
                    .setListener(object : FileDownloadListener() {
                        override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                            Log.d("FileDownloaded : ", "pending")
                        }

                        override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                            Log.d("FileDownloaded : ", "paused")
                        }

                        override fun error(task: BaseDownloadTask, e: Throwable) {
                            Log.d("FileDownloaded :", "error " + e.message)
                            // Skips the failed entry and moves on to the next one.
                            currentFileIndex++
                            if (currentFileIndex >= requiredDownloadingFiles.size) {
                                finishDownloading()
                            } else downloadFiles()
                        }

                        override fun warn(task: BaseDownloadTask) {
                            Log.d("FileDownloaded : ", "warn " + task)

                        }

                        override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                            // Uses setValue, which LiveData allows only on the main thread, so
                            // this listener must be called there.
                            currentDownloadProgress.value = DownloadProgress(soFarBytes,totalBytes)
                            Log.d("FileDownloaded :", "SoFarBytes " + soFarBytes)
                        }

                        // For a batch of 3 entries the index goes 0, 1, 2 and then 3; at 3 it is
                        // no longer below the size, so the chain ends.
                        override fun completed(task: BaseDownloadTask) {
                            Log.d("FileDownloaded :", task.filename)
                            currentFileIndex++
                            if (currentFileIndex >= requiredDownloadingFiles.size) {
                                finishDownloading()
                            } else downloadFiles()
                        }


                    })
                    .start()
            // The index is read again after start(), so this names the entry just started as long
            // as no callback has advanced it yet.
            currentDownloadingFile.value= DownloadedFile(requiredDownloadingFiles.get(currentFileIndex) )


        }

        /**
         * Publishes null (no file downloading), then resets the index, flag and queue for the next
         * batch.
         */
        internal fun finishDownloading() {
            // Publishing null makes DownloadService cancel its notification and leave the
            // foreground.
            currentDownloadingFile.value = null

            downloadWorking = false
            currentFileIndex = 0
            // Finished entries stay in the list until here, so isDownloadingReciter keeps
            // returning true for them until the whole batch ends.
            requiredDownloadingFiles.clear()
        }
        /**
         * contains compares with equals, so matching depends on how the IAudio implementation
         * defines equality.
         */
        fun isDownloadingReciter( audio: IAudio ):Boolean{
            return requiredDownloadingFiles.contains(audio)
        }


    /********************* Use Case for Download One  File***********************/





        fun downloadQuranPages( file: IAudio,iProgress: IProgress ) {
            // Sets the shared flag and current file without checking for a running chain, so the
            // notification switches to this file.
            downloadWorking = true
            currentDownloadingFile.value = DownloadedFile(file)
            FileDownloader.getImpl().create(file.getFileUrl())
                    .addHeader("Accept-Encoding", "identity")
                    .setPath(file.getLocalPath(), false)
                    .setCallbackProgressTimes(300)
                    .setMinIntervalUpdateSpeed(400)
                    .setListener(object : FileDownloadListener() {
                        override fun warn(task: BaseDownloadTask?) {

                        }

                        // 500 is reported once the archive is on disk, before extraction; 1000 is
                        // reported only later by unZipFile.
                        override fun completed(task: BaseDownloadTask?) {
                            iProgress.onProgress(500)

                            downloadWorking = false
                            // Extraction blocks, so it runs on a separate thread, and the current
                            // file is cleared right away; the notification therefore goes away
                            // while unzipping may still be running.
                            Thread { unZipFile(file, iProgress) }.start()
                            currentDownloadingFile.value = null

                        }

                        override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {

                        }

                        override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {

                        }

                        override fun error(task: BaseDownloadTask?, e: Throwable?) {
                            Log.d("Error", e?.message + "")
                            downloadWorking = false
                            currentDownloadingFile.value = null
                            iProgress.onError(e?.message ?: "")
                        }

                        override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {


                            iProgress.onProgress(((soFarBytes.toFloat()/totalBytes)*100).toInt())
                        }


                    })
                    .start()


        }

        /**
         * Creates ".nomedia" in the same folder as the downloaded file; createNewFile leaves an
         * existing file untouched.
         */
        @Throws(IOException::class)
        private fun createNoMediaFile(file:IAudio) {
            val f = File(file.getLocalPath())
            val nomedia = File(f.parent + "/.nomedia")

            nomedia.createNewFile()
        }

        /**
         * Extracts the archive at getLocalPath into getRawayaPath. On success it deletes the
         * archive and reports 1000; on an exception it reports the message through onError.
         */
        fun unZipFile(iAudio: IAudio,iProgress: IProgress) {

            try {
                val zipFile =
                        ZipFile(iAudio.getLocalPath())
                val progressMonitor = zipFile.progressMonitor

                zipFile.extractAll(iAudio.getRawayaPath())

                // extractAll runs in the calling thread here, so the monitor has already returned
                // to READY with a final result when it is checked.
                if (progressMonitor.state === ProgressMonitor.State.READY) {
                    if (progressMonitor.result === ProgressMonitor.Result.ERROR) {
                        if (progressMonitor.exception != null) {
                            progressMonitor.exception.printStackTrace()
                        }
                    } else if (progressMonitor.result === ProgressMonitor.Result.SUCCESS) {
                        File(iAudio.getLocalPath()).delete()
                        // Callbacks are posted to the main looper because this method runs on the
                        // worker thread started in completed.
                        Handler(Looper.getMainLooper()).post { iProgress.onProgress(1000) }

                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
                Handler(Looper.getMainLooper()).post { iProgress.onError(e.message ?: "") }
            }

        }


    }
}
