/*
 * Keeps a foreground notification in step with the shared download state. onCreate observes the
 * file currently being downloaded: a non-null file with a URL shows a notification and puts the
 * service in the foreground, while null removes all notifications and leaves the foreground. Each
 * time a file is shown, notifyDownloadFile also subscribes to the byte progress LiveData and
 * reposts the same notification id with the new values. Both paths create the "MoshafDownloading"
 * channel on Android O and later before using it, so either can run first.
 */
package com.renrinex.core.download

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.Observer
import com.renrinex.core.R

class DownloadService : LifecycleService(){
     /**
      * Lazy, so the use case and its default repository are only created when onCreate first reads
      * them.
      */
     val downloadUsecase by lazy{
        DownloadUsecase()
    }
    override fun onCreate() {
        super.onCreate()


        // Observing with the service as lifecycle owner ties the subscription to the service's
        // lifetime; Downloader sets this value to null when a batch or single download ends.
        downloadUsecase.getDownloadingFile().observe(this, Observer {
            if(it!=null && it.audio.getFileUrl().isNotEmpty()){

                    notifyDownloadFile(it.audio,0)
            }else{
                cancelDownload()
            }
        })
    }

    /**
     * Runs when there is no current file; it tears down the notification shown by
     * notifyDownloadFile.
     */
    private fun cancelDownload(){
        Log.d("Cancel Download ","canceling")
        val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // The channel is created here too, because this method can run before notifyDownloadFile
        // ever has; creating an existing channel again does not duplicate it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel2 = NotificationChannel(
                    "MoshafDownloading",
                    "Channel2 human readable title",
                    NotificationManager.IMPORTANCE_LOW
            )

            channel2.setShowBadge(true)
            channel2.setSound(null, null)
            notificationManager.createNotificationChannel(channel2)
        }
        // Removes every notification this app has posted, not only id 110.
        notificationManager.cancelAll()
        // Passing true also removes the foreground notification, so the service is no longer shown
        // as running in the foreground.
        stopForeground(true)

    }


    private fun notifyDownloadFile(audio: IAudio, progress: Int) {


        // The channel id must match the one registered below, or the notification cannot be shown
        // on Android O and later.
        var  notificationBuilder = NotificationCompat.Builder(this, "MoshafDownloading")
                .setSmallIcon(android.R.drawable.ic_btn_speak_now)
                .setLargeIcon(BitmapFactory.decodeResource(resources, android.R.drawable.btn_radio))
                       .setColor(resources.getColor(R.color.colorPrimaryDark))
                .setSound(null)
                .setContentText(this.resources.getString(R.string.download) + " " + audio.getTitle())
                .setAutoCancel(true)

        if (Build.VERSION.SDK_INT >=
                Build.VERSION_CODES.LOLLIPOP){
            notificationBuilder.setColor(resources.getColor(R.color.colorPrimaryDark))}

        // Starts as an indeterminate bar until the first progress event supplies real numbers.
        notificationBuilder.setProgress(100, 0, true)
        val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel2 = NotificationChannel(
                    "MoshafDownloading",
                    "Channel2 human readable title",
                    NotificationManager.IMPORTANCE_LOW
            )

            channel2.setShowBadge(true)
            channel2.setLockscreenVisibility(
                    Notification.VISIBILITY_PUBLIC
            )
            channel2.setSound(null, null)
            channel2.enableVibration(false)
            notificationManager.createNotificationChannel(channel2)
        }

        // Each new file calls this method again; dropping earlier observers first keeps one
        // subscription, so every progress event posts the notification once.
        downloadUsecase.getDownloadingProgress().removeObservers(this)
        downloadUsecase.getDownloadingProgress().observe(this, Observer {


            // The same builder is reused and reposted under id 110, so the shown notification
            // updates in place instead of stacking new ones.
            notificationBuilder.setProgress(it.total, it.progress, false)
            notificationManager.notify(110, notificationBuilder.build())

        })


        val notification: Notification = notificationBuilder.build()

        notificationManager.notify(110, notification);

        // Uses the same id 110 as notify, making this notification the service's foreground
        // notification.
        startForeground(110, notification)
    }


}
