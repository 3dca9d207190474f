/*
 * Schedules the repeating broadcast that drives ITReciver's time checks, doing so again each time
 * the service is started.
 */
package com.renrinex.baynunah.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import java.util.Calendar;

public class ITService extends Service {
    @Override
    public void onCreate() {
        super.onCreate();

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        registerAlarm();
        return super.onStartCommand(intent, flags, startId);
    }

    private void registerAlarm() {
        Calendar calendar = Calendar.getInstance();
        Intent intent = new Intent(this, ITReciver.class);
        intent.setAction(ITReciver.TIME_OF_Alarm);
        // A fixed request code and action let the cancel below, and any later start, match this
        // same PendingIntent, so a restart replaces the schedule instead of adding a second one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 192838, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        AlarmManager manager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        manager.cancel(pendingIntent);
        // The first delivery is due now, then roughly every 40 seconds; because the repeat is
        // inexact, the system may shift deliveries.
        manager.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), 40000L, pendingIntent);

    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
