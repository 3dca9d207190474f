/*
 * Moves the reader with the controls on its page header and checks the drawer's entries. pick()
 * opens the FahresFragment sheet from a header label and taps one of its rows; goTo() types into
 * the go-to-page dialog; shownPage() reads the page of the holder on screen. opens() presses the
 * menu button, runs slide() frames so the drawer opens, taps an entry and returns the class of the
 * started activity. Night mode and the drawer's side in each language are checked last.
 */
package com.renrinex.baynunah.ui.moshaf.activity.quran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.renrinex.baynunah.R;
import com.renrinex.baynunah.Steps;
import com.renrinex.baynunah.ui.AppStart;
import com.renrinex.baynunah.ui.account.MyAccountActivity;
import com.renrinex.baynunah.ui.fahres_index.activity.FahresActivity;
import com.renrinex.baynunah.ui.fahres_index.fragment.FahresFragment;
import com.renrinex.baynunah.ui.moshaf.activity.search.SearchActivity;
import com.renrinex.baynunah.ui.setting.SettingActivity;
import com.renrinex.core.locale.LocaleHelper;
import com.renrinex.core.utils.Constants;
import com.renrinex.player.activity.PlayerActivity;
import com.renrinex.tafser.activity.LibraryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The header's pickers and page number, and the drawer's entries. */
@RunWith(RobolectricTestRunner.class)
public class GoToPageTest {
    private Application app;
    private QuranActivity reader;

    /**
     * Reads the page from the holder on screen, so it only changes once the pager has settled.
     */
    private int shownPage() {
        return ReaderTest.shownPage(reader).getPagePosition();
    }

    /** Taps a header view of the shown page, then the row of the index sheet it opens. */
    private void pick(int header, int row, int rowView) {
        ReaderTest.shownPage(reader).itemView.findViewById(header).performClick();
        Steps.settle(300);
        FahresFragment sheet = (FahresFragment) reader.getSupportFragmentManager().findFragmentByTag("FahresFragment");
        RecyclerView list = sheet.requireView().findViewById(R.id.fahresfg_rc_recycler);
        AppStart.row(list, row).itemView.findViewById(rowView).performClick();
        // Lets the pager's move finish before the caller reads the shown page.
        Steps.advance(500);
    }

    /** Opens the go-to-page dialog from the page number and types a page; returns the dialog. */
    private Dialog goTo(String page) {
        ReaderTest.shownPage(reader).itemView.findViewById(R.id.quranpage_txt_pageno).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.transfertopage_ed_page)).setText(page);
        dialog.findViewById(R.id.transfertopage_btn_go).performClick();
        Steps.advance(500);
        return dialog;
    }

    @Test
    public void headerPickersAndThePageNumberMoveTheReader() {
        Steps.app();
        reader = ReaderTest.openReader(null).get();
        // Sora row 17 moves to page 293, and juz row 1 moves to page 22.
        pick(R.id.quranpage_txt_sora, 17, R.id.soravh_lnr_sora);
        assertEquals(293, shownPage());
        pick(R.id.quranpage_txt_juza, 1, R.id.jozavh_lnr_parent);
        assertEquals(22, shownPage());
        Dialog dialog = goTo("5");
        assertEquals(5, shownPage());
        assertFalse(dialog.isShowing());
        // 605 is past the last page: a toast appears, the dialog stays open and the reader stays
        // on page 5.
        dialog = goTo("605");
        assertEquals(reader.getString(R.string.please_enter_valid_page), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertEquals(5, shownPage());
    }

    /** Only a whole number from 1 to 604 is a page. */
    @Test
    public void onlyPagesOneTo604AreAccepted() {
        Steps.app();
        reader = ReaderTest.openReader(null).get();
        // Covers zero, one past the end, a negative number, letters and a blank.
        for (String wrong : new String[]{"0", "605", "-3", "abc", " "}) {
            // Reset for each input, so the assertion sees this input's toast and not one left from
            // the previous input.
            ShadowToast.reset();
            assertTrue(goTo(wrong).isShowing());
            assertEquals(reader.getString(R.string.please_enter_valid_page), ShadowToast.getTextOfLatestToast());
        }
        // 604 is the highest page accepted; it closes the dialog and moves the reader.
        assertFalse(goTo("604").isShowing());
        assertEquals(604, shownPage());
        goTo("1");
        assertEquals(1, shownPage());
    }

    private View menu(int id) {
        // The entries live in the navigation view's header layout, not in its menu.
        return ((NavigationView) reader.findViewById(R.id.nav_view)).getHeaderView(0).findViewById(id);
    }

    private boolean drawerOpen() {
        return ((DrawerLayout) reader.findViewById(R.id.drawer_layout)).isDrawerOpen(reader.findViewById(R.id.nav_view));
    }

    /** Frames for the drawer's slide, which moves on only while the screen is drawn. */
    private void slide() {
        // 30 frames of 20 ms, about 600 ms; computeScroll on each frame drives the drawer's
        // settling slide.
        for (int i = 0; i < 30; i++) {
            Steps.advance(20);
            reader.findViewById(R.id.drawer_layout).computeScroll();
        }
        Steps.advance(20);
    }

    private String opens(int id) {
        reader.findViewById(R.id.quran_btn_menu).performClick();
        slide();
        // Checked before tapping, so a slide that never finished fails here and not at a later
        // step.
        assertTrue(drawerOpen());
        menu(id).performClick();
        slide();
        // Consumes one started intent per call.
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void theDrawerOpensEachScreenAndSwitchesNightMode() {
        app = Steps.app();
        // Set before the reader is built, so it lays out right to left.
        LocaleHelper.INSTANCE.changeLocale(Constants.arabicCode, app);
        reader = ReaderTest.openReader(null).get();
        assertEquals(FahresActivity.class.getName(), opens(R.id.menu_lnr_fahres));
        // Tapping an entry also closes the drawer.
        assertFalse(drawerOpen());
        assertEquals(LibraryActivity.class.getName(), opens(R.id.menu_lnr_library));
        assertEquals(MyAccountActivity.class.getName(), opens(R.id.menu_lnr_myaccount));
        assertEquals(PlayerActivity.class.getName(), opens(R.id.menu_lnr_player));
        assertEquals(SearchActivity.class.getName(), opens(R.id.menu_lnr_search));
        assertEquals(SettingActivity.class.getName(), opens(R.id.menu_lnr_setting));

        // Toggling night mode flips the stored flag, finishes the reader and starts a new
        // QuranActivity.
        boolean night = reader.getViewModel().hasNightMode();
        reader.findViewById(R.id.quran_btn_menu).performClick();
        menu(R.id.menu_sw_nightmode).performClick();
        Steps.settle(200);
        assertEquals(!night, reader.getViewModel().hasNightMode());
        assertTrue(reader.isFinishing());
        assertEquals(QuranActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** The drawer sits at the layout's end: the left in Arabic and Urdu (right to left), the right in English. */
    @Test
    public void theDrawerOpensAndClosesOnItsSideInEachLanguage() {
        app = Steps.app();
        // Each language is set before a new reader is built, so each reader lays out its drawer
        // for that language.
        for (String language : new String[]{Constants.urduCode, Constants.englishCode, Constants.arabicCode}) {
            LocaleHelper.INSTANCE.changeLocale(language, app);
            reader = ReaderTest.openReader(null).get();
            assertEquals(SearchActivity.class.getName(), opens(R.id.menu_lnr_search));
            assertFalse(drawerOpen());
        }
    }
}
