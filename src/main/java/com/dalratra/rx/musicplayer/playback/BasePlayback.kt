/*
 * Contract between a player and its owner: the owner sets currentMedia and playbackCallback, then
 * drives the player through the abstract control methods, and the player answers through
 * PlaybackCallback events. The audioManager argument is not kept here, so a subclass that needs it
 * must store it itself.
 */
package com.dalratra.rx.musicplayer.playback

import android.content.Context
import android.media.AudioManager
import com.dalratra.rx.musicplayer.media.Media
import com.google.android.exoplayer2.SimpleExoPlayer

/**
 * A player of one Media at a time; it reports through playbackCallback.
 */
abstract class BasePlayback(protected val context: Context, audioManager: AudioManager) {
    /**
     * Set by the owner before startPlayer; null means nothing is loaded.
     */
    var currentMedia: Media? = null
    /**
     * Nullable so the owner can detach it before stopping the player.
     */
    var playbackCallback: PlaybackCallback? = null

    abstract fun isPlaying(): Boolean
    abstract fun getPosition(): Long
    abstract fun getDuration(): Long
    abstract fun getPlayer(): SimpleExoPlayer
    abstract fun startPlayer()
    abstract fun pausePlayer()
    abstract fun stopPlayer()
    abstract fun resumePlayer()
    abstract fun seekTo(position: Long)
    abstract fun close()
    abstract fun resetRepeatRange()
    abstract fun playNext()
    abstract fun playPrev()

    interface PlaybackCallback {
        fun onIdle()
        fun onBuffer()
        fun onPlay()
        fun onPause()
        fun onCompletion()
        fun onError()
        fun onSetDuration(duration: Long)
        fun onAyaChange(ayaId: Int, mediaId: Int, page: Int)
    }
}
