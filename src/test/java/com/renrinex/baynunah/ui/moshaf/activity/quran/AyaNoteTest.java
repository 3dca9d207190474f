/*
 * Adds, edits and rejects aya notes through the UI. noteOf long-presses a point on the page, which
 * opens AyaServicesFragment, and taps its note entry to get EditNoteFragment. save types text into
 * that sheet and taps save. Results are checked in the repository and in the fragment manager.
 * Each test first removes any note already on its aya, so it starts with none.
 */
package com.renrinex.baynunah.ui.moshaf.activity.quran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.widget.EditText;

import com.renrinex.baynunah.R;
import com.renrinex.baynunah.Steps;
import com.renrinex.baynunah.ui.moshaf.fragments.add_edit_note.EditNoteFragment;
import com.renrinex.baynunah.ui.moshaf.fragments.aya_service.AyaServicesFragment;
import com.renrinex.core.bean.user_data.AyaNote;
import com.renrinex.core.reporistory.DataReporisitory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** An aya's note (EditNoteFragment, from the aya's services) is stored in UserData.db. */
@RunWith(RobolectricTestRunner.class)
public class AyaNoteTest {
    private QuranActivity reader;
    private DataReporisitory repo;

    private EditNoteFragment noteOf(int x, int y) {
        // The point is in page coordinates, which PageGestures.onPage converts to the view; the
        // test relies on it lying on the aya that getAyaNote(2, 1) looks up.
        PageGestures.longPress(PageGestures.image(reader), PageGestures.onPage(reader, x, y));
        ((AyaServicesFragment) reader.getSupportFragmentManager().findFragmentByTag("PageServiceFragment"))
                .requireView().findViewById(R.id.ayaservice_lnr_note).performClick();
        Steps.settle(200);
        return (EditNoteFragment) reader.getSupportFragmentManager().findFragmentByTag("EditNoteFragment");
    }

    private void save(EditNoteFragment sheet, String text) {
        ((EditText) sheet.requireView().findViewById(R.id.editnote_ed_text)).setText(text);
        sheet.requireView().findViewById(R.id.editnote_btn_save).performClick();
        Steps.settle(200);
    }

    private void open() {
        Steps.app();
        reader = ReaderTest.openReader(null).get();
        repo = reader.getViewModel().getDataRepo();
    }

    @Test
    public void aNoteIsAddedToAnAyaAndEditedLater() {
        open();
        AyaNote old = repo.getAyaNote(2, 1);
        if (old != null) repo.removeAyaNote(old);
        // Counted before the two saves, so one extra note afterwards shows that the second save
        // replaced the first instead of adding another.
        int notes = repo.getAllNotes().size();

        save(noteOf(400, 520), "first");
        assertEquals("first", repo.getAyaNote(2, 1).getNote());
        // A successful save dismisses the sheet.
        assertNull(reader.getSupportFragmentManager().findFragmentByTag("EditNoteFragment"));

        EditNoteFragment again = noteOf(400, 520);
        // Reopening the same aya fills the field with its stored note.
        assertEquals("first", ((EditText) again.requireView().findViewById(R.id.editnote_ed_text)).getText().toString());
        save(again, "second");
        assertEquals("second", repo.getAyaNote(2, 1).getNote());
        assertEquals(notes + 1, repo.getAllNotes().size());
    }

    /** An empty note is refused with a message and the sheet stays open. */
    @Test
    public void anEmptyNoteIsNotStored() {
        open();
        AyaNote old = repo.getAyaNote(3, 1);
        if (old != null) repo.removeAyaNote(old);

        EditNoteFragment sheet = noteOf(480, 590);
        save(sheet, "");
        // An empty text gives the enter_note_correctly toast, nothing is stored, and the same
        // sheet instance stays attached.
        assertEquals(reader.getString(R.string.enter_note_correctly), ShadowToast.getTextOfLatestToast());
        assertNull(repo.getAyaNote(3, 1));
        assertSame(sheet, reader.getSupportFragmentManager().findFragmentByTag("EditNoteFragment"));
    }
}
