/*
 * Builds and posts the app's alarm notifications, titled with the app name, with a tap that fires
 * the caller's PendingIntent. Both methods set up the builder and channel the same way and differ
 * only in their text: the alarm's name, or the khatma string. Both post under the fixed ID 110, so
 * a new call of either method replaces whatever either one posted before. On Android O and later,
 * the channel is created on every call before the notification is posted.
 */
package com.renrinex.baynunah.alarm

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Build

import androidx.core.app.NotificationCompat

import com.renrinex.baynunah.R
import com.renrinex.core.bean.alarm.QuranAlarm

class NotifierManger {


    fun notifyUser(context: Context, quranAlarm: QuranAlarm, pendingIntent: PendingIntent) {
        // The variable is nullable, but it is assigned right below, so it is never null when used.
        var mBuilder: NotificationCompat.Builder? = null
        val largeIcon = BitmapFactory.decodeResource(
            context.resources,
            R.drawable.ic_stat_notifications
        )
        mBuilder = NotificationCompat.Builder(
            context,
            context.getString(R.string.default_notification_channel_id)
        )
            .setSmallIcon(R.drawable.ic_stat_notifications)
            .setLargeIcon(largeIcon)
            .setContentTitle(context.resources.getString(R.string.app_name))
            .setContentIntent(pendingIntent)
            .setColor(context.resources.getColor(R.color.colorPrimaryDark))
            .setContentText(quranAlarm.name)
            .setAutoCancel(true)
        // Set sound
        var defaults = 0
        // The defaults mask holds only DEFAULT_SOUND, so the builder adds no default vibration or
        // lights. On Android O and later, the channel's settings decide sound and vibration
        // instead of these defaults.
        defaults = defaults or Notification.DEFAULT_SOUND

        mBuilder.setDefaults(defaults)
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            mBuilder.setColor(context.resources.getColor(R.color.colorPrimaryDark))
        }


        val mNotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The channel ID must be the same resource string the builder used, or the notification is
        // not shown on O and later. Creating a channel that already exists does not reset the
        // importance the user chose.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                context.getString(R.string.default_notification_channel_id),
                "Channel2 human readable title", NotificationManager.IMPORTANCE_DEFAULT
            )
            channel.setShowBadge(true)
            // Public visibility shows the full text on the lock screen, and vibration is off for
            // everything posted to this channel.
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            channel.enableVibration(false)
            mNotificationManager.createNotificationChannel(channel)
        }
        val notification = mBuilder.build()
        // A fixed ID replaces the previous notification instead of stacking a new one.
        mNotificationManager.notify(110, notification)


    }


    /**
     * Works like notifyUser without needing an alarm. It shares the same channel and ID 110, so it
     * replaces a pending alarm notification, and an alarm notification replaces it.
     */
    fun notifyUserWithKhatma(context: Context, pendingIntent: PendingIntent) {
        var mBuilder: NotificationCompat.Builder? = null
        val largeIcon = BitmapFactory.decodeResource(
            context.resources,
            R.drawable.ic_stat_notifications
        )
        mBuilder = NotificationCompat.Builder(
            context,
            context.getString(R.string.default_notification_channel_id)
        )
            .setSmallIcon(R.drawable.ic_stat_notifications)
            .setLargeIcon(largeIcon)
            .setContentTitle(context.resources.getString(R.string.app_name))
            .setContentIntent(pendingIntent)
            .setColor(context.resources.getColor(R.color.colorPrimaryDark))
                .setContentText(context.getString(R.string.time_of_khatma))
            .setAutoCancel(true)

        // Set sound
        var defaults = 0
        defaults = defaults or Notification.DEFAULT_SOUND

        mBuilder.setDefaults(defaults)
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            mBuilder.setColor(context.resources.getColor(R.color.colorPrimaryDark))
        }


        val mNotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                context.getString(R.string.default_notification_channel_id),
                "Channel2 human readable title", NotificationManager.IMPORTANCE_DEFAULT
            )
            channel.setShowBadge(true)
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            channel.enableVibration(false)
            mNotificationManager.createNotificationChannel(channel)
        }
        val notification = mBuilder.build()
        mNotificationManager.notify(110, notification)


    }
}
