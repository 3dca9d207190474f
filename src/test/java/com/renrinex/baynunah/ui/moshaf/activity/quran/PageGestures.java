package com.renrinex.baynunah.ui.moshaf.activity.quran;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.renrinex.baynunah.R;
import com.renrinex.baynunah.Steps;
import com.renrinex.baynunah.ui.moshaf.customview.ui.QuranViewHolder;

/** A finger on the shown page's image; the looper clock moves on so GestureDetector's timeouts fire. */
final class PageGestures {
    private PageGestures() {
    }

    static View image(QuranActivity reader) {
        return ReaderTest.shownPage(reader).itemView.findViewById(R.id.quranpage_img_view);
    }

    /** A point of the page image (800 x 1280 page pixels, as in rectangles.db) on the screen: scaled by the page scale. */
    static float[] onPage(QuranActivity reader, int x, int y) {
        QuranViewHolder page = ReaderTest.shownPage(reader);
        return new float[]{x * page.getPageScale(), y * page.getPageScale()};
    }

    /** The middle of aya 2 of pages 1 and 2: rectangles.db has 1:2 at x 160..640, y 484..556 and 2:2 at x 160..524. */
    static float[] ayaTwo(QuranActivity reader) {
        return onPage(reader, 400, 520);
    }

    private static void touch(View view, long down, long at, int action, float[] point) {
        view.dispatchTouchEvent(MotionEvent.obtain(down, at, action, point[0], point[1], 0));
    }

    static void tap(View view, float[] point) {
        long t = SystemClock.uptimeMillis();
        touch(view, t, t, MotionEvent.ACTION_DOWN, point);
        touch(view, t, t + 50, MotionEvent.ACTION_UP, point);
        Steps.advance(500);
    }

    static void doubleTap(View view, float[] point) {
        long t = SystemClock.uptimeMillis();
        touch(view, t, t, MotionEvent.ACTION_DOWN, point);
        touch(view, t, t + 50, MotionEvent.ACTION_UP, point);
        Steps.advance(100);
        touch(view, t + 100, t + 100, MotionEvent.ACTION_DOWN, point);
        touch(view, t + 100, t + 150, MotionEvent.ACTION_UP, point);
        Steps.advance(500);
    }

    static void longPress(View view, float[] point) {
        long t = SystemClock.uptimeMillis();
        touch(view, t, t, MotionEvent.ACTION_DOWN, point);
        Steps.advance(1000);
        touch(view, t, t + 1000, MotionEvent.ACTION_UP, point);
        Steps.settle(300);
    }
}
