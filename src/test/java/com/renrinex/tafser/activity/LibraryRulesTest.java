/*
 * Robolectric tests of the library screen's rules, each starting a ContentServer and the app
 * through Steps, opening the library from the reader and stopping the server at the end. Saving a
 * book sets the view model's book type from the book's name alone. A change to a book whose file
 * is not on the device raises the download-wait flag. A failed download then only lowers the flag,
 * while a finished one also sets the source-change value and makes the data source read from the
 * new book. Binding a library row turns tag markup into coloured text and hides the footnote area.
 */
package com.renrinex.tafser.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.renrinex.baynunah.Steps;
import com.renrinex.core.api.data.TafserBook;
import com.renrinex.core.bean.tafser.AyaAndTafser;
import com.renrinex.core.bean.tafser.TafserWithAya;
import com.renrinex.core.utils.Constants;
import com.renrinex.tafser.R;
import com.renrinex.tafser.adaptor.viewholder.LibraryItemView;

import contentserver.ContentServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibraryRulesTest {
    /**
     * Builds a TafserBook through Gson so the test can set fields by their JSON names (name,
     * file_name, url, category 1) without a constructor. The arguments are pasted into the JSON
     * unescaped, so they must not contain quote or backslash characters.
     */
    static TafserBook book(String name, String file, String url) {
        return new Gson().fromJson("{\"name\":\"" + name + "\",\"file_name\":\"" + file + "\",\"url\":\"" + url + "\",\"category\":1}", TafserBook.class);
    }

    @Test
    public void theBookTypeFollowsTheNameOfTheSavedBook() throws Exception {
        ContentServer server = Steps.server();
        Steps.app();
        LibraryActivity activity = LibraryActivityTest.openLibrary(LibraryActivityTest.openReader());
        LibraryViewModel viewModel = activity.getViewModel();
        int[] types = new int[4];
        String[] names = {"English", "Fran\u00e7ais", "Espanol latino", "تفسير المختصر"};
        for (int i = 0; i < names.length; i++) {
            // Every saved book has the same file, MoyserDB, so only the name differs between
            // saves, and the type is read right after each save.
            viewModel.saveChange(activity, book(names[i], Constants.MoyserDB, ""), 1);
            types[i] = viewModel.getBookType();
        }
        // English gives 2, the two other Latin-script names give 3, and the Arabic name gives 1.
        assertArrayEquals(new int[]{2, 3, 3, 1}, types);
        server.stop();
    }

    @Test
    public void aFinishedDownloadSwitchesTheSourceAndAFailedOneOnlyClosesTheWait() throws Exception {
        ContentServer server = Steps.server();
        Steps.app();
        LibraryActivity activity = LibraryActivityTest.openLibrary(LibraryActivityTest.openReader());
        LibraryViewModel viewModel = activity.getViewModel();
        viewModel.resetObservers();
        // Missing.db is expected to be absent from the server's folders, so the server answers
        // 404. The wait flag must be true at once, false once downloads settle, and the source
        // change must stay null.
        viewModel.onBookChange(activity, book("x", "Missing.db", server.url() + "/files/books/Missing.db"));
        assertTrue(viewModel.getWillDownloadBook().getValue());
        LibraryActivityTest.awaitDownloads();
        assertFalse(viewModel.getWillDownloadBook().getValue());
        assertEquals(null, viewModel.getSourceChange().getValue());

        // Removing any copy on the device forces this change through a real download instead of an
        // existing file.
        activity.getDatabasePath("Saady.db").delete();
        viewModel.onBookChange(activity, book("تفسير السعدي", "Saady.db", server.url() + "/files/books/Saady.db"));
        LibraryActivityTest.awaitDownloads();
        assertTrue(viewModel.getSourceChange().getValue());
        // Reads item 1 of page 1 from the first emission. The expected opening text shows that the
        // data now comes from the downloaded book.
        assertTrue(viewModel.getTafserDataSource().getTafserOfPage(activity, 1).blockingFirst().get(1).getItemText().startsWith("يبدأ العبد"));
        server.stop();
    }

    @Test
    public void tagsAreColouredAndShortFootnotesHidden() throws Exception {
        ContentServer server = Steps.server();
        Steps.app();
        LibraryActivity activity = LibraryActivityTest.openLibrary(LibraryActivityTest.openReader());
        LibraryItemView row = new LibraryItemView(LibraryItemView.Companion.getView(activity, null));
        // The aya and ghareeb text must end up red (0xFFC62828) and the hashia text blue
        // (0xFF1565C0), with all tags stripped from what is shown.
        String text = "<aya>A</aya> <hashia>B</hashia> <card><ghareeb>C</ghareeb></card>";
        row.bindData(activity.getViewModel().getDataRepo(), new AyaAndTafser(new TafserWithAya(1, text, 3, "-", 1, 1, 1, 1), null),
                activity.getViewModel().getTheme(), false, 1, activity);
        Steps.settle(200);
        Spanned shown = (Spanned) ((TextView) row.itemView.findViewById(R.id.libraryitemview_txt_text)).getText();
        // Whitespace is collapsed before comparing, so only the letters and their order are
        // checked, not the spacing the row adds.
        assertEquals("A B C", shown.toString().trim().replaceAll("\\s+", " "));
        int[] colours = new int[3];
        for (int i = 0; i < 3; i++) {
            // Finds each of A, B and C in the shown text and takes the first ForegroundColorSpan
            // covering that one character.
            int at = shown.toString().indexOf("ABC".charAt(i));
            colours[i] = shown.getSpans(at, at + 1, ForegroundColorSpan.class)[0].getForegroundColor();
        }
        assertArrayEquals(new int[]{0xFFC62828, 0xFF1565C0, 0xFFC62828}, colours);
        assertEquals(View.GONE, row.itemView.findViewById(R.id.libraryitemview_lnr_footnote).getVisibility());
        server.stop();
    }
}
