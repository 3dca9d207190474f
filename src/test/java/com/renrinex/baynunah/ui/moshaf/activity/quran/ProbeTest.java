package com.renrinex.baynunah.ui.moshaf.activity.quran;

import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.renrinex.baynunah.R;
import com.renrinex.baynunah.Steps;
import com.renrinex.baynunah.ui.moshaf.customview.ui.QuranViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProbeTest {
    static void press(View v, float x, float y, long hold) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        Steps.advance(hold);
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + hold, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void probe() {
        Steps.app();
        QuranActivity a = ReaderTest.openReader(null).get();
        QuranViewHolder h = ReaderTest.shownPage(a);
        View img = h.itemView.findViewById(R.id.quranpage_img_view);
        System.out.println("PROBE page=" + h.getPagePosition() + " scale=" + h.getPageScale() + " img=" + img.getWidth() + "x" + img.getHeight());
        press(img, 400 * h.getPageScale(), 520 * h.getPageScale(), 50);
        Steps.advance(1000);
        System.out.println("PROBE shown=" + a.getServicesShown() + " top=" + a.findViewById(R.id.quran_lnr_topservices).getVisibility());
        press(img, 400 * h.getPageScale(), 520 * h.getPageScale(), 1000);
        Steps.settle(500);
        System.out.println("PROBE frags=" + a.getSupportFragmentManager().getFragments());
        System.out.println("PROBE next=" + shadowOf(a).getNextStartedActivity());
    }
}
