/*
 * Checks start-up in two runs. First, a splash is backed out of and destroyed before its delay
 * passes, and no activity may start afterwards. Then a splash that is left alone must start
 * QuranActivity, leave quran_data.db in the app's database directory, schedule exactly two alarms
 * and start ITService.
 */
package com.renrinex.baynunah;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.renrinex.baynunah.alarm.ITService;
import com.renrinex.baynunah.ui.moshaf.activity.quran.QuranActivity;
import com.renrinex.baynunah.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {
    @Test
    public void launcherCopiesDataInsertsAlarmsAndOpensTheReader() {
        Application app = Steps.app();
        // back on the splash before it hands over opens no reader
        ActivityController<SplashActivity> left = Robolectric.buildActivity(SplashActivity.class).setup();
        Steps.settle(1500);
        left.get().onBackPressed();
        left.pause().stop().destroy();
        // The clock is advanced by 3 s after destruction so that any delayed hand-over gets its
        // chance to fire; a null next start then shows that the back press stopped it.
        Steps.advance(3000);
        assertNull(shadowOf(app).getNextStartedActivity());

        Robolectric.buildActivity(SplashActivity.class).setup();
        Steps.settle(1500);
        Steps.advance(3000);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(QuranActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(app.getDatabasePath("quran_data.db").exists());
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // This counts every alarm that AlarmManager holds, so any further alarm scheduled during
        // start-up makes the test fail.
        assertEquals(2, shadowOf(alarms).getScheduledAlarms().size());
        assertEquals(ITService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
