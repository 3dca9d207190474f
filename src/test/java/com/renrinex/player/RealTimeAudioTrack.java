package com.renrinex.player;

import android.media.AudioTrack;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAudioTrack;

import java.nio.ByteBuffer;

/**
 * Robolectric's AudioTrack plays whatever it is given at once, so a file ends as soon as it is
 * written. This one plays as a device does, at SPEED times the normal pace: it holds a quarter
 * second of sound at most and plays it out while playing.
 */
@Implements(AudioTrack.class)
public class RealTimeAudioTrack extends ShadowAudioTrack {
    public static final int SPEED = 3;
    @RealObject
    private AudioTrack track;
    private double played;
    private long since;

    @Implementation
    @Override
    protected int getPlaybackHeadPosition() {
        long now = System.nanoTime();
        if (since != 0 && track.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
            played = Math.min(played + (now - since) / 1e9 * track.getSampleRate() * SPEED, super.getPlaybackHeadPosition());
        }
        since = now;
        return (int) played;
    }

    @Implementation
    @Override
    protected void play() {
        getPlaybackHeadPosition();
        super.play();
    }

    @Implementation
    @Override
    protected int native_write_native_bytes(ByteBuffer data, int position, int size, int format, boolean blocking) {
        int frameSize = 2 * track.getChannelCount();
        int room = (track.getSampleRate() / 4 - (super.getPlaybackHeadPosition() - getPlaybackHeadPosition())) * frameSize;
        return super.native_write_native_bytes(data, position, Math.max(0, Math.min(size, room)), format, blocking);
    }
}
