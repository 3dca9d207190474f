/*
 * Drives the alarm settings screens through Robolectric the way a user would: from the reader's
 * drawer to settings and the alarm list, then into the edit screen and its bottom sheets. Each
 * navigation step clicks a view, then builds the next activity from the intent the shadow
 * application recorded, so every click must come before the matching getNextStartedActivity.
 * Results are checked in three places: the list rows, the QuranAlarmDao of UserData.db, and the
 * PendingIntents held by the shadow AlarmManager.
 */
package com.renrinex.baynunah.ui.setting.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.renrinex.baynunah.R;
import com.renrinex.baynunah.Steps;
import com.renrinex.baynunah.alarm.ITReciver;
import com.renrinex.baynunah.ui.AppStart;
import com.renrinex.baynunah.ui.setting.SettingActivity;
import com.renrinex.baynunah.ui.setting.alarm.edit.EditAlarmActivity;
import com.renrinex.core.bean.alarm.QuranAlarm;
import com.renrinex.core.db.dao.user_data.QuranAlarmDao;
import com.renrinex.core.db.manager.user_data.UserDataDB;
import com.renrinex.core.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;

import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.Calendar;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class AlarmActivityTest {

    /** Reader -> drawer's settings -> alarms, as the app opens them. */
    static ActivityController<AlarmActivity> openAlarms(Application app) {
        // The reader activity from AppStart supplies the drawer, and the settings entry is looked
        // up in its navigation header view, not in the menu.
        NavigationView nav = AppStart.reader().findViewById(R.id.nav_view);
        nav.getHeaderView(0).findViewById(R.id.menu_lnr_setting).performClick();
        // getNextStartedActivity takes the intent off the shadow's queue, so each click is read
        // exactly once, right after it happens.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        settings.findViewById(R.id.setting_lnr_alarms).performClick();
        ActivityController<AlarmActivity> alarms = Robolectric.buildActivity(AlarmActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        // Lets the alarm list load and lay out its rows before callers read them.
        Steps.settle(300);
        return alarms;
    }

    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        return AppStart.row(list, position);
    }

    /** The alarm's PendingIntent (request code = the alarm's ID) as AlarmManager holds it, or null. */
    static ShadowAlarmManager.ScheduledAlarm scheduledAlarm(Context context, int id) {
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // The first alarm matching both request code and action is returned, so a PendingIntent
        // with the same request code but another action is passed over.
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(manager).getScheduledAlarms()) {
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            if (shadowOf(alarm.operation).getRequestCode() == id && ITReciver.TIME_OF_Alarm.equals(intent.getAction())) return alarm;
        }
        return null;
    }

    static boolean scheduled(Context context, int id) {
        return scheduledAlarm(context, id) != null;
    }

    /** The list's last row, once the screen has reloaded the alarms on its return. */
    static RecyclerView.ViewHolder lastRow(RecyclerView list) {
        Steps.settle(100);
        // The last position is the item count minus one, so an empty list asks for position -1.
        return row(list, list.getAdapter().getItemCount() - 1);
    }

    static String text(RecyclerView.ViewHolder row, int id) {
        return ((TextView) row.itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void listShowsBuiltInsAndTheSwitchTurnsAnAlarmOffAndOn() {
        Application app = Steps.app();
        AlarmActivity activity = openAlarms(app).get();
        QuranAlarmDao dao = UserDataDB.getDatabase(app, "UserData.db").quranAlarmDao();
        RecyclerView list = activity.findViewById(R.id.alarmview_rc_list);
        // Row 0 is the built-in daily ward and row 1 al-Kahf; the expected times put the minute
        // first, so "00 : 10" with am is ten in the morning and "00 : 1" with pm is one in the
        // afternoon.
        RecyclerView.ViewHolder ward = row(list, 0);
        assertEquals(app.getString(R.string.daily_ward), text(ward, R.id.alarmitemview_txt_title));
        assertEquals("00 : 10 " + app.getString(R.string.am), text(ward, R.id.alarmitemview_txt_dailytime));
        // The repeat label shown is repeat_range indexed by the stored repeat state: 0 for the
        // ward, 7 for al-Kahf.
        assertEquals(app.getResources().getStringArray(R.array.repeat_range)[0], text(ward, R.id.alarmitemview_txt_dailyrepeat));
        RecyclerView.ViewHolder kahf = row(list, 1);
        assertEquals(app.getString(R.string.sora_kahaf), text(kahf, R.id.alarmitemview_txt_title));
        assertEquals("00 : 1 " + app.getString(R.string.pm), text(kahf, R.id.alarmitemview_txt_dailytime));
        assertEquals(app.getResources().getStringArray(R.array.repeat_range)[7], text(kahf, R.id.alarmitemview_txt_dailyrepeat));

        // Each click flips both the stored status and the AlarmManager entry together; the
        // built-in ward has ID 1.
        ward.itemView.findViewById(R.id.alarmitemview_sw_dailyonoff).performClick();
        assertEquals(0, dao.getAlarmByID(1).getStatus());
        assertFalse(scheduled(app, 1));
        ward.itemView.findViewById(R.id.alarmitemview_sw_dailyonoff).performClick();
        assertEquals(1, dao.getAlarmByID(1).getStatus());
        assertTrue(scheduled(app, 1));
    }

    @Test
    public void addEditAndDeleteAnAlarm() {
        // the afternoon here, where a 12-hour hour field would ring 7:05 at 19:05
        int offset = Math.floorMod(15 - LocalTime.now(ZoneOffset.UTC).getHour(), 24);
        // A UTC hour h gives offset (15 - h) mod 24, and values above 14 are moved down by 24 so
        // the zone stays in -9..+14; at 03 UTC the offset is +12, at 20 UTC it is 19, used as -5,
        // and either way the local clock reads 15.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(offset > 14 ? offset - 24 : offset)));
        Application app = Steps.app();
        ActivityController<AlarmActivity> alarms = openAlarms(app);
        QuranAlarmDao dao = UserDataDB.getDatabase(app, "UserData.db").quranAlarmDao();
        alarms.get().findViewById(R.id.alarmview_btn_add).performClick();
        Intent add = shadowOf(alarms.get()).getNextStartedActivity();
        // The default passed to getIntExtra is 0, so reading -1 shows the add button really sends
        // -1.
        assertEquals(-1, add.getIntExtra(Constants.alarmID, 0));
        EditAlarmActivity edit = Robolectric.buildActivity(EditAlarmActivity.class, add).setup().get();
        ((EditText) edit.findViewById(R.id.editalarm_ed_title)).setText("ورد الفجر");
        ((TimePicker) edit.findViewById(R.id.editalarm_pk_time)).setHour(7);
        ((TimePicker) edit.findViewById(R.id.editalarm_pk_time)).setMinute(5);
        edit.findViewById(R.id.editalarm_lnr_repeat).performClick();
        // Row 3 of the repeat sheet must come back as repeat state 3 and, on the list row, as
        // repeat_range[3].
        row(sheetList(edit, "RepeatFragment", R.id.fgrepeat_rc_list), 3).itemView.performClick();
        edit.findViewById(R.id.editalarm_lnr_sora).performClick();
        // row 0 is "without", row 18 al-Kahf
        row(sheetList(edit, "FahresFragment", R.id.fahresfg_rc_recycler), 18).itemView.findViewById(R.id.soravh_lnr_sora).performClick();
        assertEquals("الكهف", ((TextView) edit.findViewById(R.id.editalarm_txt_sora)).getText().toString());
        edit.findViewById(R.id.editalarm_btn_save).performClick();
        // Saving finishes the edit screen.
        assertTrue(edit.isFinishing());

        QuranAlarm stored = null;
        // Found by name, since the database assigns the new ID; if several match, the last one
        // wins.
        for (QuranAlarm alarm : dao.getAllAlarms()) if (alarm.getName().equals("ورد الفجر")) stored = alarm;
        // Hour, minute, repeat state, sura ID and status are packed into one string so a mismatch
        // shows every field at once; "7:5" is 7:05 unpadded.
        assertEquals("7:5 3 18 1", stored.getHour() + ":" + stored.getMinute() + " " + stored.getRepeatState() + " " + stored.getSoraID() + " " + stored.getStatus());
        Calendar trigger = Calendar.getInstance();
        trigger.setTimeInMillis(scheduledAlarm(app, stored.getID()).triggerAtTime);
        // Read in the shifted default zone set above, the trigger must fall at hour 7, not 19.
        assertEquals("7:5", trigger.get(Calendar.HOUR_OF_DAY) + ":" + trigger.get(Calendar.MINUTE));

        // A pause and resume brings the list back to the foreground so it reloads the alarms.
        alarms.pause().resume();
        RecyclerView list = alarms.get().findViewById(R.id.alarmview_rc_list);
        RecyclerView.ViewHolder added = lastRow(list);
        assertEquals("ورد الفجر", text(added, R.id.alarmitemview_txt_title));
        // 7:05 appears minute first as "05 : 07" with the morning suffix.
        assertEquals("05 : 07 " + app.getString(R.string.am), text(added, R.id.alarmitemview_txt_dailytime));
        assertEquals(app.getResources().getStringArray(R.array.repeat_range)[3], text(added, R.id.alarmitemview_txt_dailyrepeat));
        added.itemView.findViewById(R.id.alarmitemview_lnr_parent).performClick();
        EditAlarmActivity opened = Robolectric.buildActivity(EditAlarmActivity.class, shadowOf(alarms.get()).getNextStartedActivity()).setup().get();
        Steps.settle(300);
        assertEquals("ورد الفجر", ((EditText) opened.findViewById(R.id.editalarm_ed_title)).getText().toString());
        assertEquals(7, ((TimePicker) opened.findViewById(R.id.editalarm_pk_time)).getHour());
        // A user-made alarm can be deleted, so its delete control is enabled.
        assertTrue(opened.findViewById(R.id.editalarm_txt_deleteorcancel).isEnabled());
        opened.findViewById(R.id.editalarm_txt_deleteorcancel).performClick();
        // Deleting removes both the database row and the scheduled PendingIntent.
        assertNull(dao.getAlarmByID(stored.getID()));
        assertFalse(scheduled(app, stored.getID()));

        // list still refers to the alarm screen's RecyclerView; row 0 is the built-in ward.
        row(list, 0).itemView.findViewById(R.id.alarmitemview_lnr_parent).performClick();
        EditAlarmActivity builtIn = Robolectric.buildActivity(EditAlarmActivity.class, shadowOf(alarms.get()).getNextStartedActivity()).setup().get();
        // Built-in alarms cannot be deleted from the edit screen.
        assertFalse(builtIn.findViewById(R.id.editalarm_txt_deleteorcancel).isEnabled());
    }

    @Test
    public void anAlarmAtNoonIsShownAsPm() {
        Application app = Steps.app();
        ActivityController<AlarmActivity> alarms = openAlarms(app);
        alarms.get().findViewById(R.id.alarmview_btn_add).performClick();
        EditAlarmActivity edit = Robolectric.buildActivity(EditAlarmActivity.class, shadowOf(alarms.get()).getNextStartedActivity()).setup().get();
        ((EditText) edit.findViewById(R.id.editalarm_ed_title)).setText("ورد الظهر");
        ((TimePicker) edit.findViewById(R.id.editalarm_pk_time)).setHour(12);
        ((TimePicker) edit.findViewById(R.id.editalarm_pk_time)).setMinute(30);
        // Only title and time are set before saving; repeat and sura keep the screen's defaults.
        edit.findViewById(R.id.editalarm_btn_save).performClick();
        alarms.pause().resume();
        RecyclerView.ViewHolder added = lastRow(alarms.get().findViewById(R.id.alarmview_rc_list));
        // Noon itself must read as afternoon: "30 : 12" followed by the pm string.
        assertEquals("30 : 12 " + app.getString(R.string.pm), text(added, R.id.alarmitemview_txt_dailytime));
    }

    @Test
    public void openSheetsCloseWhenTheEditScreenIsRecreated() {
        Application app = Steps.app();
        ActivityController<AlarmActivity> alarms = openAlarms(app);
        alarms.get().findViewById(R.id.alarmview_btn_add).performClick();
        ActivityController<EditAlarmActivity> edit = Robolectric.buildActivity(EditAlarmActivity.class, shadowOf(alarms.get()).getNextStartedActivity()).setup();
        // Both sheets are opened, and sheetList then fails with a NullPointerException unless the
        // sura sheet is actually showing.
        edit.get().findViewById(R.id.editalarm_lnr_repeat).performClick();
        edit.get().findViewById(R.id.editalarm_lnr_sora).performClick();
        sheetList(edit.get(), "FahresFragment", R.id.fahresfg_rc_recycler);
        // recreate rebuilds the activity as a configuration change would; afterwards no
        // DialogFragment may remain in its fragment manager.
        edit.recreate();
        Steps.settle(300);
        assertTrue(edit.get().getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof DialogFragment));
    }

    private static RecyclerView sheetList(EditAlarmActivity activity, String tag, int listId) {
        // Waits for the sheet's fragment to be committed and its view created before the tag
        // lookup; requireView throws if the sheet has no view.
        Steps.settle(300);
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        return sheet.requireView().findViewById(listId);
    }
}
