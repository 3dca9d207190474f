/*
 * Drives the player screen reached from the reader's player shortcut, against the content server
 * and with RealTimeAudioTrack pacing playback. One test covers listening to whole soras: play,
 * skip forward and back, pause, and changing sora and reciter through their sheets. Others check
 * the playback notification and its close action, that open sheets are dismissed when the activity
 * is recreated, and memorise mode with aya and range repeats. Each test reads the shared
 * RxMusicPlayer queue, the activity's PlayerViewModel and the shown labels, moving time with
 * PlayerSteps.run so the music service gets its start and stop requests.
 */
package com.renrinex.player.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.dalratra.rx.musicplayer.RxMusicPlayer;
import com.dalratra.rx.musicplayer.common.PlaybackState;
import com.dalratra.rx.musicplayer.common.PlayerActionsKt;
import com.dalratra.rx.musicplayer.media.Media;
import com.dalratra.rx.musicplayer.media.SoundClip;
import com.google.android.material.tabs.TabLayout;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.preference.PowerPreference;
import com.renrinex.baynunah.Steps;
import com.renrinex.baynunah.ui.moshaf.activity.quran.QuranActivity;
import com.renrinex.baynunah.ui.splash.SplashActivity;
import com.renrinex.core.api.data.Reciters;
import com.renrinex.core.utils.Constants;
import com.renrinex.player.PlayerSteps;
import com.renrinex.player.R;
import com.renrinex.player.RealTimeAudioTrack;

import contentserver.ContentServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Every test opens the player through openPlayerScreen, so each starts from the splash screen with
 * a fresh reader.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RealTimeAudioTrack.class)
public class PlayerActivityTest {
    /** The player as the reader's shortcut opens it, on the first aya of the shown page (1:1). */
    static PlayerActivity openPlayer() {
        return openPlayerScreen().get();
    }

