/*
 * Plays one media stream through ExoPlayer and repeats its clips and clip ranges by polling the
 * playback position. play() prepares the stream from currentMedia.streamUrl, seeks to the first
 * clip and reports it through playbackCallback. When the player reaches READY with playWhenReady
 * set, onPlayerStateChanged starts a 100 ms timer, which checks the current clip's end time. At
 * that end it seeks back to the clip, moves to the next clip or restarts the range, based on
 * counters that playNext, playPrev and the reset methods also change. Durations are cached per
 * stream URL and pushed to the callback.
 */
package com.dalratra.rx.musicplayer.playback

import android.content.Context
import android.media.AudioManager
import android.net.Uri
import android.os.Handler
import android.util.Log

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.dalratra.rx.musicplayer.R

import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Adapts ExoPlayer to BasePlayback and listens to its own player, translating ExoPlayer states
 * into playbackCallback events.
 */
class PlaybackImpl(context: Context, audioManager: AudioManager) :
    BasePlayback(context, audioManager), Player.EventListener {
    /**
     * The false argument leaves audio focus handling out of ExoPlayer; only the content type is
     * set.
     */
    private var player: SimpleExoPlayer = SimpleExoPlayer.Builder(context).build().apply {
        setAudioAttributes(AudioAttributes.Builder().setContentType(C.CONTENT_TYPE_MUSIC).build(), false)
    }
    /**
     * Holds a timer only while clip polling runs; resetTimer cancels it and sets it back to null.
     */
    private var timer: Timer? = null
    /**
     * Bound to the looper of the thread that builds this object; timer ticks are posted here so
     * the player is touched on that thread, not the timer thread.
     */
    private val handler: Handler = Handler()
    /**
     * Index into currentMedia.soundClips of the clip now playing; the bounds are kept by playNext,
     * playPrev and the timer task.
     */
    private var currentPlayingSoundClipPos = 0
    /**
     * Counts how many times the current clip has reached its end, compared against its
     * repeatAyaCount.
     */
    private var clipRepeatCount = 0
    /**
     * Counts completed passes over the whole clip list, compared against repeatRangeCount.
     */
    private var rangeRepeatCount = 0
    /**
     * Duration in milliseconds for each streamUrl, kept so a later READY or BUFFERING state
     * without a known duration can still report one.
     */
    var filesDuration: HashMap<String, Long> = HashMap()

    /**
     * Reflects the requested state, so it is true while buffering too.
     */
    override fun isPlaying() = player.playWhenReady

    override fun getPosition() = player.currentPosition

    override fun getDuration() = player.duration

    override fun getPlayer() = player

    /**
     * Rebuilds the media source and restarts from the first clip rather than continuing.
     */
    override fun startPlayer() {
        play()
    }

    override fun pausePlayer() {
        player.playWhenReady = false
    }

    override fun stopPlayer() {
        resetTimer()
        player.release()
        player.removeListener(this)
        player.playWhenReady = false
    }

    override fun resumePlayer() {
        player.playWhenReady = true
    }

    override fun seekTo(position: Long) {
        player.seekTo(position)
    }

    override fun close() {
        pausePlayer()
    }

    override fun resetRepeatRange() {
        clipRepeatCount = 0
        rangeRepeatCount = 0
        currentPlayingSoundClipPos = 0
    }

    /**
     * Moves one clip forward and seeks to its timeFrom; past the end the index is stepped back, so
     * with 3 clips at index 2 it goes to 3, then back to 2, and nothing else happens.
     */
    override fun playNext() {
        currentPlayingSoundClipPos++
        currentMedia?.let {
            if (currentPlayingSoundClipPos < it.soundClips!!.size) {
                seekTo(it.soundClips!![currentPlayingSoundClipPos]!!.timeFrom!!)
                playbackCallback?.onAyaChange(
                    it.soundClips!![currentPlayingSoundClipPos]!!.id!!,
                    it.id!!,
                    it.soundClips!![currentPlayingSoundClipPos]!!.page!!
                )
            } else {
                currentPlayingSoundClipPos--
            }
        }
    }

    /**
     * Mirror of playNext: at index 0 the index drops to -1 and is restored to 0 without a seek.
     */
    override fun playPrev() {
        currentPlayingSoundClipPos--
        currentMedia?.let {
            if (currentPlayingSoundClipPos >= 0) {
                seekTo(it.soundClips!![currentPlayingSoundClipPos]!!.timeFrom!!)
                playbackCallback?.onAyaChange(
                    it.soundClips!![currentPlayingSoundClipPos]!!.id!!,
                    it.id!!,
                    it.soundClips!![currentPlayingSoundClipPos]!!.page!!
                )
            } else {
                currentPlayingSoundClipPos++
            }
        }
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        if(playbackState==Player.STATE_READY||playbackState==Player.STATE_BUFFERING) {
            // ExoPlayer reports an unknown duration as a negative constant, so only positive
            // values are stored and sent.
            val duration = player.duration
            if (filesDuration == null)
                filesDuration = HashMap()
            if (duration > 0 && currentMedia != null) {
                // Only the first known duration for a URL is cached; the media's own durations
                // field is updated every time.
                if (!filesDuration.keys.contains(currentMedia!!.streamUrl))
                    filesDuration[currentMedia!!.streamUrl!!] = duration
                currentMedia!!.durations = duration
                Log.d("Duration  :  ", " " + duration + "   Period count  :  "+currentMedia)
                playbackCallback?.onSetDuration(duration)
            } else if (currentMedia != null && filesDuration.keys.contains(currentMedia!!.streamUrl)) {
                filesDuration[currentMedia!!.streamUrl!!]?.let {
                    currentMedia!!.durations = it
                    playbackCallback?.onSetDuration(it)
                    Log.d("Duration  :  ", " " + it + "   Period count  :  "+currentMedia)
                }
            }
        }

        when (playbackState) {
            Player.STATE_IDLE -> playbackCallback?.onIdle()
            Player.STATE_BUFFERING -> if (playWhenReady) {
                playbackCallback?.onBuffer()
            } else {
                playbackCallback?.onPause()
            }
            Player.STATE_READY -> if (playWhenReady) {
                playbackCallback?.onPlay()
                // Without clips, or with an empty list, only the counters are reset; with clips
                // the timer is restarted on each READY while playing.
                if (currentMedia?.soundClips==null) {
                    clipRepeatCount = 0
                    rangeRepeatCount = 0
                    currentPlayingSoundClipPos = 0
                }else  if (currentMedia?.soundClips!!.size>0){
                    onPlaying()
                }else{

                    clipRepeatCount = 0
                    rangeRepeatCount = 0
                    currentPlayingSoundClipPos = 0
                }
            } else {
                playbackCallback?.onPause()
            }
            Player.STATE_ENDED -> {
                playbackCallback?.onCompletion()
            }
        }
    }

    override fun onPlayerError(error: ExoPlaybackException) {
        playbackCallback?.onError()
    }

    //Starting the player to play the passed URL
    private fun play() {
        // The user agent is built from an app string resource and no transfer listener is passed.
        val dataSourceFactory: DataSource.Factory = DefaultDataSourceFactory(
            context,
            Util.getUserAgent(context, context.getString(R.string.user_agent)),
            null
        )
        val mediaSource =
            ProgressiveMediaSource.Factory(dataSourceFactory).setExtractorsFactory(
                DefaultExtractorsFactory()
            ).createMediaSource(Uri.parse(currentMedia?.streamUrl))
        player.addListener(this)
        // Both flags reset the position and state, so a repeated play() starts the stream from
        // zero.
        player.prepare(mediaSource, true, true)
        player.playWhenReady = true
        // With clips present, the counters are cleared and playback jumps to the first clip's
        // start, reported with the clip id, media id and page.
        currentMedia?.let {
            it.soundClips?.let { it1 ->


                if (it1.size > 0) {

                    resetTahfez()
                    player.seekTo(it.soundClips!![0]!!.timeFrom!!)
                    playbackCallback?.onAyaChange(
                        it.soundClips!![0]!!.id!!,
                        it.id!!,
                        it.soundClips!![0]!!.page!!
                    )
                }
            }
        }
    }

    //Polls the playback position every 100 ms to apply clip and range repeats
    private fun onPlaying() {
        currentMedia?.let {
            // Cancels any previous timer first so repeated READY events never leave two tasks
            // polling.
            resetTimer()
            timer = Timer()
            // No initial delay, then one tick every 100 ms.
            timer!!.schedule(getTimerTask(), 0, 100)
        }
    }

    //Timer for listening the changing media position
    private fun getTimerTask(): TimerTask {
        return object : TimerTask() {
            override fun run() {
                handler.post {
                    currentMedia?.let { currentMedia ->
                        currentMedia.soundClips?.let { it ->

                            if (it.size > 0) {
                                // Fires when the position is within 10 ms of the clip's timeTo,
                                // e.g. timeTo 5000 and position 4995 give 5.
                                if ((if(it[currentPlayingSoundClipPos]!=null) it[currentPlayingSoundClipPos]!!.timeTo else null)!! - player.currentPosition <= 10) {
                                    // The limit is read from the current clip, so each clip can
                                    // carry its own range count.
                                    if (rangeRepeatCount < it[currentPlayingSoundClipPos]!!.repeatRangeCount) {
                                        // With repeatAyaCount 3, the counter reaches 1 and 2 with
                                        // a seek back each time, and at 3 the clip advances, so it
                                        // plays three times.
                                        clipRepeatCount++
                                        if (clipRepeatCount < it[currentPlayingSoundClipPos]!!.repeatAyaCount) {
                                            playbackCallback?.onAyaChange(
                                                it[currentPlayingSoundClipPos]!!.id!!,
                                                currentMedia.id!!,
                                                it[currentPlayingSoundClipPos]!!.page!!
                                            )
                                            player.seekTo(it[currentPlayingSoundClipPos]!!.timeFrom!!)
                                        } else {
                                            // Clip repeats are finished, so the index moves on and
                                            // the clip counter restarts.
                                            currentPlayingSoundClipPos++
                                            clipRepeatCount = 0
                                            // Past the last clip the range wraps to index 0 and
                                            // counts one pass; the next check uses clip 0's
                                            // repeatRangeCount.
                                            if (currentPlayingSoundClipPos >= it.size) {
                                                rangeRepeatCount++
                                                clipRepeatCount = 0
                                                currentPlayingSoundClipPos = 0
                                                if (rangeRepeatCount < it[currentPlayingSoundClipPos]!!.repeatRangeCount) {
                                                    playbackCallback?.onAyaChange(
                                                        it[currentPlayingSoundClipPos]!!.id!!,
                                                        currentMedia.id!!,
                                                        it[currentPlayingSoundClipPos]!!.page!!
                                                    )
                                                    player.seekTo(it[currentPlayingSoundClipPos]!!.timeFrom!!)
                                                } else {
                                                    // The timer stops first so no further ticks fire
                                                    // while the final steps wait.
                                                    resetTimer()
                                                    CoroutineScope(Dispatchers.IO).launch {
                                                        // The 10 ms delay and the calls run on the main
                                                        // dispatcher after the IO launch switches to it.
                                                        withContext(Dispatchers.Main) {
                                                            delay(10)
                                                            playbackCallback?.onCompletion()
                                                            pausePlayer()
                                                            resetTahfez()
                                                        }
                                                    }
                                                }
                                            }else{
                                                // The next clip in the same pass is only announced;
                                                // there is no seek, so playback keeps going from
                                                // where it is.
                                                playbackCallback?.onAyaChange(
                                                    it[currentPlayingSoundClipPos]!!.id!!,
                                                    currentMedia.id!!,
                                                    it[currentPlayingSoundClipPos]!!.page!!
                                                )
                                            }
                                        }
                                    }else{

                                        // The range count was already reached before this tick, so
                                        // playback pauses and the counters clear; the timer is
                                        // left running.
                                        pausePlayer()
                                        resetTahfez()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Same effect as resetRepeatRange; called inside play() and at the end of the repeats.
     */
    private fun resetTahfez() {

        clipRepeatCount = 0
        rangeRepeatCount = 0
        currentPlayingSoundClipPos = 0

    }

    /**
     * Safe to call with no timer; cancel stops future ticks, but a tick already posted to the
     * handler can still run.
     */
    private fun resetTimer() {
        timer?.cancel()
        timer = null
    }
}
