/*
 * Checks what a long press on an aya does: it highlights the aya and opens AyaServicesFragment,
 * whose favourite and bookmark toggles, library, recitation, note and share entries are each
 * exercised. services() long-presses the second aya through PageGestures and returns the sheet's
 * view; later steps call it again to get a fresh sheet. A second test checks that open dialogs and
 * the share preview are not restored when the activity is recreated. The last test calls
 * QuranPageGestureListener directly to check hit-testing against a scaled page.
 */
package com.renrinex.baynunah.ui.moshaf.activity.quran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import com.renrinex.baynunah.R;
import com.renrinex.baynunah.Steps;
import com.renrinex.baynunah.ui.moshaf.activity.quran.preview.PreviewShare;
import com.renrinex.baynunah.ui.moshaf.customview.ui.QuranPageImage;
import com.renrinex.baynunah.ui.moshaf.fragments.add_edit_note.EditNoteFragment;
import com.renrinex.baynunah.ui.moshaf.fragments.aya_service.AyaServicesFragment;
import com.renrinex.core.bean.quran.Aya;
import com.renrinex.core.bean.rectangle.AyaRectangle;
import com.renrinex.core.reporistory.DataReporisitory;
import com.renrinex.core.utils.Constants;
import com.renrinex.core.utils.QuranPageGestureListener;
import com.renrinex.tafser.activity.LibraryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A long press on an aya highlights it and opens its services. */
@RunWith(RobolectricTestRunner.class)
public class AyaServicesTest {
    private QuranActivity reader;

    private View services() {
        PageGestures.longPress(PageGestures.image(reader), PageGestures.ayaTwo(reader));
        return ((AyaServicesFragment) reader.getSupportFragmentManager().findFragmentByTag("PageServiceFragment")).requireView();
    }

    /**
     * Compares icons by the resource id the ImageView's drawable was created from.
     */
    private static int icon(View sheet, int id) {
        return shadowOf(((ImageView) sheet.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void longPressHighlightsTheAyaAndItsServicesAct() {
        Application app = Steps.app();
        reader = ReaderTest.openReader(null).get();
        DataReporisitory repo = reader.getViewModel().getDataRepo();
        Aya aya = repo.getAyaBySora(2, 1);
        // Clears the favourite and the aya bookmark first, so that the first tap on each turns it
        // on.
        repo.removeBookmark(aya.getId());
        repo.changeFaselPosition(-1);

        View sheet = services();
        // The first selected rectangle belongs to sora 1, aya 2, the aya that was pressed.
        AyaRectangle lit = ((QuranPageImage) PageGestures.image(reader)).getRectanglesSelected().get(0);
        assertEquals("1:2", lit.getSoraID() + ":" + lit.getAyaNum());

        sheet.findViewById(R.id.ayaservice_lnr_favourite).performClick();
        assertTrue(repo.isBookmark(aya.getId()));
        assertEquals(R.drawable.ic_favourite, icon(sheet, R.id.ayaservice_img_favourite));
        sheet.findViewById(R.id.ayaservice_lnr_favourite).performClick();
        assertFalse(repo.isBookmark(aya.getId()));
        sheet.findViewById(R.id.ayaservice_lnr_bookmark).performClick();
        assertEquals(aya.getId(), repo.getFaselPosition());
        assertEquals(R.drawable.ic_bookmark, icon(sheet, R.id.ayaservice_img_bookmarkpage));
        sheet.findViewById(R.id.ayaservice_lnr_bookmark).performClick();
        assertEquals(-1, repo.getFaselPosition());

        services().findViewById(R.id.ayaservice_lnr_library).performClick();
        Intent library = shadowOf(app).getNextStartedActivity();
        assertEquals(LibraryActivity.class.getName(), library.getComponent().getClassName());
        // The library opens at page 1, the page of the pressed aya.
        assertEquals(1, library.getIntExtra(Constants.PAGE_NUMBER_EXTRA, 0));

        services().findViewById(R.id.ayaservice_lnr_talawa).performClick();
        // Recitation points the sound view model at sora 1, aya 2.
        assertEquals(1, reader.getSoundViewModel().getSoraIndex());
        assertEquals(2, reader.getSoundViewModel().getAyaIndex());

        services().findViewById(R.id.ayaservice_lnr_note).performClick();
        Steps.settle(200);
        assertTrue(reader.getSupportFragmentManager().findFragmentByTag("EditNoteFragment") instanceof EditNoteFragment);
        ((EditNoteFragment) reader.getSupportFragmentManager().findFragmentByTag("EditNoteFragment")).dismiss();

        services().findViewById(R.id.ayaservice_lnr_share).performClick();
        Steps.settle(500);
        assertTrue(reader.getSupportFragmentManager().findFragmentByTag("PreviewAyaShare") instanceof PreviewShare);
        // The preview starts the share once the clock passes its delay; the started intent is a
        // chooser whose EXTRA_INTENT is the SEND.
        Steps.advance(1000);
        Steps.settle(1000);
        Intent share = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared image is given as a content URI under the app's own provider authority.
        assertEquals("com.renrinex.baynunah.provider", ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
    }

    @Test
    public void openSheetsCloseWhenTheReaderIsRecreated() {
        Steps.app();
        ActivityController<QuranActivity> controller = ReaderTest.openReader(null);
        reader = controller.get();
        services().findViewById(R.id.ayaservice_lnr_note).performClick();
        // A second services() leaves the services sheet open on top of the note sheet, so two
        // dialogs face the recreation.
        services();
        controller.recreate();
        Steps.settle(500);
        // No DialogFragment of either kind is restored.
        assertTrue(controller.get().getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof DialogFragment));
        reader = controller.get();
        // the preview shares its card after 800 ms; the screen is recreated before that
        services().findViewById(R.id.ayaservice_lnr_share).performClick();
        Steps.settle(500);
        assertTrue(reader.getSupportFragmentManager().findFragmentByTag("PreviewAyaShare") instanceof PreviewShare);
        controller.recreate();
        Steps.settle(500);
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("PreviewAyaShare"));
    }

    /** An aya is hit strictly inside one of its rectangles on that page, the touch point divided by the page scale. */
    @Test
    public void hitTestingFindsTheAyaUnderTheFinger() {
        Steps.app();
        reader = ReaderTest.openReader(null).get();
        // The listener is built on the repository's rectangle data alone, without a view.
        QuranPageGestureListener listener = new QuranPageGestureListener(reader.getViewModel().getDataRepo().getRectangleDataSource());
        listener.setPageScale(0.5f);
        listener.setPagePosition(1);
        // At scale 0.5 the touch at (200, 260) becomes page point (400, 520), which lies inside
        // sora 1, aya 2.
        Aya hit = listener.GetPressedAya(at(200, 260));
        assertEquals("1:2", hit.getSoraNum() + ":" + hit.getAyaNum());
        // 80 / 0.5 = 160, which lies on the border; only points strictly inside count, so there is
        // no hit.
        assertNull(listener.GetPressedAya(at(80, 260)));   // x 160 is the rectangle's edge
        listener.setPagePosition(2);
        // The same point on page 2 hits sora 2, aya 2.
        Aya other = listener.GetPressedAya(at(200, 260));
        assertEquals("2:2", other.getSoraNum() + ":" + other.getAyaNum());
    }

    /**
     * A single ACTION_DOWN at (x, y) with meta state 0 is all that GetPressedAya reads here.
     */
    private static MotionEvent at(float x, float y) {
        long t = SystemClock.uptimeMillis();
        return MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
    }
}
