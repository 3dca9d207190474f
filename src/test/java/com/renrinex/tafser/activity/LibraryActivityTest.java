/*
 * Drives the library screen opened from the reader's library shortcut, with bundled stylesheet and
 * fonts and books fetched from the content server. openReader goes from splash to reader;
 * openLibrary connects the download host, taps the shortcut and waits for downloads; shownPage and
 * row reach the page on screen and one of its item rows. The test checks the three category tabs,
 * the reversed page order, a footnote's HTML and the assets it names, that the swipe guide shows
 * until tapped and stays hidden on reopening, and that each other tab loads its own book.
 */
package com.renrinex.tafser.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.getkeepsafe.taptargetview.TapTargetView;
import com.google.android.material.tabs.TabLayout;
import com.liulishuo.filedownloader.FileDownloader;
import com.renrinex.baynunah.Steps;
import com.renrinex.core.download.DownloadHost;
import com.renrinex.baynunah.ui.moshaf.activity.quran.QuranActivity;
import com.renrinex.baynunah.ui.splash.SplashActivity;
import com.renrinex.core.db.manager.prefs.SharedPrefsData;
import com.renrinex.core.utils.Constants;
import com.renrinex.tafser.R;

import contentserver.ContentServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class LibraryActivityTest {
    /**
     * Builds the splash screen, moves the clock so it starts the reader, and builds the reader
     * from the recorded intent.
     */
    public static QuranActivity openReader() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Steps.settle(1000);
        Steps.advance(3000);
        QuranActivity reader = Robolectric.buildActivity(QuranActivity.class, shadowOf(Steps.app()).getNextStartedActivity()).setup().get();
        Steps.settle(500);
        return reader;
    }

    /**
     * The library as the reader's shortcut opens it. A book not in this test's data folder (the
     * bundled ones are copied once a JVM) is downloaded first, so the content server must run.
     */
    public static LibraryActivity openLibrary(QuranActivity reader) {
        // Connecting before the tap lets a book download start as soon as the library opens.
        DownloadHost.connect(Steps.app());
        reader.findViewById(com.renrinex.baynunah.R.id.quran_lnr_library).performClick();
        LibraryActivity library = Robolectric.buildActivity(LibraryActivity.class, shadowOf(Steps.app()).getNextStartedActivity()).setup().get();
        awaitDownloads();
        return library;
    }

    /** FileDownloader hands its callbacks to the main looper with a short delay: the clock must move. */
    public static void awaitDownloads() {
        // 20 rounds move the clock by 2 s in 100 ms steps, letting pending main-looper work run
        // between them.
        for (int i = 0; i < 20; i++) {
            Steps.settle(200);
            Steps.advance(100);
        }
    }

    public static RecyclerView.ViewHolder shownPage(LibraryActivity activity) {
        RecyclerView pager = activity.findViewById(R.id.library_rc_recycler);
        // The first visible position is the page on screen; the holder is null if that position is
        // not laid out.
        int position = ((LinearLayoutManager) pager.getLayoutManager()).findFirstVisibleItemPosition();
        return pager.findViewHolderForAdapterPosition(position);
    }

    public static RecyclerView.ViewHolder row(RecyclerView.ViewHolder page, int position) {
        RecyclerView rows = page.itemView.findViewById(R.id.tafserpage_rc_items);
        // The inner list is measured 1080 px wide and laid out 40000 px tall; a height spec of 0
        // is UNSPECIFIED, and the tall bounds let rows far down the page get holders.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        rows.layout(0, 0, 1080, 40000);
        return rows.findViewHolderForAdapterPosition(position);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void libraryShowsTheReadersPageInTheChosenBookAndTheGuideOnce() throws Exception {
        ContentServer server = Steps.server();
        // Category 1 is set to the Moyser database and its book name before the library reads the
        // settings.
        SharedPrefsData.getInstance(Steps.app()).changeSetting("CategoryDB1", Constants.MoyserDB);
        SharedPrefsData.getInstance(Steps.app()).changeSetting("CategoryBookName1", "تفسير المختصر");
        QuranActivity reader = openReader();
        LibraryActivity activity = openLibrary(reader);
        TabLayout tabs = activity.findViewById(R.id.libraryview_tb_tabs);
        assertEquals(3, tabs.getTabCount());
        assertEquals(activity.getString(R.string.tafser), tabs.getTabAt(0).getText().toString());
        assertEquals(activity.getString(R.string.elom), tabs.getTabAt(1).getText().toString());
        assertEquals(activity.getString(R.string.translations), tabs.getTabAt(2).getText().toString());
        assertEquals("تفسير المختصر", ((TextView) activity.findViewById(R.id.library_txt_name)).getText().toString());

        // Pages run in the reader's order: page 1 at the last position, page 2 before it.
        RecyclerView pager = activity.findViewById(R.id.library_rc_recycler);
        // One item per mushaf page, 604 in all.
        assertEquals(604, pager.getAdapter().getItemCount());
        RecyclerView.ViewHolder page = shownPage(activity);
        // Page 1 sits at the last position, 603, so scrolling to 602 below shows page 2.
        assertEquals(603, page.getAdapterPosition());
        assertEquals("الفاتحة", text(page.itemView, R.id.tafserpage_txt_sora));
        // Row 0 of a page carries the sora header.
        assertEquals(View.VISIBLE, row(page, 0).itemView.findViewById(R.id.libraryitemview_rl_sura).getVisibility());
        assertTrue(text(row(page, 1).itemView, R.id.libraryitemview_txt_text).startsWith("أبتدئ قراءتي"));
        pager.scrollToPosition(602);
        Steps.settle(500);
        page = shownPage(activity);
        assertEquals("البقرة", text(page.itemView, R.id.tafserpage_txt_sora));
        RecyclerView.ViewHolder noted = row(page, 1);
        assertEquals(View.VISIBLE, noted.itemView.findViewById(R.id.libraryitemview_lnr_footnote).getVisibility());
        WebView footnote = noted.itemView.findViewById(R.id.libraryitemview_txt_footnote);
        // The footnote WebView is checked through the HTML last passed to loadDataWithBaseURL.
        String html = shadowOf(footnote).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("الحروف المقطعة"));
        assertTrue(html.contains("dir='rtl'"));
        // The page's stylesheet and the fonts it and the page name are bundled.
        assertEquals("file:///android_asset/", shadowOf(footnote).getLastLoadDataWithBaseURL().baseUrl);
        // Fonts can be named in the stylesheet as well as in the HTML, so both are searched.
        String css = new String(readAsset(activity, "LibStylesheet.css"), StandardCharsets.UTF_8);
        Matcher fonts = Pattern.compile("url\\('?(?:file:///android_asset/)?([^')]+)'?\\)").matcher(html + css);
        while (fonts.find()) assertTrue(readAsset(activity, fonts.group(1)).length > 0);

        // The swipe guide shows until it is tapped through, then never again.
        View swipe = activity.findViewById(R.id.library_img_swipe);
        assertEquals(View.VISIBLE, swipe.getVisibility());
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The guide is added as the decor view's last child.
        View guide = decor.getChildAt(decor.getChildCount() - 1);
        assertTrue(guide instanceof TapTargetView);
        // Moves the clock on before the tap so the guide is ready to take it.
        Steps.advance(2000);
        int[] at = new int[2];
        swipe.getLocationInWindow(at);
        // Taps the centre of the swipe image in window coordinates, which is where the guide's
        // target sits.
        tap(guide, at[0] + swipe.getWidth() / 2f, at[1] + swipe.getHeight() / 2f);
        Steps.settle(500);
        assertEquals(View.GONE, swipe.getVisibility());
        activity.finish();
        // Reopened from the same reader, the library no longer shows the guide.
        LibraryActivity again = openLibrary(reader);
        assertEquals(View.GONE, again.findViewById(R.id.library_img_swipe).getVisibility());

        // The other categories read their own books (downloaded on first use).
        ((TabLayout) again.findViewById(R.id.libraryview_tb_tabs)).getTabAt(1).select();
        // Selecting a tab can start a download of that category's book, so the clock is moved
        // again.
        awaitDownloads();
        assertEquals("أسباب النزول", ((TextView) again.findViewById(R.id.library_txt_name)).getText().toString());
        ((TabLayout) again.findViewById(R.id.libraryview_tb_tabs)).getTabAt(2).select();
        awaitDownloads();
        assertEquals("English", ((TextView) again.findViewById(R.id.library_txt_name)).getText().toString());
        server.stop();
    }

    /**
     * Reads a bundled asset whole; open throws if no asset has that name.
     */
    static byte[] readAsset(LibraryActivity activity, String name) throws Exception {
        try (InputStream in = activity.getAssets().open(name)) {
            return in.readAllBytes();
        }
    }

    /**
     * A DOWN and an UP 50 ms apart at one point, dispatched straight to the view.
     */
    static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
