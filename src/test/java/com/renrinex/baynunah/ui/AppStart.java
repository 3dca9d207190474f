/*
 * Shared helpers for the UI tests. reader() goes from SplashActivity to QuranActivity by building
 * the activity the splash started. row() forces a RecyclerView through layout until a given row
 * exists.
 */
package com.renrinex.baynunah.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renrinex.baynunah.Steps;
import com.renrinex.baynunah.ui.moshaf.activity.quran.QuranActivity;
import com.renrinex.baynunah.ui.splash.SplashActivity;

import org.robolectric.Robolectric;

/** The app from its launcher to the reader, and a list row laid out on a phone-sized screen. */
public final class AppStart {
    private AppStart() {
    }

    public static QuranActivity reader() {
        Application app = Steps.app();
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Lets the splash's background work and its timed start run before the started intent is
        // read.
        Steps.settle(1500);
        Steps.advance(3000);
        // The reader is built from the splash's own intent, so any extras the splash set reach
        // QuranActivity.
        QuranActivity reader = Robolectric.buildActivity(QuranActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        Steps.settle(300);
        return reader;
    }

    /** Lists that load in the background get up to 3 s to show the row. */
    public static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        RecyclerView.ViewHolder row = null;
        // 30 tries with a 100 ms settle between them make up the 3 s limit.
        for (int i = 0; i < 30 && row == null; i++) {
            if (i > 0) Steps.settle(100);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            // The first measure and layout give the list a size so the scroll can act; the second
            // lays out the row at position so findViewHolderForAdapterPosition can see it.
            list.scrollToPosition(position);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            row = list.findViewHolderForAdapterPosition(position);
        }
        // Null if the row never appeared; callers dereference the result directly, so a missing
        // row fails with a NullPointerException.
        return row;
    }
}
