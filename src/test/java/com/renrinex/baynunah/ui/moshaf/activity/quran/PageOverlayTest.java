/*
 * Drives the reader's overlay through single taps on the page image and checks each service button
 * by the intent it starts. Robolectric records started activities instead of launching them, so
 * next() pops them one by one, and screens that restart themselves are built by hand from those
 * intents. Every test opens the reader through ReaderTest.openReader. tapThen taps the page before
 * clicking a button, and the bookmark test reads back the repository value that its button
 * toggles.
 */
package com.renrinex.baynunah.ui.moshaf.activity.quran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renrinex.baynunah.R;
import com.renrinex.baynunah.Steps;
import com.renrinex.baynunah.ui.account.MyAccountActivity;
import com.renrinex.baynunah.ui.fahres_index.fragment.FahresFragment;
import com.renrinex.core.reporistory.DataReporisitory;
import com.renrinex.core.utils.Constants;
import com.renrinex.khatma.list.KhatmaListActivity;
import com.renrinex.player.activity.PlayerActivity;
import com.renrinex.tafser.activity.LibraryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A single tap on the page shows / hides the overlay and its services. */
@RunWith(RobolectricTestRunner.class)
public class PageOverlayTest {
    /**
     * Assigned at the start of each test from Steps.app(); next() reads from it, so it must be set
     * before the first next() call.
     */
    private Application app;

    /**
     * Pops the next intent Robolectric recorded for the application, or null if none is left. Each
     * call consumes one intent, so the asserts must read intents in the order the clicks started
     * them.
     */
    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Taps the page at screen point (20, 20) to bring the overlay up, then clicks the view with
     * the given id. The settle lets the click's work finish before the caller asserts on it.
     */
    private void tapThen(QuranActivity reader, int id) {
        PageGestures.tap(PageGestures.image(reader), new float[]{20, 20});
        reader.findViewById(id).performClick();
        Steps.settle(200);
    }

    @Test
    public void singleTapShowsTheOverlayItsServicesAndShortcuts() {
        app = Steps.app();
        // With no extras a fresh reader shows page 1, as ReaderTest checks; the expected sura name
        // and the sora and page extras of 1 below depend on this.
        QuranActivity reader = ReaderTest.openReader(null).get();
        View image = PageGestures.image(reader);

        // The first tap shows both service bars and fills in the sura name and reciter name. The
        // reciter is compared with the sound view model's current reciter rather than with a fixed
        // name.
        PageGestures.tap(image, new float[]{20, 20});
        assertEquals(View.VISIBLE, reader.findViewById(R.id.quran_lnr_topservices).getVisibility());
        assertEquals(View.VISIBLE, reader.findViewById(R.id.quran_lnr_bottomservices).getVisibility());
        assertEquals("الفاتحة", ((TextView) reader.findViewById(R.id.quran_txt_soraname)).getText().toString());
        assertEquals(reader.getSoundViewModel().getReciter().getName(), ((TextView) reader.findViewById(R.id.quran_txt_recitername)).getText().toString());
        // A second tap at the same point hides the overlay again, so single taps toggle it.
        PageGestures.tap(image, new float[]{20, 20});
        assertEquals(View.GONE, reader.findViewById(R.id.quran_lnr_topservices).getVisibility());

        // The share button starts a chooser, so the SEND intent is taken out of EXTRA_INTENT. Its
        // stream URI must come from the app's own provider authority.
        tapThen(reader, R.id.quran_lnr_share);
        Intent share = next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.renrinex.baynunah.provider", ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());

        // The player and library intents carry the shown position. For a reader on page 1 these
        // are sora 1 and page 1; the khatma and account buttons are checked only by their target
        // class.
        tapThen(reader, R.id.quran_lnr_playertahfez);
        Intent player = next();
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(1, player.getIntExtra(Constants.soraID, 0));
        tapThen(reader, R.id.quran_lnr_khatma);
        assertEquals(KhatmaListActivity.class.getName(), next().getComponent().getClassName());
        tapThen(reader, R.id.quran_lnr_library);
        Intent library = next();
        assertEquals(LibraryActivity.class.getName(), library.getComponent().getClassName());
        assertEquals(1, library.getIntExtra(Constants.PAGE_NUMBER_EXTRA, 0));
        tapThen(reader, R.id.quran_lnr_myaccount);
        assertEquals(MyAccountActivity.class.getName(), next().getComponent().getClassName());
        // The sura name button opens the index as a fragment inside the reader rather than as an
        // activity, so it is found by its tag.
        tapThen(reader, R.id.quran_lnr_soratop);
        assertTrue(reader.getSupportFragmentManager().findFragmentByTag("FahresFragment") instanceof FahresFragment);

        // Night mode finishes the reader and starts a new one. The new reader is built from the
        // popped intent, and its pages are read only after the settle.
        tapThen(reader, R.id.quran_img_nightmode);
        assertTrue(reader.isFinishing());
        QuranActivity night = Robolectric.buildActivity(QuranActivity.class, next()).setup().get();
        Steps.settle(500);
        // In night mode the page image has a colour filter, and the shared Constants.ayaBitmap is
        // loaded from the night drawable. Toggling again on the night reader starts a day reader
        // with no filter and the day drawable.
        assertNotNull(((ImageView) PageGestures.image(night)).getColorFilter());
        assertEquals(R.drawable.aya_no_haram_night, shadowOf(Constants.ayaBitmap).getCreatedFromResId());
        tapThen(night, R.id.quran_img_nightmode);
        QuranActivity day = Robolectric.buildActivity(QuranActivity.class, next()).setup().get();
        Steps.settle(500);
        assertNull(((ImageView) PageGestures.image(day)).getColorFilter());
        assertEquals(R.drawable.aya_no_haram, shadowOf(Constants.ayaBitmap).getCreatedFromResId());
    }

    /** The page bookmark (pageFaselPosition) holds a page number; a second tap clears it. */
    @Test
    public void pageBookmarkToggles() {
        // -1 is the value the test treats as "no bookmark". Writing it first makes the first click
        // set a bookmark whatever an earlier run stored.
        app = Steps.app();
        QuranActivity reader = ReaderTest.openReader(null).get();
        DataReporisitory repo = reader.getViewModel().getDataRepo();
        repo.changePageFaselPosition(-1);
        ImageView mark = reader.findViewById(R.id.quran_img_bookmarkpage);

        // The first click stores the shown page's position and shows the filled icon. The second
        // click writes -1 back and shows the off icon.
        tapThen(reader, R.id.quran_img_bookmarkpage);
        assertEquals(ReaderTest.shownPage(reader).getPagePosition(), repo.getPageFaselPosition());
        assertEquals(R.drawable.ic_bookmark, shadowOf(mark.getDrawable()).getCreatedFromResId());
        tapThen(reader, R.id.quran_img_bookmarkpage);
        assertEquals(-1, repo.getPageFaselPosition());
        assertEquals(R.drawable.ic_bookmark_off, shadowOf(mark.getDrawable()).getCreatedFromResId());
    }
}
