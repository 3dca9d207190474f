/*
 * Feeds data-only push messages built by message() into MessagingService and reads the posted
 * notification back from Robolectric's shadow NotificationManager. For each message it checks the
 * title, the text and the intent a tap on the notification would fire. The first message carries a
 * url_link and the second has none. Both are read back as notification 0, so the second message
 * replaces the first rather than adding a second notification.
 */
package com.renrinex.baynunah.messaging;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.renrinex.baynunah.Steps;
import com.renrinex.baynunah.ui.moshaf.activity.quran.QuranActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A push message as the push service hands it to MessagingService. */
@RunWith(RobolectricTestRunner.class)
public class MessagingServiceTest {
    @Test
    public void notificationOpensTheLinkOrElseTheReader() {
        Application app = Steps.app();
        MessagingService service = Robolectric.setupService(MessagingService.class);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

        service.onMessageReceived(message("https://example.org/news"));
        Notification shown = shadowOf(notifications).getNotification(0);
        assertEquals("Title", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Body", shown.extras.getString(Notification.EXTRA_TEXT));
        // getSavedIntent reads the Intent wrapped in the PendingIntent, so the tap target is
        // checked without firing it.
        Intent opens = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, opens.getAction());
        assertEquals("https://example.org/news", opens.getDataString());

        // Without url_link the tap falls back to opening QuranActivity instead of a VIEW of a
        // link.
        service.onMessageReceived(message(null));
        opens = shadowOf(shadowOf(notifications).getNotification(0).contentIntent).getSavedIntent();
        assertEquals(QuranActivity.class.getName(), opens.getComponent().getClassName());
        // Only one notification is left after two messages, because the second replaced the first
        // under id 0.
        assertEquals(1, shadowOf(notifications).size());
    }

    /**
     * Title and body are always set; url_link is added only for a non-null link, so null models a
     * push without a link.
     */
    private static RemoteMessage message(String link) {
        RemoteMessage.Builder builder = new RemoteMessage.Builder("salsalandriod@fcm.googleapis.com")
                .addData("title", "Title").addData("body", "Body");
        if (link != null) {
            builder.addData("url_link", link);
        }
        return builder.build();
    }
}
