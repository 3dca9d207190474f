/*
 * Handles incoming Firebase messages by reading title, body and an optional url_link from the data
 * payload and posting a notification. A tap opens the link when one is given, and QuranActivity
 * otherwise.
 */
package com.renrinex.baynunah.messaging

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat

import com.renrinex.baynunah.R
import com.renrinex.baynunah.ui.moshaf.activity.quran.QuranActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // The link is optional. It is null when the data payload has no url_link key.
        val link = remoteMessage.data["url_link"]
        Log.d("Link : ", "Message Notification Link: $link")

        // If the data payload lacks title or body, these throw and no notification is posted.
        val messageTitle = remoteMessage.data["title"]!!
        val messageBody = remoteMessage.data["body"]!!
        sendNotification(messageTitle, messageBody, link)

        // The notification payload is only logged. Its text is never shown.
        if (remoteMessage.notification != null) {
            Log.d("Message : ", "Message Notification Body: " + remoteMessage.notification!!.body)
        }
    }

    private fun sendNotification(messageTitle: String, messageBody: String, link: String?) {

        // Only null or empty links fall back to QuranActivity. A whitespace-only link still
        // becomes an ACTION_VIEW intent.
        val intent = if (link != null && link.isNotEmpty()) {
            Intent(Intent.ACTION_VIEW, Uri.parse(link))
        } else {
            Intent(this, QuranActivity::class.java)
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("FromNotification", 1)

        // The request code is the low 28 bits of the current time, which always fits as a
        // non-negative Int. Messages at different times get separate PendingIntents, so
        // FLAG_UPDATE_CURRENT does not rewrite an earlier one's intent.
        val rand = (System.currentTimeMillis() and 0xfffffff).toInt()
        val pendingIntent = PendingIntent.getActivity(
            this, rand, intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )

        val channelId = getString(R.string.default_notification_channel_id)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder =
            NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.ic_stat_notifications)
                .setContentTitle(messageTitle)
                .setContentText(messageBody)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        //Notifications for Android O
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                "Channel human readable title",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            channel.setShowBadge(true)
            notificationManager.createNotificationChannel(channel)
        }
        // The fixed ID 0 means each new message replaces the last message notification. It does
        // not clash with the ID 110 used by the alarm notifications.
        val id = 0
        notificationManager.notify(id, notificationBuilder.build())
    }
}
