/*
 * Drives the settings screen reached from the reader's drawer and checks that its changes reach
 * the reader. A language pick restarts both screens in English, an open language sheet does not
 * survive recreation, and keep-screen-on, page theme and border apply when the reader comes back.
 * reader, settingsFrom and sheet are package-level helpers that SettingLinksTest also uses. The
 * tests change stored preferences through the screens, so the @After method writes the defaults
 * back.
 */
package com.renrinex.baynunah.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.renrinex.baynunah.R;
import com.renrinex.baynunah.Steps;
import com.renrinex.baynunah.ui.moshaf.activity.quran.QuranActivity;
import com.renrinex.baynunah.ui.splash.SplashActivity;
import com.renrinex.core.db.manager.prefs.SharedPrefsData;
import com.renrinex.core.locale.LocaleHelper;
import com.renrinex.core.utils.Constants;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /** The reader, started from the launcher as the app starts it. */
    static ActivityController<QuranActivity> reader() {
        // Follows the same splash-then-reader path as ReaderTest.openReader without extras, but
        // settles longer after building the splash.
        Application app = Steps.app();
        Robolectric.buildActivity(SplashActivity.class).setup();
        Steps.settle(1500);
        Steps.advance(3000);
        Intent next = shadowOf(app).getNextStartedActivity();
        ActivityController<QuranActivity> reader = Robolectric.buildActivity(QuranActivity.class, next).setup();
        Steps.settle(500);
        return reader;
    }

    /** The drawer's settings entry of the reader; the reader stops under the settings screen. */
    static ActivityController<SettingActivity> settingsFrom(ActivityController<QuranActivity> reader) {
        // The settings entry lives in the navigation header, not in the menu. The reader is paused
        // and stopped before settings is built, as if covered, so that tests can later bring it
        // back with restart().resume().
        NavigationView nav = reader.get().findViewById(R.id.nav_view);
        nav.getHeaderView(0).findViewById(R.id.menu_lnr_setting).performClick();
        Intent next = shadowOf(reader.get()).getNextStartedActivity();
        reader.pause().stop();
        ActivityController<SettingActivity> settings = Robolectric.buildActivity(SettingActivity.class, next).setup();
        Steps.settle(200);
        return settings;
    }

    /**
     * Settles first so the dialog's show transaction has committed, then fails with the tag as the
     * message if no fragment has that tag. The cast is unchecked, so a wrong T fails only at the
     * caller's assignment.
     */
    static <T extends DialogFragment> T sheet(SettingActivity activity, String tag) {
        Steps.settle(200);
        @SuppressWarnings("unchecked")
        T sheet = (T) activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag, sheet);
        return sheet;
    }

    /** Puts back the defaults other tests read: Arabic, screen kept on, no border, white page. */
    @After
    public void defaults() {
        // Written straight to SharedPrefsData so that the defaults hold whatever screens a test
        // left open or finished.
        SharedPrefsData prefs = SharedPrefsData.getInstance(Steps.app());
        prefs.changeSetting(Constants.languageCode, Constants.arabicCode);
        prefs.changeSetting(Constants.keepScreenOn, true);
        prefs.changeSetting(Constants.drawBorder, 0);
        prefs.changeSetting(Constants.pageTheme, 1);
        prefs.changeSetting(Constants.pageThemeColor, "#FFFFFF");
    }

    @Test
    public void languagePickRestartsTheSettingsAndTheReaderInEnglish() {
        ActivityController<QuranActivity> reader = reader();
        SettingActivity activity = settingsFrom(reader).get();
        activity.findViewById(R.id.setting_btn_selectlanguage).performClick();
        LanguageSelectionFragment sheet = sheet(activity, "LanguageSelectionFragment");
        sheet.requireView().findViewById(R.id.selectlanguage_txt_english).performClick();

        // The language is stored as soon as English is picked. The settings screen then restarts
        // itself through a started intent, and the test builds that intent to read the English
        // labels.
        assertEquals(Constants.englishCode, LocaleHelper.getLanguage(activity));
        Intent again = shadowOf(activity).getNextStartedActivity();
        SettingActivity english = Robolectric.buildActivity(SettingActivity.class, again).setup().get();
        assertEquals("English", ((Button) english.findViewById(R.id.setting_btn_selectlanguage)).getText().toString());
        assertEquals("Language", ((TextView) english.findViewById(R.id.setting_txt_language)).getText().toString());

        // Bringing back the stopped reader after the language change makes it start a new reader,
        // whose strings then resolve in English.
        reader.restart().resume();
        Intent readerAgain = shadowOf(reader.get()).getNextStartedActivity();
        QuranActivity restarted = Robolectric.buildActivity(QuranActivity.class, readerAgain).setup().get();
        assertEquals("Settings", restarted.getString(R.string.settings));
    }

    @Test
    public void anOpenLanguageSheetClosesWhenTheScreenIsRecreated() {
        ActivityController<SettingActivity> settings = settingsFrom(reader());
        settings.get().findViewById(R.id.setting_btn_selectlanguage).performClick();
        sheet(settings.get(), "LanguageSelectionFragment");
        // recreate() destroys and rebuilds the activity. Afterwards nothing is found under the
        // sheet's tag, so the sheet is not restored.
        settings.recreate();
        Steps.settle(200);
        assertNull(settings.get().getSupportFragmentManager().findFragmentByTag("LanguageSelectionFragment"));
    }

    @Test
    public void keepScreenOnThemeAndBorderReachTheReaderWhenBack() {
        ActivityController<QuranActivity> reader = reader();
        SettingActivity settings = settingsFrom(reader).get();
        Switch keepOn = settings.findViewById(R.id.setting_sw_lockscreen);
        // The switch is flipped from whatever state it had, so the window flag is compared with
        // the opposite of wasOn. Theme 3 is expected to paint the page background with #FCEFE7.
        boolean wasOn = keepOn.isChecked();
        keepOn.performClick();
        settings.findViewById(R.id.setting_img_theme3).performClick();
        settings.findViewById(R.id.setting_btn_back).performClick();
        assertTrue(settings.isFinishing());
        // Theme and keep-screen-on take effect on the same reader once it restarts and resumes,
        // with no new activity started.
        reader.restart().resume();
        Steps.settle(300);
        int flags = reader.get().getWindow().getAttributes().flags;
        assertEquals(!wasOn, (flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertEquals(Color.parseColor("#FCEFE7"), pageBackground(reader.get()));

        // Unlike the theme, a border change makes the returning reader start a fresh reader. The
        // test builds that reader and checks its first pager child for the border view.
        settings = settingsFrom(reader).get();
        Switch border = settings.findViewById(R.id.setting_sw_border);
        boolean bordered = !border.isChecked();
        border.performClick();
        settings.findViewById(R.id.setting_btn_back).performClick();
        reader.restart().resume();
        Intent again = shadowOf(reader.get()).getNextStartedActivity();
        assertEquals(QuranActivity.class.getName(), again.getComponent().getClassName());
        QuranActivity restarted = Robolectric.buildActivity(QuranActivity.class, again).setup().get();
        Steps.settle(300);
        RecyclerView pager = restarted.findViewById(R.id.quran_pager);
        // findViewById returns null when the page layout has no border view, so its presence is
        // compared with the switch's new state.
        assertEquals(bordered, pager.getChildAt(0).findViewById(R.id.quranpage_img_border) != null);
    }

    /**
     * Reads the colour of the first pager child's parent layout. The cast fails if its background
     * is not a plain ColorDrawable.
     */
    private static int pageBackground(QuranActivity reader) {
        RecyclerView pager = reader.findViewById(R.id.quran_pager);
        return ((ColorDrawable) pager.getChildAt(0).findViewById(R.id.QuranPage_parentLay).getBackground()).getColor();
    }
}
