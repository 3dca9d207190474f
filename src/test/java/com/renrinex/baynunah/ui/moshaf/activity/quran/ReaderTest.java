/*
 * Opens the reader the way the launcher does, through the splash screen. It checks the content of
 * the first page, a swipe to the next page, the reopened reader returning to that page, and extras
 * opening a given page. openReader, shownPage and swipe are package-level helpers that
 * PageOverlayTest and PageGestures also call. openReader reuses the intent the splash screen
 * started, so the reader receives whatever that launch path puts in it.
 */
package com.renrinex.baynunah.ui.moshaf.activity.quran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renrinex.baynunah.R;
import com.renrinex.baynunah.Steps;
import com.renrinex.baynunah.ui.moshaf.customview.ui.QuranPageImage;
import com.renrinex.baynunah.ui.moshaf.customview.ui.QuranViewHolder;
import com.renrinex.baynunah.ui.splash.SplashActivity;
import com.renrinex.core.bean.quran.Aya;
import com.renrinex.core.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ReaderTest {
    /** The reader as the launcher opens it. */
    static ActivityController<QuranActivity> openReader(Intent extras) {
        // Builds the splash screen and lets time pass before the intent it started is read. That
        // intent is then reused to build the reader instead of a hand-made one.
        Robolectric.buildActivity(SplashActivity.class).setup();
        Steps.settle(1000);
        Steps.advance(3000);
        Intent intent = shadowOf(Steps.app()).getNextStartedActivity();
        // Intent.putExtras copies the caller's extras into the splash intent and overwrites keys
        // with the same name.
        if (extras != null) intent.putExtras(extras);
        // setup() runs the create, start, resume and visible steps. The settle gives the pager
        // time to bind pages before callers read them.
        ActivityController<QuranActivity> reader = Robolectric.buildActivity(QuranActivity.class, intent).setup();
        Steps.settle(500);
        return reader;
    }

    /**
     * The shown page is the first visible adapter position of the pager's LinearLayoutManager. The
     * result is null when nothing is visible or when that position has no bound holder.
     */
    static QuranViewHolder shownPage(QuranActivity activity) {
        RecyclerView pager = activity.findViewById(R.id.quran_pager);
        int position = ((LinearLayoutManager) pager.getLayoutManager()).findFirstVisibleItemPosition();
        return (QuranViewHolder) pager.findViewHolderForAdapterPosition(position);
    }

    /**
     * Fakes a horizontal drag across the middle row of the view: a down at fromX, four moves 10 ms
     * apart in quarter steps, and an up at toX 50 ms after the down. For fromX 50 and toX 250 the
     * moves land at x 100, 150, 200 and 250. The 2000 ms advance comes before the caller reads the
     * page.
     */
    static void swipe(android.view.View view, int fromX, int toX) {
        long t = android.os.SystemClock.uptimeMillis();
        int y = view.getHeight() / 2;
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, fromX, y, 0));
        for (int i = 1; i <= 4; i++) {
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10 * i, android.view.MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / 4f, y, 0));
        }
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, toX, y, 0));
        Steps.advance(2000);
    }

    @Test
    public void readerShowsPageOneMovesOnAndRestoresThePosition() {
        Steps.app();
        ActivityController<QuranActivity> controller = openReader(null);
        QuranViewHolder page = shownPage(controller.get());
        assertEquals(1, page.getPagePosition());
        QuranPageImage image = page.itemView.findViewById(R.id.quranpage_img_view);
        assertNotNull(image.getDrawable());
        // Page 1 is expected to have 7 aya marks and 1 sura mark from its rectangle data. The page
        // number is compared with getArabicOf(1) rather than with a literal digit.
        assertEquals(7, image.getAyatMarkPositions().size());
        assertEquals(1, image.getSuraMarkPositions().size());
        assertEquals("الفاتحة", ((TextView) page.itemView.findViewById(R.id.quranpage_txt_sora)).getText().toString());
        assertEquals("الجزء الأول", ((TextView) page.itemView.findViewById(R.id.quranpage_txt_juza)).getText().toString().trim());
        assertEquals(Constants.Companion.getArabicOf(1), ((TextView) page.itemView.findViewById(R.id.quranpage_txt_pageno)).getText().toString().trim());

        RecyclerView pager = controller.get().findViewById(R.id.quran_pager);
        swipe(pager, 50, 250); // towards the next page (page 1 is the rightmost), as a finger does
        assertEquals(2, shownPage(controller.get()).getPagePosition());
        // The first reader is destroyed fully before a new one opens, so the page 2 seen
        // afterwards must come from stored state and not from the old activity.
        controller.pause().stop().destroy();

        QuranActivity again = openReader(null).get();
        assertEquals(2, shownPage(again).getPagePosition());
    }

    @Test
    public void extrasOpenTheGivenPage() {
        Steps.app();
        Aya aya = new Aya();
        aya.setSoraNum(18);
        aya.setAyaNum(1);
        // OpenForView, page 293 and an aya of sora 18 are merged into the splash intent. These are
        // the same page and sora that a sura search result in SearchActivityTest opens.
        Intent extras = new Intent().putExtra(Constants.OpenForView, 1).putExtra(Constants.PAGE_NUMBER_EXTRA, 293)
                .putExtra(Constants.aya, aya);
        QuranActivity activity = openReader(extras).get();
        // An extra advance runs before the shown page is read.
        Steps.advance(2000);
        assertEquals(293, shownPage(activity).getPagePosition());
    }
}
