/*
 * Opens the index from the reader's drawer and checks both of its tabs. The sora tab has 114 rows
 * and the quarters tab has 240, and tapping a row in either starts QuranActivity.
 * assertReaderOpensAt checks the page and aya extras of that intent, then builds the reader to
 * check the position it settles on.
 */
package com.renrinex.baynunah.ui.fahres_index.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.renrinex.baynunah.R;
import com.renrinex.baynunah.Steps;
import com.renrinex.baynunah.ui.AppStart;
import com.renrinex.baynunah.ui.moshaf.activity.quran.QuranActivity;
import com.renrinex.core.bean.quran.Aya;
import com.renrinex.core.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FahresActivityTest {
    @Test
    public void indexFromTheDrawerOpensTheReaderAtASoraAndAtAQuarter() {
        Application app = Steps.app();
        AppStart.reader().findViewById(R.id.menu_lnr_fahres).performClick();
        FahresActivity index = Robolectric.buildActivity(FahresActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        Steps.settle(500);
        RecyclerView list = index.findViewById(R.id.fahresview_rc_items);
        // One row per sora.
        assertEquals(114, list.getAdapter().getItemCount());
        View sora1 = AppStart.row(list, 0).itemView;
        assertEquals("الفاتحة", ((TextView) sora1.findViewById(R.id.soraholder_txt_soraname)).getText().toString());
        assertEquals("الصفحات: من 1 إلى 1", ((TextView) sora1.findViewById(R.id.soraholder_txt_pages)).getText().toString());
        assertEquals("عدد الآيات: 7", ((TextView) sora1.findViewById(R.id.soraholder_txt_noofayat)).getText().toString());
        AppStart.row(list, 1).itemView.performClick();
        // Row 1 is sora 2, which opens at page 2 highlighting aya 2:1.
        assertReaderOpensAt(app, 2, 2, 1);

        ((TabLayout) index.findViewById(R.id.fahres_tb_tabs)).getTabAt(1).select();
        Steps.settle(500);
        // 240 quarters: a hizb starts every 4 rows (row 4 heads one) and two hizbs make a juz, so
        // 8 rows per juz and 30 juz.
        assertEquals(240, list.getAdapter().getItemCount());
        // the first quarter of a juz heads a part, of its second hizb a hizb; the others are plain rows
        assertEquals(View.VISIBLE, AppStart.row(list, 0).itemView.findViewById(R.id.fahares_by_quarters_part_row_main_row_parent).getVisibility());
        assertEquals(View.VISIBLE, AppStart.row(list, 4).itemView.findViewById(R.id.fahares_by_quarters_hezb_row_main_row_parent).getVisibility());
        View second = AppStart.row(list, 1).itemView;
        assertEquals(View.VISIBLE, second.findViewById(R.id.fahares_by_quarters_row_main_row_parent).getVisibility());
        second.findViewById(R.id.fahares_by_quarters_row_all_main).performClick();
        // The second quarter opens page 5 at aya 2:26.
        assertReaderOpensAt(app, 5, 2, 26);
    }

    /**
     * Consumes the next started intent, so it must follow exactly one tap that starts an activity.
     */
    static void assertReaderOpensAt(Application app, int page, int sora, int aya) {
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(page, open.getIntExtra(Constants.PAGE_NUMBER_EXTRA, 0));
        Aya highlighted = (Aya) open.getSerializableExtra(Constants.aya);
        assertEquals(sora + ":" + aya, highlighted.getSoraNum() + ":" + highlighted.getAyaNum());
        QuranActivity reader = Robolectric.buildActivity(QuranActivity.class, open).setup().get();
        Steps.settle(300);
        // The reader's position counts back from the last page: page 2 gives 602, page 5 gives
        // 599.
        assertEquals(604 - page, reader.getViewModel().getLastPosition());
    }
}
