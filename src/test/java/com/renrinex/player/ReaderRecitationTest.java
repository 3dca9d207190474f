/*
 * Opens the reader at page 2 through the splash screen, presses its play button and records the
 * ids the player reports in AyaChange states. The first test checks that recitation starts at the
 * page's first aya, that the highlight and the shown page follow the recited aya onto page 3, and
 * that a failed load shows a toast and brings the play button back. The second pauses mid-page and
 * checks that pressing play again restarts at the first aya. shownPage and highlighted read the
 * pager's first visible page and that page's first selected aya rectangle.
 */
package com.renrinex.player;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalratra.rx.musicplayer.RxMusicPlayer;
import com.dalratra.rx.musicplayer.common.PlaybackState;
import com.renrinex.baynunah.R;
import com.renrinex.baynunah.Steps;
import com.renrinex.baynunah.ui.moshaf.activity.quran.QuranActivity;
import com.renrinex.baynunah.ui.moshaf.customview.ui.QuranPageImage;
import com.renrinex.baynunah.ui.moshaf.customview.ui.QuranViewHolder;
import com.renrinex.baynunah.ui.splash.SplashActivity;
import com.renrinex.core.bean.rectangle.AyaRectangle;
import com.renrinex.core.utils.Constants;

import contentserver.ContentServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The reader's play button recites from the page's first aya and the reader follows it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RealTimeAudioTrack.class)
public class ReaderRecitationTest {
    static QuranViewHolder shownPage(QuranActivity reader) {
        RecyclerView pager = reader.findViewById(R.id.quran_pager);
        // The first visible position is the page on screen; findViewHolderForAdapterPosition
        // returns null if that position is not laid out.
        int position = ((LinearLayoutManager) pager.getLayoutManager()).findFirstVisibleItemPosition();
        return (QuranViewHolder) pager.findViewHolderForAdapterPosition(position);
    }

    /** sora:aya of the highlighted aya on the shown page. */
    static String highlighted(QuranActivity reader) {
        // Only the first selected rectangle is read, as sora:aya, so "2:6" means sora 2, aya 6.
        AyaRectangle rectangle = ((QuranPageImage) shownPage(reader).itemView.findViewById(R.id.quranpage_img_view)).getRectanglesSelected().get(0);
        return rectangle.getSoraID() + ":" + rectangle.getAyaNum();
    }

    /** The reader at page 2, from the app's start; ayat collects the ayat the player reports. */
    static QuranActivity readerAtPageTwo(List<Integer> ayat) {
        Application app = Steps.app();
        Robolectric.buildActivity(SplashActivity.class).setup();
        Steps.settle(1000);
        // Moves the clock so the splash screen has started its next activity before it is read.
        Steps.advance(3000);
        // The splash screen's own intent is reused, with extras asking the reader to open for
        // viewing at page 2.
        Intent intent = shadowOf(app).getNextStartedActivity().putExtra(Constants.OpenForView, 1).putExtra(Constants.PAGE_NUMBER_EXTRA, 2);
        QuranActivity reader = Robolectric.buildActivity(QuranActivity.class, intent).setup().get();
        // Lets the music service receive its start request before the subscription.
        PlayerSteps.run(500);
        // Subscribed after the reader opens, so only ayat reported from here on are collected.
        RxMusicPlayer.INSTANCE.getState().subscribe(state -> {
            if (state instanceof PlaybackState.AyaChange) ayat.add(((PlaybackState.AyaChange) state).getMedia().getId());
        });
        return reader;
    }

    @Test
    public void playRecitesFromThePageHighlightingAndFollowingTheAyaAndReportsAFailedLoad() throws Exception {
        ContentServer server = Steps.server();
        Application app = Steps.app();
        List<Integer> ayat = new ArrayList<>();
        QuranActivity reader = readerAtPageTwo(ayat);

        reader.findViewById(R.id.quran_btn_play).performClick();
        // Polls in 20 ms steps, at most 50 of them, until the first aya is reported.
        for (int i = 0; i < 50 && ayat.isEmpty(); i++) PlayerSteps.run(20);
        Steps.settle(0);
        assertEquals(1, (int) ayat.get(0));
        assertEquals(2, shownPage(reader).getPagePosition());
        assertEquals("2:1", highlighted(reader));
        // Waits up to 30 rounds of 300 ms for aya 6, then 200 ms more so the reader has turned to
        // the next page.
        for (int i = 0; i < 30 && !ayat.contains(6); i++) PlayerSteps.run(300);
        PlayerSteps.run(200);
        assertEquals(3, shownPage(reader).getPagePosition());
        assertEquals("2:6", highlighted(reader));
        assertEquals(View.VISIBLE, reader.findViewById(R.id.quran_btn_pause).getVisibility());

        // With the server stopped, the next load fails.
        server.stop();
        reader.findViewById(R.id.quran_btn_play).performClick();
        // Polls in 300 ms steps, at most 40 of them, until a toast appears.
        for (int i = 0; i < 40 && ShadowToast.getTextOfLatestToast() == null; i++) PlayerSteps.run(300);
        assertEquals(app.getString(R.string.check_connection), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, reader.findViewById(R.id.quran_btn_play).getVisibility());
    }

    /** Paused in 2:4 (4.6-6.6 s), the new recitation's first aya 2:1 ends at 1.1 s: it plays first. */
    @Test
    public void aSecondRecitationStartsAtItsFirstAya() throws Exception {
        ContentServer server = Steps.server();
        List<Integer> ayat = new ArrayList<>();
        QuranActivity reader = readerAtPageTwo(ayat);
        reader.findViewById(R.id.quran_btn_play).performClick();
        for (int i = 0; i < 30 && !ayat.contains(4); i++) PlayerSteps.run(300);
        reader.findViewById(R.id.quran_btn_pause).performClick();
        // Lets the pause take effect before the list is cleared.
        PlayerSteps.run(500);

        ayat.clear();
        reader.findViewById(R.id.quran_btn_play).performClick();
        // At SPEED 3, the 1.1 s end of 2:1 comes after about 0.37 s of real time, so a 200 ms run
        // reports only aya 1.
        PlayerSteps.run(200);
        assertEquals(Arrays.asList(1), ayat);
        assertEquals("2:1", highlighted(reader));
        server.stop();
    }
}
