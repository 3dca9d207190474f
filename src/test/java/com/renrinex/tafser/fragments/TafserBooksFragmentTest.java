/*
 * Robolectric test of choosing a tafser book from the library's book chooser. It seeds category 1
 * with MoyserDB and deletes Saady.db. Picking Saady (position 1) then saves the choice in three
 * settings, renames the library header and shows the waiting dialog until the download ends, after
 * which the shown page reads from the new book. Picking position 0, a book already on the device,
 * shows no dialog, changes the page text after a short settle and sets CategoryDB1 back to
 * MoyserDB. The pick helper opens the chooser, finds its fragment by tag, lays the list out and
 * taps a row.
 */
package com.renrinex.tafser.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrinex.baynunah.Steps;
import com.renrinex.core.db.manager.prefs.SharedPrefsData;
import com.renrinex.core.utils.Constants;
import com.renrinex.tafser.R;
import com.renrinex.tafser.activity.LibraryActivity;
import com.renrinex.tafser.activity.LibraryActivityTest;

import contentserver.ContentServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TafserBooksFragmentTest {
    @Test
    public void aPickedBookIsDownloadedWhileWaitingOrReadAtOnce() throws Exception {
        ContentServer server = Steps.server();
        Application app = Steps.app();
        SharedPrefsData prefs = SharedPrefsData.getInstance(app);
        // Seeds the saved book for category 1, so the chooser starts from MoyserDB and the later
        // CategoryDB1 checks have a known value to change from.
        prefs.changeSetting("CategoryDB1", Constants.MoyserDB);
        prefs.changeSetting("CategoryBookName1", "تفسير المختصر");
        LibraryActivity activity = LibraryActivityTest.openLibrary(LibraryActivityTest.openReader());
        // Without this delete, an earlier copy would let Saady open without a download, and the
        // waiting dialog would not show.
        app.getDatabasePath("Saady.db").delete();

        TafserBooksFragment books = pick(activity, 1);
        assertEquals(activity.getString(R.string.tafser), LibraryActivityTest.text(books.requireView(), R.id.tafserbooks_txt_title));
        RecyclerView list = books.requireView().findViewById(R.id.tafserbooks_rc_books);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("تفسير السعدي", LibraryActivityTest.text(list.findViewHolderForAdapterPosition(1).itemView, R.id.tafserbookitem_txt_name));
        // The pick updates the current tafser file and name as well as the per-category entry for
        // category 1.
        assertEquals("Saady.db", prefs.getSetting(Constants.TafserDB, ""));
        assertEquals("تفسير السعدي", prefs.getSetting(Constants.TafserBookName, ""));
        assertEquals("Saady.db", prefs.getSetting("CategoryDB1", ""));
        assertEquals("تفسير السعدي", ((TextView) activity.findViewById(R.id.library_txt_name)).getText().toString());
        // The dialog is checked before awaitDownloads, while the download is still pending.
        assertTrue(activity.getWaitingDialog().isShowing());

        LibraryActivityTest.awaitDownloads();
        assertTrue(app.getDatabasePath("Saady.db").exists());
        assertFalse(activity.getWaitingDialog().isShowing());
        RecyclerView.ViewHolder row = LibraryActivityTest.row(LibraryActivityTest.shownPage(activity), 1);
        assertTrue(LibraryActivityTest.text(row.itemView, R.id.libraryitemview_txt_text).startsWith("يبدأ العبد"));

        // A book on the device is read at once, without waiting.
        pick(activity, 0);
        assertFalse(activity.getWaitingDialog().isShowing());
        // No download is involved here, so a settle is enough for the page to reload before its
        // text is read.
        Steps.settle(500);
        row = LibraryActivityTest.row(LibraryActivityTest.shownPage(activity), 1);
        assertTrue(LibraryActivityTest.text(row.itemView, R.id.libraryitemview_txt_text).startsWith("أبتدئ قراءتي"));
        assertEquals(Constants.MoyserDB, prefs.getSetting("CategoryDB1", ""));
        server.stop();
    }

    /** Opens the chooser from the book name and taps the book at the given position. */
    static TafserBooksFragment pick(LibraryActivity activity, int position) {
        activity.findViewById(R.id.library_lnr_bookname).performClick();
        Steps.settle(500);
        TafserBooksFragment books = (TafserBooksFragment) activity.getSupportFragmentManager().findFragmentByTag("TafserBooksFragment");
        RecyclerView list = books.requireView().findViewById(R.id.tafserbooks_rc_books);
        // A fixed measure and layout of 1080 by 2000 make the RecyclerView bind its rows. Without
        // a layout, findViewHolderForAdapterPosition returns null and the click below would throw.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tafserbookitem_lnr_parent).performClick();
        return books;
    }
}
