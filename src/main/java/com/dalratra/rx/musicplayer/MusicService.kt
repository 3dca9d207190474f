package com.dalratra.rx.musicplayer

import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import com.dalratra.rx.musicplayer.common.PlaybackState
import com.dalratra.rx.musicplayer.common.QueueData
import com.dalratra.rx.musicplayer.media.Media
import com.dalratra.rx.musicplayer.playback.BasePlayback
import com.dalratra.rx.musicplayer.playback.PlaybackImpl
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Plays RxMusicPlayer's queue: at the end of a media the next one in the queue starts. Started by
 * RxMusicPlayer.start and by the actions the common functions send; reports to RxMusicPlayer on the
 * main thread.
 */
class MusicService : Service(), BasePlayback.PlaybackCallback {
    private val handler = Handler(Looper.getMainLooper())
    private lateinit var playback: PlaybackImpl
    private lateinit var positions: Disposable

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        playback = PlaybackImpl(this, getSystemService(Context.AUDIO_SERVICE) as AudioManager)
        playback.playbackCallback = this
        positions = Observable.interval(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .subscribe { if (playback.isPlaying()) RxMusicPlayer.position.onNext(playback.getPosition()) }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val queue = RxMusicPlayer.getQueue().value
        val media = queue?.media?.getOrNull(queue.index)
        val loaded = media != null && media === playback.currentMedia
        when (intent?.action) {
            ACTION_PLAY -> if (!loaded) start(media) else playback.resumePlayer()
            ACTION_PAUSE -> playback.pausePlayer()
            ACTION_SEEK -> playback.seekTo(intent.getLongExtra(EXTRA_POSITION, 0))
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        positions.dispose()
        playback.playbackCallback = null
        playback.currentMedia = null
        playback.stopPlayer()
        RxMusicPlayer.playing = false
        RxMusicPlayer.state.onNext(PlaybackState.Stopped)
        super.onDestroy()
    }

    private fun start(media: Media?) {
        playback.currentMedia = media ?: return
        playback.startPlayer()
    }

    /**
     * Runs on the main thread: PlaybackImpl reports some events from other threads.
     */
    private fun post(state: PlaybackState, playing: Boolean? = null) {
        handler.post {
            playing?.let { RxMusicPlayer.playing = it }
            RxMusicPlayer.state.onNext(state)
        }
    }

    override fun onIdle() = post(PlaybackState.Idle, false)

    override fun onBuffer() {}

    override fun onPlay() = post(PlaybackState.Playing(playback.currentMedia), true)

    override fun onPause() = post(PlaybackState.Paused, false)

    // The player turns idle after an error, which onIdle reports.
    override fun onError() {}

    override fun onSetDuration(duration: Long) = post(PlaybackState.DurationSet(playback.currentMedia))

    override fun onAyaChange(ayaId: Int, mediaId: Int, page: Int) =
        post(PlaybackState.AyaChange(Media(ayaId, soundClips = emptyList(), page = page)))

    override fun onCompletion() {
        handler.post {
            val queue = RxMusicPlayer.getQueue().value
            val next = queue?.media?.getOrNull(queue.index + 1)
            if (queue != null && next != null && queue.media[queue.index] === playback.currentMedia) {
                RxMusicPlayer.getQueue().onNext(QueueData(queue.media, queue.index + 1, queue.repeat))
                start(next)
            } else {
                playback.currentMedia = null
                RxMusicPlayer.playing = false
                RxMusicPlayer.state.onNext(PlaybackState.Completed)
            }
        }
    }

    companion object {
        const val ACTION_PLAY = "com.dalratra.rx.musicplayer.action.PLAY"
        const val ACTION_PAUSE = "com.dalratra.rx.musicplayer.action.PAUSE"
        const val ACTION_SEEK = "com.dalratra.rx.musicplayer.action.SEEK"
        const val EXTRA_POSITION = "position"
    }
}