    /**
     * Builds splash, reader, then player, each from the intent the previous screen recorded; the
     * controller is returned so a test can recreate the activity.
     */
    static ActivityController<PlayerActivity> openPlayerScreen() {
        Application app = Steps.app();
        Robolectric.buildActivity(SplashActivity.class).setup();
        Steps.settle(1000);
        // Moves the clock so the splash screen has started the reader.
        Steps.advance(3000);
        QuranActivity reader = Robolectric.buildActivity(QuranActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        Steps.settle(500);
        // Taps the reader's player shortcut; the player it starts opens on the first aya of the
        // shown page.
        reader.findViewById(com.renrinex.baynunah.R.id.quran_lnr_playertahfez).performClick();
        ActivityController<PlayerActivity> player = Robolectric.buildActivity(PlayerActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        // Lets the music service receive its start request.
        PlayerSteps.run(500);
        return player;
    }

    static String text(PlayerActivity player, int id) {
        return ((TextView) player.findViewById(id)).getText().toString();
    }

    /**
     * First media in the shared queue; throws if the queue is empty.
     */
    static Media queued() {
        return RxMusicPlayer.INSTANCE.getQueue().getValue().getMedia().get(0);
    }

    @Test
    public void listenPlaysTheSorasFromTheChosenOneWithItsControls() throws Exception {
        ContentServer server = Steps.server();
        PlayerActivity player = openPlayer();
        PlayerViewModel model = player.getViewModel();
        ((TabLayout) player.findViewById(R.id.playerview_tb_tabs)).getTabAt(0).select();
        // Selecting the first tab queues the whole-sora list.
        PlayerSteps.run(300);
        // All 114 soras are queued; the folder number in the url follows the selected reciter's
        // id, as the change to folder 8 further down shows.
        assertEquals(114, RxMusicPlayer.INSTANCE.getQueue().getValue().getMedia().size());
        assertEquals(server.url() + "/files/audio/7/001.mp3", queued().getStreamUrl());

        player.findViewById(R.id.playerview_btn_play).performClick();
        PlayerSteps.run(3000);
        assertTrue(model.getPlayState().getValue() instanceof PlaybackState.Playing);
        // The label shows the full length of the playing file.
        assertEquals("00:01:00", text(player, R.id.playerview_txt_to));
        assertEquals("مشاري العفاسي", text(player, R.id.playerview_txt_name));
        assertEquals("الفاتحة", text(player, R.id.playerview_txt_soraname));
        long at = model.getCurrentPosition();
        // Both the position and the circular progress have moved since play was pressed.
        assertTrue(at > 0 && ((CircularProgressBar) player.findViewById(R.id.playerview_sk_duration)).getProgress() > 0);
        // Next skips ahead by at least 10 s within a 1 s run.
        player.findViewById(R.id.playerview_lnr_next).performClick();
        PlayerSteps.run(1000);
        assertTrue(model.getCurrentPosition() - at >= 10000);
        at = model.getCurrentPosition();
        player.findViewById(R.id.playerview_lnr_prev).performClick();
        PlayerSteps.run(1000);
        // Previous goes back by more than 7 s, a bound that leaves room for playback continuing
        // during the run.
        assertTrue(model.getCurrentPosition() < at - 7000);
        // Pressing play while playing pauses.
        player.findViewById(R.id.playerview_btn_play).performClick();
        PlayerSteps.run(600);
        at = model.getCurrentPosition();
        // The second run checks that the position holds still while paused.
        PlayerSteps.run(600);
        assertTrue(model.getPlayState().getValue() instanceof PlaybackState.Paused);
        assertEquals(at, model.getCurrentPosition());

        player.findViewById(R.id.playerview_txt_soraname).performClick();
        Steps.settle(300);
        // Position 17 of the sora sheet is sora 18, so the queue's url ends in 018.mp3 and
        // playback goes on.
        PlayerSteps.pick(player, "SuraFragment", R.id.sorasfg_rc_list, 17, R.id.soraitem_lnr_parent);
        PlayerSteps.run(1500);
        assertEquals(server.url() + "/files/audio/7/018.mp3", queued().getStreamUrl());
        assertTrue(model.getPlayState().getValue() instanceof PlaybackState.Playing);
        assertEquals("الكهف", text(player, R.id.playerview_txt_soraname));

        player.findViewById(R.id.playerview_lnr_reciter).performClick();
        Steps.settle(300);
        // Row 1 of the reciters sheet is the reciter with id 8; the choice is saved in
        // PowerPreference and the same sora is queued again under folder 8.
        PlayerSteps.pick(player, "RecitersFragment", R.id.reciterfg_rc_list, 1, R.id.reciteritem_lnr_parent);
        PlayerSteps.run(1500);
        assertEquals(8, ((Reciters) PowerPreference.getDefaultFile().getObject(Constants.selectedReciter, Reciters.class, null)).getId());
        assertEquals(server.url() + "/files/audio/8/018.mp3", queued().getStreamUrl());
        assertTrue(model.getPlayState().getValue() instanceof PlaybackState.Playing);
        assertEquals("عبد الباسط عبد الصمد", text(player, R.id.playerview_txt_name));

        // Close ends both the activity and playback.
        player.findViewById(R.id.playerview_btn_close).performClick();
        PlayerSteps.run(300);
        assertTrue(player.isFinishing());
        assertTrue(model.getPlayState().getValue() instanceof PlaybackState.Stopped);
        server.stop();
    }

    /** The notification while a sora plays: it opens the reader, and its close action ends the playback and the player. */
    @Test
    public void theNotificationShowsThePlayingSoraOpensTheReaderAndClosesThePlayer() throws Exception {
        ContentServer server = Steps.server();
        PlayerActivity player = openPlayer();
        ((TabLayout) player.findViewById(R.id.playerview_tb_tabs)).getTabAt(0).select();
        PlayerSteps.run(300);
        player.findViewById(R.id.playerview_btn_play).performClick();
        PlayerSteps.run(2000);
        NotificationManager manager = (NotificationManager) Steps.app().getSystemService(Context.NOTIFICATION_SERVICE);
        // The first posted notification is the playback one; its title is the sora name and its
        // text the reciter.
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("الفاتحة", shadowOf(notification).getContentTitle());
        assertEquals("مشاري العفاسي", shadowOf(notification).getContentText());
        // Tapping the notification opens the reader, checked through the intent saved in
        // contentIntent.
        assertEquals(QuranActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

        // Sending actions[1] directly stands in for tapping the close action.
        notification.actions[1].actionIntent.send();
        PlayerSteps.run(500);
        assertTrue(player.isFinishing());
        // The notification is removed and the queue no longer plays.
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
        assertFalse(PlayerActionsKt.isPlaying(RxMusicPlayer.INSTANCE.getQueue().getValue().getMedia()));
        server.stop();
    }

    @Test
    public void openSheetsCloseWhenThePlayerIsRecreated() throws Exception {
        ContentServer server = Steps.server();
        ActivityController<PlayerActivity> player = openPlayerScreen();
        // Opens the sora, reciter and aya-repeat sheets before recreating.
        player.get().findViewById(R.id.playerview_txt_soraname).performClick();
        player.get().findViewById(R.id.playerview_lnr_reciter).performClick();
        player.get().findViewById(R.id.playerview_lnr_repeatayah).performClick();
        Steps.settle(300);
        // recreate destroys and rebuilds the activity; the check then covers any DialogFragment
        // the fragment manager restored.
        player.recreate();
        PlayerSteps.run(300);
        assertTrue(player.get().getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof DialogFragment));
        server.stop();
    }

    @Test
    public void memoriseRepeatsEachAyaAndTheRangeThenStopsAtItsEnd() throws Exception {
        ContentServer server = Steps.server();
        PlayerActivity player = openPlayer();
        PlayerViewModel model = player.getViewModel();
        // Picking row 1 of the repeat sheet sets two repeats, shown below as "مرتان" and read from
        // the model as 2.
        player.findViewById(R.id.playerview_lnr_repeatayah).performClick();
        Steps.settle(300);
        PlayerSteps.pick(player, "", R.id.repeatfg_rc_list, 1, R.id.repeatitem_txt_name);
        // The range repeat uses the same sheet list and row.
        player.findViewById(R.id.playerview_lnr_repeatrange).performClick();
        Steps.settle(300);
        PlayerSteps.pick(player, "", R.id.repeatfg_rc_list, 1, R.id.repeatitem_txt_name);
        PlayerSteps.run(300);
        ((Spinner) player.findViewById(R.id.playerview_sp_fromayah)).setSelection(1);
        PlayerSteps.run(300);
        ((Spinner) player.findViewById(R.id.playerview_sp_toayah)).setSelection(1);
        // With the from and to spinners both set, the range is fixed before the queue is checked.
        PlayerSteps.run(300);
        assertEquals("مرتان", text(player, R.id.playerview_txt_repeatayah));
        assertEquals("مرتان", text(player, R.id.playerview_txt_repeaterange));
        assertEquals(2, model.getRepeatOfAya());
        assertEquals(2, model.getRepeatOfRange());
        // In memorise mode the queue holds a per-aya file from the sora's own folder.
        assertEquals(server.url() + "/files/audio/7/001/001.mp3", queued().getStreamUrl());
        // The queued media carries one SoundClip per aya of the range, ids 2 and 3, the same ids
        // AyaChange reports below.
        assertEquals(Arrays.asList(new SoundClip(2, 1400, 2800, 2, 2, 1), new SoundClip(3, 2800, 4000, 2, 2, 1)), queued().getSoundClips());

        List<Integer> clips = new ArrayList<>();
        RxMusicPlayer.INSTANCE.getState().subscribe(state -> {
            if (state instanceof PlaybackState.AyaChange) clips.add(((PlaybackState.AyaChange) state).getMedia().getId());
        });
        player.findViewById(R.id.playerview_btn_play).performClick();
        // Polls in 300 ms steps, at most 30 of them, until seven aya changes are recorded.
        for (int i = 0; i < 30 && clips.size() < 7; i++) PlayerSteps.run(300);
        // The aya number is shown in Arabic digits through getArabicOf.
        assertEquals(Constants.Companion.getArabicOf(3), text(player, R.id.playerview_txt_ayano));
        assertEquals(model.getDataRepo().getAyaBySora(3, 1).getAyaDiac(), text(player, R.id.playerview_txt_ayah));
        PlayerSteps.run(1500);
        // The whole order of clip ids is checked, and afterwards the player is paused instead of
        // moving on.
        assertEquals(Arrays.asList(2, 3, 3, 2, 2, 3, 3), clips);
        assertTrue(model.getPlayState().getValue() instanceof PlaybackState.Paused);
        server.stop();
    }
}
