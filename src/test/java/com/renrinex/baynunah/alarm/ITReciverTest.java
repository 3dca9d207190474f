/*
 * Drives the reminder checks through the repeating tick alarm that ITService registers. start
 * launches the splash, starts the service it requested and empties the khatma table. Each test
 * then writes a reminder due this minute, cancels notifications, sends the tick and reads
 * notification 110. The alarm and khatma tests tap that notification to open QuranActivity and
 * read the page shown. The repeat test checks which status and repeat values post at all, and each
 * test deletes the rows it added.
 */
package com.renrinex.baynunah.alarm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renrinex.baynunah.R;
import com.renrinex.baynunah.Steps;
import com.renrinex.baynunah.ui.moshaf.activity.quran.QuranActivity;
import com.renrinex.baynunah.ui.moshaf.customview.ui.QuranViewHolder;
import com.renrinex.baynunah.ui.splash.SplashActivity;
import com.renrinex.core.bean.alarm.QuranAlarm;
import com.renrinex.core.db.dao.khatma.KhatmaDao;
import com.renrinex.core.db.dao.user_data.QuranAlarmDao;
import com.renrinex.core.db.manager.khatma.KhatmaDB;
import com.renrinex.core.db.manager.user_data.UserDataDB;
import com.torrador.quran.v2.model.Room.Entity.UserData.Khatma.Khatma;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class ITReciverTest {

    /** The app from its launcher; the splash starts ITService, which registers the tick. */
    static Application start() {
        Application app = Steps.app();
        Robolectric.buildActivity(SplashActivity.class).setup();
        Steps.settle(1000);
        Steps.advance(3000);
        // startCommand(0, 1) passes flags 0 and start id 1. The service is built from the intent
        // the splash started, so it runs as if the platform had started it.
        Robolectric.buildService(ITService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        // no plan left by other tests rings now: the khatma reminder shares the alarm's notification id
        KhatmaDB.getDatabase(app, "KhatmaDB.db").khatmaDao().deleteAll();
        return app;
    }

    /** The current time, clear of a minute's last seconds so the alarm stays due while the tick runs. */
    static Calendar now() {
        Calendar now = Calendar.getInstance();
        if (now.get(Calendar.SECOND) >= 55) {
            try {
                // Example: at second 57 it sleeps 4 s, to second 1 of the next minute, so the
                // whole minute is still ahead of the tick.
                Thread.sleep((61 - now.get(Calendar.SECOND)) * 1000L);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            now = Calendar.getInstance();
        }
        return now;
    }

    /** ITService's repeating tick, as AlarmManager holds it. */
    static PendingIntent tick() {
        AlarmManager manager = (AlarmManager) Steps.app().getSystemService(Context.ALARM_SERVICE);
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(manager).getScheduledAlarms()) {
            // Two fields pick the tick out of the other scheduled alarms: the TIME_OF_Alarm action
            // and a 40000 ms interval. With no match, tick returns null and the caller's send
            // throws NullPointerException.
            if (ITReciver.TIME_OF_Alarm.equals(shadowOf(alarm.operation).getSavedIntent().getAction())
                    && alarm.interval == 40000L) return alarm.operation;
        }
        return null;
    }

    public static int shownPage(QuranActivity activity) {
        RecyclerView pager = activity.findViewById(R.id.quran_pager);
        int position = ((LinearLayoutManager) pager.getLayoutManager()).findFirstVisibleItemPosition();
        // The holder at the first visible position reports the page it shows; both casts rely on
        // QuranActivity's pager layout.
        return ((QuranViewHolder) pager.findViewHolderForAdapterPosition(position)).getPagePosition();
    }

    static QuranActivity tap(Application app, Notification notification) throws PendingIntent.CanceledException {
        // Sending the content intent records the started activity, which is then built by hand;
        // settle and a 2 s advance let the reader finish its start-up work.
        notification.contentIntent.send();
        QuranActivity reader = Robolectric.buildActivity(QuranActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        Steps.settle(300);
        Steps.advance(2000);
        return reader;
    }

    static Notification posted(Application app) {
        // Both reminder kinds are looked for under id 110, and the result is null when nothing was
        // posted.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(110);
    }

    static String postedText(Application app) {
        Notification notification = posted(app);
        return notification == null ? null : String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT));
    }

    /**
     * Cancelling first means that a notification left by an earlier step cannot satisfy the next
     * assertion.
     */
    static void clear(Application app) {
        ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
    }

    static QuranAlarm find(QuranAlarmDao dao, String name) {
        for (QuranAlarm alarm : dao.getAllAlarms()) if (alarm.getName().equals(name)) return alarm;
        return null;
    }

    /** An alarm called name, on, repeating daily, for sora 18, due this minute. */
    private static QuranAlarm dueAlarm(QuranAlarmDao dao, String name, Calendar now) {
        // An earlier row with the same name is deleted so that find cannot return a stale one. The
        // re-read returns the row as stored, so its ID can be used for later updates and deletes.
        QuranAlarm old = find(dao, name);
        if (old != null) dao.deleteAlarm(old);
        dao.insertAlarm(new QuranAlarm(0, name, 18, 0, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), 1));
        return find(dao, name);
    }

    @Test
    public void dueAlarmPostsANotificationThatOpensTheSorasPage() throws Exception {
        Application app = start();
        QuranAlarmDao dao = UserDataDB.getDatabase(app, "UserData.db").quranAlarmDao();
        Calendar now = now();
        QuranAlarm alarm = dueAlarm(dao, "تذكير الكهف", now);
        clear(app);
        tick().send();
        Steps.settle(100);
        assertEquals("تذكير الكهف", postedText(app));
        // 293 is the page the reader is expected to show after the sora 18 reminder is tapped.
        assertEquals(293, shownPage(tap(app, posted(app))));
        dao.deleteAlarm(alarm);
    }

    @Test
    public void dueKhatmaPostsANotificationThatOpensTheQuartersPage() throws Exception {
        Application app = start();
        KhatmaDao khatmat = KhatmaDB.getDatabase(app, "KhatmaDB.db").khatmaDao();
        Calendar now = now();
        // 8 quarters a day, one ward read: the current quarter is the 9th (al-Baqarah 142, page 22)
        khatmat.addNewKhatma(new Khatma(0, "", "", "", 1, 8, 30, 8, 240, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), 1));
        clear(app);
        tick().send();
        Steps.settle(100);
        assertEquals(app.getString(R.string.time_of_khatma), postedText(app));
        assertEquals(22, shownPage(tap(app, posted(app))));
        khatmat.deleteAll();
    }

    @Test
    public void repeatStateMatchesTheDayOfTheWeek() throws Exception {
        Application app = start();
        QuranAlarmDao dao = UserDataDB.getDatabase(app, "UserData.db").quranAlarmDao();
        Calendar now = now();
        QuranAlarm alarm = dueAlarm(dao, "تذكير اليوم", now);
        // Example: Sunday's DAY_OF_WEEK 1 gives 2, and Saturday's 7 gives 1.
        int today = now.get(Calendar.DAY_OF_WEEK) % 7 + 1; // Saturday 1 .. Friday 7
        // All 18 combinations are checked. A notification is expected only when status is 1 and
        // repeat is 0 or today's number, so repeat 8 and the numbers of other days must post
        // nothing.
        for (int status = 0; status <= 1; status++) {
            for (int repeat = 0; repeat <= 8; repeat++) {
                // The argument order differs from the constructor's: sora 18 comes after the time,
                // followed by repeat and then status.
                dao.updateAlarm(alarm.getID(), alarm.getName(), alarm.getHour(), alarm.getMinute(), 18, repeat, status);
                clear(app);
                tick().send();
                Steps.settle(50);
                assertEquals("status " + status + " repeat " + repeat, status == 1 && (repeat == 0 || repeat == today),
                        alarm.getName().equals(postedText(app)));
            }
        }
        dao.deleteAlarm(alarm);
    }
}
