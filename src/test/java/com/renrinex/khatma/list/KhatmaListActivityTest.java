/*
 * Drives the khatma list screen as a user would. openKhatmat empties the khatma database, stores
 * one plan, taps the reader's khatma shortcut and builds the list from the intent Robolectric
 * recorded. The tests then read the first row through row and text, tap its controls, and check
 * both the row's labels and the plan read back by stored. Because openKhatmat leaves exactly one
 * plan, stored can take the first entry and row 0 is that plan.
 */
package com.renrinex.khatma.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrinex.baynunah.Steps;
import com.renrinex.baynunah.ui.AppStart;
import com.renrinex.baynunah.ui.moshaf.activity.quran.QuranActivity;
import com.renrinex.core.db.manager.khatma.KhatmaDB;
import com.renrinex.core.utils.Constants;
import com.renrinex.khatma.R;
import com.renrinex.khatma.addedit.ADDEditKhatma;
import com.torrador.quran.v2.model.Room.Entity.UserData.Khatma.Khatma;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class KhatmaListActivityTest {

    /** Stores plan as the only one, then reader -> khatma, as the app opens it. */
    public static ActivityController<KhatmaListActivity> openKhatmat(Application app, Khatma plan) {
        // Clearing first leaves a single plan in the database, which both stored and row 0 depend
        // on.
        KhatmaDB.getDatabase(app, "KhatmaDB.db").khatmaDao().deleteAll();
        KhatmaDB.getDatabase(app, "KhatmaDB.db").khatmaDao().addNewKhatma(plan);
        // The list is reached through the reader's shortcut, so it gets the intent the reader
        // builds.
        AppStart.reader().findViewById(com.renrinex.baynunah.R.id.quran_lnr_khatma).performClick();
        // Robolectric only records startActivity, so the list is built by hand from the recorded
        // intent.
        ActivityController<KhatmaListActivity> list = Robolectric.buildActivity(KhatmaListActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        // Gives the list time to load the stored plan into its rows before the tests read them.
        Steps.settle(300);
        return list;
    }

    public static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        return AppStart.row(list, position);
    }

    static String text(RecyclerView.ViewHolder row, int id) {
        return ((TextView) row.itemView.findViewById(id)).getText().toString();
    }

    /**
     * Reads the database rather than the row, so assertions check what the screen saved; get(0)
     * throws if no plan is stored.
     */
    static Khatma stored(Application app) {
        return KhatmaDB.getDatabase(app, "KhatmaDB.db").khatmaDao().getAllKhatmat().get(0);
    }

    @Test
    public void listShowsThePlanMarksWardsTogglesTheAlarmAndOpensTheReading() {
        Application app = Steps.app();
        // 8 quarters a day, one ward read: this ward runs from the 9th quarter to the end of the 16th
        KhatmaListActivity activity = openKhatmat(app, new Khatma(0, "", "", "", 1, 8, 30, 8, 240, 21, 5, 1)).get();
        RecyclerView list = activity.findViewById(R.id.khatmalist_rc_list);
        RecyclerView.ViewHolder plan = row(list, 0);
        String aya = app.getString(R.string.aya) + " ";
        // The start label is the sora name from one view plus the aya label and number from the
        // other, joined here with a space.
        assertEquals("البقرة " + aya + "142", text(plan, R.id.khatmauseritem_txt_sorastart) + " " + text(plan, R.id.khatmauseritem_txt_ayastart));
        assertEquals("البقرة " + aya + "252", text(plan, R.id.khatmauseritem_txt_soraend) + " " + text(plan, R.id.khatmauseritem_txt_ayaend));
        assertEquals("05 : 9 " + app.getString(R.string.pm), text(plan, R.id.khatmauseritem_txt_time));
        ProgressBar progress = plan.itemView.findViewById(R.id.khatmauseritem_pr_progress);
        // The bar's maximum is the plan's full quarter count, 240.
        assertEquals("16/240", progress.getProgress() + "/" + progress.getMax());

        plan.itemView.findViewById(R.id.khatmauseritem_btn_warddone).performClick();
        Steps.settle(200);
        // After the tap the stored count is 16, and the row's next start moves to aya 253, one
        // past the old end at 252.
        assertEquals(16, stored(app).getQuarters_done());
        assertEquals(aya + "253", text(row(list, 0), R.id.khatmauseritem_txt_ayastart));

        // One click on the switch stores the alarm as 0.
        row(list, 0).itemView.findViewById(R.id.khatmauseritem_sw_alarm).performClick();
        assertEquals(0, stored(app).getAlarm());

        row(list, 0).itemView.findViewById(R.id.khatmauseritem_lnr_alarm).performClick();
        // Tapping the alarm area opens the editor for this plan, passing its stored id under
        // Constants.alarmID.
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(ADDEditKhatma.class.getName(), edit.getComponent().getClassName());
        assertEquals(stored(app).getId(), edit.getIntExtra(Constants.alarmID, 0));

        row(list, 0).itemView.performClick();
        Intent read = shadowOf(activity).getNextStartedActivity();
        // The reading intent is checked by the activity it resolves to, so the check holds whether
        // the intent names the class or only matches it.
        assertEquals(QuranActivity.class.getName(), app.getPackageManager().resolveActivity(read, 0).activityInfo.name);
        assertEquals(42, read.getIntExtra(Constants.PAGE_NUMBER_EXTRA, 0)); // the 17th quarter: al-Baqarah 253
    }

    @Test
    public void wardsAdvanceByTheStepUntilAllQuartersAreRead() {
        Application app = Steps.app();
        // A plan whose step is 80 of 240 quarters, so three ward taps finish it: 80, then 160,
        // then 240.
        KhatmaListActivity activity = openKhatmat(app, new Khatma(0, "", "", "", 1, 80, 3, 0, 240, 21, 5, 1)).get();
        // While an unfinished plan exists, adding asks first; answering no leaves the list without
        // starting the editor.
        activity.findViewById(R.id.khatmalist_btn_add).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.replacekhatma_btn_no).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        RecyclerView list = activity.findViewById(R.id.khatmalist_rc_list);
        for (int done = 80; done <= 240; done += 80) {
            row(list, 0).itemView.findViewById(R.id.khatmauseritem_btn_warddone).performClick();
            Steps.settle(200);
            assertEquals(done, stored(app).getQuarters_done());
        }
        // Once all 240 quarters are stored, the ward button is disabled.
        assertFalse(row(list, 0).itemView.findViewById(R.id.khatmauseritem_btn_warddone).isEnabled());

        // With the plan finished, add goes straight to the editor with no question asked.
        activity.findViewById(R.id.khatmalist_btn_add).performClick();
        Intent add = shadowOf(activity).getNextStartedActivity();
        assertEquals(ADDEditKhatma.class.getName(), add.getComponent().getClassName());
        // The default of -1 would come back if the extra were missing, so 0 shows the editor is
        // sent id 0 explicitly.
        assertEquals(0, add.getIntExtra(Constants.alarmID, -1));
        // Passes if no dialog was shown this time or the earlier one is closed.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }
}
