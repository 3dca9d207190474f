/*
 * Checks that the shared RxMusicPlayer plays on from one queued media to the next when the first
 * ends, with RealTimeAudioTrack making files take real time to play. The test records the id of
 * every Playing state, seeks the first file near its end and waits until the queue index moves,
 * then checks the order of the played ids.
 */
package com.renrinex.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.dalratra.rx.musicplayer.RxMusicPlayer;
import com.dalratra.rx.musicplayer.common.PlaybackState;
import com.dalratra.rx.musicplayer.common.PlayerActionsKt;
import com.dalratra.rx.musicplayer.media.Media;
import com.renrinex.baynunah.Steps;

import contentserver.ContentServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

/** The music player's rules the player screens rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RealTimeAudioTrack.class)
public class PlayerRulesTest {
    static Media sora(String url, int id) {
        // Only the id and the stream url matter here; every other field is empty, null or zero.
        return new Media(id, null, null, url, 0, 0, 0, 0, null, null, Collections.emptyList(), 0);
    }

    @Test
    public void theQueuePlaysOnIntoTheNextSoraWhenOneEnds() throws Exception {
        ContentServer server = Steps.server();
        Application app = Steps.app();
        RxMusicPlayer.INSTANCE.start(app, new Intent());
        List<Media> queue = Arrays.asList(sora(server.url() + "/files/audio/7/113.mp3", 113), sora(server.url() + "/files/audio/7/114.mp3", 114));
        List<Integer> playing = new ArrayList<>();
        // Playing can be emitted more than once for one media, so ids are collected raw and
        // deduplicated in order at the end.
        RxMusicPlayer.INSTANCE.getState().subscribe(state -> {
            if (state instanceof PlaybackState.Playing) playing.add(((PlaybackState.Playing) state).getMedia().getId());
        });
        PlayerActionsKt.play(queue, 0);
        PlayerSteps.run(1500);
        // Jumps to 59.5 s into the first file so only its tail is left to play.
        PlayerActionsKt.seek(queue.get(0), 59500);
        // Polls in 300 ms steps, at most 20 times, until the index leaves 0.
        for (int i = 0; i < 20 && RxMusicPlayer.INSTANCE.getQueue().getValue().getIndex() == 0; i++) PlayerSteps.run(300);
        assertEquals(1, RxMusicPlayer.INSTANCE.getQueue().getValue().getIndex());
        PlayerSteps.run(1000);
        // LinkedHashSet drops repeats but keeps first-seen order, so [113, 113, 114] becomes [113,
        // 114].
        assertEquals(Arrays.asList(113, 114), new ArrayList<>(new LinkedHashSet<>(playing)));
        assertTrue(PlayerActionsKt.isPlaying(queue));
        server.stop();
    }
}
