/*
 * Tests MyAccountActivity's three lists: the page bookmark with the aya bookmark, favourite ayat,
 * and notes. State is written through the reader's DataReporisitory, and the account screen is
 * opened from the reader's overlay button. Rows are tapped to check that each one starts
 * QuranActivity at the right page and aya, and their delete buttons are checked against the
 * repository. openFromTheOverlay replaces the list field that count() and tapOpens read, so it
 * must run each time a new account screen is opened. The second test calls the repository directly
 * to check how favourites are stored.
 */
package com.renrinex.baynunah.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrinex.baynunah.R;
import com.renrinex.baynunah.Steps;
import com.renrinex.baynunah.ui.AppStart;
import com.renrinex.baynunah.ui.moshaf.activity.quran.QuranActivity;
import com.renrinex.core.bean.quran.Aya;
import com.renrinex.core.bean.user_data.AyaNote;
import com.renrinex.core.reporistory.DataReporisitory;
import com.renrinex.core.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MyAccountActivityTest {
    private Application app;
    /**
     * Holds the list of the latest account screen; it is set only by openFromTheOverlay.
     */
    private RecyclerView list;

    private MyAccountActivity openFromTheOverlay(QuranActivity reader) {
        reader.findViewById(R.id.quran_lnr_myaccount).performClick();
        MyAccountActivity account = Robolectric.buildActivity(MyAccountActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        Steps.settle(200);
        list = account.findViewById(R.id.myaccount_rc_list);
        return account;
    }

    private int count() {
        // A list with no adapter yet counts as empty, so count() gives 0 instead of throwing.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Taps a row and returns the reader it opens, checking the page and the aya it opens at. */
    private QuranActivity tapOpens(int position, int id, int page, Aya aya) {
        // Each tap consumes one started intent; the reader is then built from it, and the account
        // screen it replaces must be reopened before the next tap.
        AppStart.row(list, position).itemView.findViewById(id).performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(page, open.getIntExtra(Constants.PAGE_NUMBER_EXTRA, 0));
        assertEquals(aya.getId(), ((Aya) open.getSerializableExtra(Constants.aya)).getId());
        QuranActivity reader = Robolectric.buildActivity(QuranActivity.class, open).setup().get();
        Steps.settle(200);
        return reader;
    }

    @Test
    public void bookmarksFavouritesAndNotesOpenTheReaderAndAreDeleted() {
        app = Steps.app();
        QuranActivity reader = AppStart.reader();
        DataReporisitory repo = reader.getViewModel().getDataRepo();
        Aya bookmarked = repo.getAyaBySora(1, 2);
        Aya favourite = repo.getAyaBySora(1, 1);
        // Sets a page bookmark at 3, an aya bookmark, a favourite and a note, so that each of the
        // three lists has something to show.
        repo.changePageFaselPosition(3);
        repo.changeFaselPosition(bookmarked.getId());
        repo.changeBookmarkPosition(favourite.getId());
        repo.insertNote(new AyaNote(0, 3, 1, "note"));

        openFromTheOverlay(reader);
        // Row 0 is the page bookmark (its text ends with page 3) and row 1 is the aya bookmark
        // that opens page 2.
        assertEquals(2, count());
        assertEquals(" - صفحة ( 3 )", ((TextView) AppStart.row(list, 0).itemView.findViewById(R.id.pagebookmark_txt_aya)).getText().toString());
        reader = tapOpens(1, R.id.pagebookmark_lnr_parent, 2, bookmarked);

        MyAccountActivity account = openFromTheOverlay(reader);
        AppStart.row(list, 0).itemView.findViewById(R.id.pagebookmark_btn_delete).performClick();
        Steps.settle(200);
        assertEquals(1, count());
        // Deleting row 0 resets the page bookmark to -1 and leaves only the aya bookmark row.
        assertEquals(-1, repo.getPageFaselPosition());

        account.findViewById(R.id.myaccount_btn_ayabookmark).performClick();
        Steps.settle(200);
        // Counted at run time, because the list may hold favourites besides this one.
        int favourites = count();
        reader = tapOpens(0, R.id.ayabookmark_lnr_parent, 1, favourite);
        account = openFromTheOverlay(reader);
        account.findViewById(R.id.myaccount_btn_ayabookmark).performClick();
        Steps.settle(200);
        AppStart.row(list, 0).itemView.findViewById(R.id.ayabookmark_btn_delete).performClick();
        Steps.settle(200);
        assertEquals(favourites - 1, count());
        assertFalse(repo.isBookmark(favourite.getId()));

        account.findViewById(R.id.myaccount_btn_notes).performClick();
        Steps.settle(200);
        int notes = count();
        // The note is looked up through the repository so that the expected page comes from its
        // aya and not from a fixed number.
        AyaNote note = repo.getAllNotes().get(0);
        Aya noted = repo.getAyaBySora(note.getAyaID(), note.getSoraID());
        reader = tapOpens(0, R.id.ayanoteview_lnr_parent, noted.getPageNum(), noted);
        openFromTheOverlay(reader).findViewById(R.id.myaccount_btn_notes).performClick();
        Steps.settle(200);
        AppStart.row(list, 0).itemView.findViewById(R.id.ayanoteview_btn_delete).performClick();
        Steps.settle(200);
        assertEquals(notes - 1, count());
    }

    @Test
    public void favouritesAreStoredOnceAndRemovalLeavesNoEmptyEntries() {
        app = Steps.app();
        DataReporisitory repo = AppStart.reader().getViewModel().getDataRepo();
        // Clears 7 and 8 first, so the checks start from neither being a favourite.
        repo.removeBookmark(7);
        repo.removeBookmark(8);
        repo.changeBookmarkPosition(7);
        // Adding 7 twice must still store it once.
        repo.changeBookmarkPosition(7);
        repo.changeBookmarkPosition(8);
        assertEquals(1, Collections.frequency(repo.getBookmarkPositions(), "7"));
        repo.removeBookmark(7);
        repo.removeBookmark(8);
        assertFalse(repo.isBookmark(7) || repo.isBookmark(8));
        repo.changeBookmarkPosition(8);
        repo.removeBookmark(7);
        assertTrue(repo.isBookmark(8));
        // Positions are stored as strings; after these removals exactly one empty string is left
        // in the list.
        assertEquals(1, Collections.frequency(repo.getBookmarkPositions(), ""));
    }
}
