/*
 * Checks the search screen, which is opened from the reader's drawer. A word lists matching ayat
 * with the word coloured, a sura name lists the sura and opens the reader on its page, clearing
 * the text shows the remembered words, and a number lists its page. Input is normalised before
 * lookup. openFromTheDrawer fills search and list, and type and text work on those fields, so
 * every test calls it first.
 */
package com.renrinex.baynunah.ui.moshaf.activity.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrinex.baynunah.R;
import com.renrinex.baynunah.Steps;
import com.renrinex.baynunah.ui.AppStart;
import com.renrinex.core.bean.quran.Aya;
import com.renrinex.core.utils.Constants;
import com.renrinex.core.utils.TextUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    /**
     * Both fields are null until openFromTheDrawer runs.
     */
    private SearchActivity search;
    private RecyclerView list;

    /**
     * Clicks the search entry on AppStart.reader() and builds SearchActivity from the intent that
     * click started, since Robolectric does not launch it.
     */
    private void openFromTheDrawer(Application app) {
        AppStart.reader().findViewById(R.id.menu_lnr_search).performClick();
        search = Robolectric.buildActivity(SearchActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        list = search.findViewById(R.id.searchview_rc_results);
    }

    /**
     * Setting the text alone runs the search; the settle lets the result list refresh before rows
     * are read.
     */
    private void type(String text) {
        ((EditText) search.findViewById(R.id.searchview_ed_text)).setText(text);
        Steps.settle(200);
    }

    private String text(int position, int id) {
        return ((TextView) AppStart.row(list, position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void wordFindsSorasAndAyatAndATapOpensTheReaderAndIsRemembered() {
        Application app = Steps.app();
        openFromTheDrawer(app);
        type("الحمد");
        // The matched word is marked with a ForegroundColorSpan in the red colour resource. [0]
        // takes the first span, so the row must have at least one.
        assertEquals("الحمد لله رب العالمين", text(0, R.id.ayaresultsearch_txt_aya));
        Spanned aya = (Spanned) ((TextView) AppStart.row(list, 0).itemView.findViewById(R.id.ayaresultsearch_txt_aya)).getText();
        ForegroundColorSpan red = aya.getSpans(0, aya.length(), ForegroundColorSpan.class)[0];
        assertEquals("الحمد", aya.subSequence(aya.getSpanStart(red), aya.getSpanEnd(red)).toString());
        assertEquals(search.getColor(R.color.red), red.getForegroundColor());

        // A sura name gives a sura row. Clicking it starts the reader with page 293 and an Aya of
        // sora 18.
        type("الكهف");
        assertEquals("عدد السور:  1", text(0, R.id.sorasearchresult_txt_noofsoras));
        assertEquals("الكهف", text(0, R.id.sorasearchresult_txt_soraname));
        AppStart.row(list, 0).itemView.performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(293, open.getIntExtra(Constants.PAGE_NUMBER_EXTRA, 0));
        assertEquals(18, ((Aya) open.getSerializableExtra(Constants.aya)).getSoraNum());

        // Clearing the text brings back the list of searched words. Every row is scanned because
        // the position of the word in the list is not fixed.
        search.findViewById(R.id.searchview_btn_clear).performClick();
        Steps.settle(200);
        boolean remembered = false;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            remembered |= text(i, R.id.searchhistoryitem_txt_word).equals("الكهف");
        }
        assertTrue(remembered);
    }

    @Test
    public void aNumberGivesItsPageAndTheSoraAndJuzOfThatNumberWhenThereIsOne() {
        Application app = Steps.app();
        openFromTheDrawer(app);
        type("18");
        // A number gives exactly one row, a page result. For 18 it also shows a sura and a juz
        // row, because the number is valid as both.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("صفحة  18", text(0, R.id.pagesearchresult_txt_page));
        assertEquals("الكهف", text(0, R.id.pagesearchresult_txt_sora));
        assertEquals(View.VISIBLE, AppStart.row(list, 0).itemView.findViewById(R.id.pagesearchresult_lnr_juza).getVisibility());

        // For 200 the sura and juz rows are GONE, since no sura or juz has that number. Tapping
        // the page text opens page 200.
        type("200");
        View row = AppStart.row(list, 0).itemView;
        assertEquals(View.GONE, row.findViewById(R.id.pagesearchresult_lnr_sora).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.pagesearchresult_lnr_juza).getVisibility());
        row.findViewById(R.id.pagesearchresult_txt_page).performClick();
        assertEquals(200, shadowOf(app).getNextStartedActivity().getIntExtra(Constants.PAGE_NUMBER_EXTRA, 0));

        // a number past the last page finds nothing, and the earlier result goes
        type("605");
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void searchTextIsNormalisedBeforeItIsLookedUp() {
        // The filters are checked directly first: diacritics and punctuation are dropped and some
        // letter forms are replaced, as the expected strings show. isNumber is what sends "18" to
        // a page search.
        assertEquals("اياك", TextUtils.filterSearchTxt(TextUtils.getWordFiltered("إِيَّاكَ!")));
        assertEquals("الفاتحه", TextUtils.filterSearchTxt("الفاتحة"));
        assertEquals("هدي", TextUtils.filterSearchTxt("هدى"));
        assertEquals("18", TextUtils.getWordFiltered("18."));
        assertTrue(TextUtils.isNumber("18"));
        Application app = Steps.app();
        openFromTheDrawer(app);
        // The screen applies the same normalisation, so a query typed with diacritics still finds
        // its aya, and a sura name typed with its original final letter still finds the sura.
        type("إِيَّاكَ");
        assertEquals("إياك نعبد وإياك نستعين", text(0, R.id.ayaresultsearch_txt_aya));
        type("الفاتحة");
        assertEquals("الفاتحة", text(0, R.id.sorasearchresult_txt_soraname));
    }
}
