/*
 * Two reader behaviours. A double tap on an aya starts LibraryActivity at that aya's page. The
 * first-run guide, a TapTargetView on the window's decor view, walks through five targets and does
 * not come back. tapTarget taps the centre of each target in the guide's own coordinates and then
 * waits for the next target. The second reader built at the end checks that the guide's finished
 * state outlives the first activity.
 */
package com.renrinex.baynunah.ui.moshaf.activity.quran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.getkeepsafe.taptargetview.TapTargetView;
import com.renrinex.baynunah.R;
import com.renrinex.baynunah.Steps;
import com.renrinex.core.utils.Constants;
import com.renrinex.tafser.activity.LibraryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A double tap on an aya opens the library at its page; the first-run guide shows once. */
@RunWith(RobolectricTestRunner.class)
public class GuideAndDoubleTapTest {
    @Test
    public void doubleTapOnAnAyaOpensTheLibraryAtThatPage() {
        Application app = Steps.app();
        Bundle extras = new Bundle();
        // OpenForView with page 2 opens the reader at page 2, so the double-tapped aya is on page
        // 2 and the library gets that page.
        extras.putInt(Constants.OpenForView, 1);
        extras.putInt(Constants.PAGE_NUMBER_EXTRA, 2);
        QuranActivity reader = ReaderTest.openReader(new Intent().putExtras(extras)).get();
        Steps.advance(500);
        PageGestures.doubleTap(PageGestures.image(reader), PageGestures.ayaTwo(reader));
        Intent library = shadowOf(app).getNextStartedActivity();
        assertEquals(LibraryActivity.class.getName(), library.getComponent().getClassName());
        assertEquals(2, library.getIntExtra(Constants.PAGE_NUMBER_EXTRA, 0));
    }

    private static TapTargetView guide(QuranActivity reader) {
        ViewGroup decor = (ViewGroup) reader.getWindow().getDecorView();
        // Looks only at the decor's direct children; null means no guide is attached.
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof TapTargetView) return (TapTargetView) decor.getChildAt(i);
        }
        return null;
    }

    /** Taps the guide where its target view is on the screen. */
    private static void tapTarget(QuranActivity reader, View target) {
        TapTargetView guide = guide(reader);
        int[] at = new int[2];
        int[] origin = new int[2];
        target.getLocationOnScreen(at);
        guide.getLocationOnScreen(origin);
        // Screen position of the target minus the guide's, plus half the size: a 100×40 target at
        // (300, 500) over a guide at (0, 60) is tapped at (350, 460).
        float x = at[0] - origin[0] + target.getWidth() / 2f;
        float y = at[1] - origin[1] + target.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        guide.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // An UP 50 ms after the DOWN at the same point makes a tap.
        guide.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Gives the guide time to move on to its next target.
        Steps.advance(1500);
    }

    @Test
    public void theFirstRunGuideShowsOnce() {
        Steps.app();
        QuranActivity reader = ReaderTest.openReader(null).get();
        Steps.advance(1500);
        assertTrue(guide(reader) != null);
        View page = ReaderTest.shownPage(reader).itemView;
        // The targets are tapped in the guide's order: juz, sora, page number, page image, then
        // the tap hand.
        tapTarget(reader, page.findViewById(R.id.quranpage_txt_juza));
        tapTarget(reader, page.findViewById(R.id.quranpage_txt_sora));
        tapTarget(reader, page.findViewById(R.id.quranpage_txt_pageno));
        tapTarget(reader, page.findViewById(R.id.quranpage_img_view));
        tapTarget(reader, reader.findViewById(R.id.quran_tap_hand));
        assertNull(guide(reader));
        // Once the last target is tapped the guide is gone and the tap hand is hidden.
        assertEquals(View.GONE, reader.findViewById(R.id.quran_tap_hand).getVisibility());

        // The new reader starts without clearing any state, so the guide must stay hidden.
        QuranActivity again = ReaderTest.openReader(null).get();
        Steps.advance(1500);
        assertNull(guide(again));
    }
}
