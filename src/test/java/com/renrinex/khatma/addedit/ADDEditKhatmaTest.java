/*
 * Drives the khatma add and edit screen from the khatma list, always starting from a list that
 * already holds one plan, and checks the plan stored in KhatmaDB.db. One test makes sure the plan
 * selection sheet does not survive a recreated activity. The other creates a 10-day plan with an
 * alarm, then reopens it to change the time and turn the alarm off.
 */
package com.renrinex.khatma.addedit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.renrinex.baynunah.Steps;
import com.renrinex.core.db.manager.khatma.KhatmaDB;
import com.renrinex.core.utils.Constants;
import com.renrinex.khatma.R;
import com.renrinex.khatma.list.KhatmaListActivity;
import com.renrinex.khatma.list.KhatmaListActivityTest;
import com.renrinex.khatma.type.KhatmaTypeSelection;
import com.torrador.quran.v2.model.Room.Entity.UserData.Khatma.Khatma;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ADDEditKhatmaTest {

    /** The khatma list holding a plan, its add button pressed and the replacing confirmed. */
    private static ActivityController<KhatmaListActivity> addFromList(Application app) {
        // With a plan already listed, the add button asks to replace it, so the dialog is
        // confirmed before the edit screen starts.
        ActivityController<KhatmaListActivity> list = KhatmaListActivityTest.openKhatmat(app, new Khatma(0, "", "", "", 1, 8, 30, 8, 240, 21, 5, 1));
        list.get().findViewById(R.id.khatmalist_btn_add).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.replacekhatma_btn_yes).performClick();
        return list;
    }

    @Test
    public void anOpenPlanSheetClosesWhenTheScreenIsRecreated() {
        ActivityController<KhatmaListActivity> list = addFromList(Steps.app());
        // Built from the intent the confirmed replace started.
        ActivityController<ADDEditKhatma> edit = Robolectric.buildActivity(ADDEditKhatma.class, shadowOf(list.get()).getNextStartedActivity()).setup();
        // Opens the plan selection sheet, tagged KhatmaTypeSelection.
        edit.get().findViewById(R.id.addeditkhatma_lnr_selectkhatma).performClick();
        Steps.settle(300);
        edit.recreate();
        Steps.settle(300);
        // After recreation the sheet must be gone rather than restored by the fragment manager.
        assertNull(edit.get().getSupportFragmentManager().findFragmentByTag("KhatmaTypeSelection"));
    }

    @Test
    public void newPlanReplacesTheOldOneAndEditingChangesTimeAndAlarm() {
        Application app = Steps.app();
        ActivityController<KhatmaListActivity> list = addFromList(app);
        Intent add = shadowOf(list.get()).getNextStartedActivity();
        // The default passed here is -1, so reading 0 shows the extra really is sent as 0.
        assertEquals(0, add.getIntExtra(Constants.alarmID, -1));
        ADDEditKhatma edit = Robolectric.buildActivity(ADDEditKhatma.class, add).setup().get();
        edit.findViewById(R.id.addeditkhatma_lnr_selectkhatma).performClick();
        Steps.settle(300);
        KhatmaTypeSelection plans = (KhatmaTypeSelection) edit.getSupportFragmentManager().findFragmentByTag("KhatmaTypeSelection");
        RecyclerView rows = plans.requireView().findViewById(R.id.khatmaselection_rc_books);
        // The selection sheet lists eleven plans.
        assertEquals(11, rows.getAdapter().getItemCount());
        KhatmaListActivityTest.row(rows, 2).itemView.performClick(); // the 10-day plan
        // Choosing a plan updates the duration label: the khatma word, the day count, then the day
        // word.
        assertEquals(app.getString(R.string.khatma) + " 10 " + app.getString(R.string.day),
                ((TextView) edit.findViewById(R.id.addeditkhatma_txt_khatmaduration)).getText().toString());
        TimePicker time = edit.findViewById(R.id.addeditkhatma_tp_picker);
        time.setHour(6);
        time.setMinute(30);
        ((Switch) edit.findViewById(R.id.addeditkhatma_sw_enablealarm)).setChecked(true);
        edit.findViewById(R.id.addeditkhatma_btn_save).performClick();
        List<Khatma> stored = KhatmaDB.getDatabase(app, "KhatmaDB.db").khatmaDao().getAllKhatmat();
        // Only one plan remains, so saving the new plan replaced the one the list started with.
        assertEquals(1, stored.size());
        Khatma plan = stored.get(0);
        // 24 quarters a day over 10 days covers all 240 quarters; none are done yet, and the alarm
        // flag is 1 at 6:30.
        assertEquals("24x10 0 6:30 1", plan.getQuarter_step() + "x" + plan.getTotal_no_of_days() + " " + plan.getQuarters_done()
                + " " + plan.getHour() + ":" + plan.getMinute() + " " + plan.getAlarm());

        // Resuming reloads the list so the saved plan appears as row 0.
        list.pause().resume();
        Steps.settle(300);
        // Tapping the row's alarm area opens the same screen in edit mode for that plan.
        KhatmaListActivityTest.row(list.get().findViewById(R.id.khatmalist_rc_list), 0).itemView.findViewById(R.id.khatmauseritem_lnr_alarm).performClick();
        ADDEditKhatma change = Robolectric.buildActivity(ADDEditKhatma.class, shadowOf(list.get()).getNextStartedActivity()).setup().get();
        Steps.settle(300);
        time = change.findViewById(R.id.addeditkhatma_tp_picker);
        // The saved hour is loaded back into the picker.
        assertEquals(6, time.getHour());
        time.setHour(21);
        time.setMinute(15);
        ((Switch) change.findViewById(R.id.addeditkhatma_sw_enablealarm)).setChecked(false);
        change.findViewById(R.id.addeditkhatma_btn_save).performClick();
        plan = KhatmaDB.getDatabase(app, "KhatmaDB.db").khatmaDao().getAllKhatmat().get(0);
        // Editing changes the time and turns the alarm flag to 0, but keeps the quarter step of
        // 24.
        assertEquals("24 21:15 0", plan.getQuarter_step() + " " + plan.getHour() + ":" + plan.getMinute() + " " + plan.getAlarm());
    }
}
