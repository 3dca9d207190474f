/*
 * Turns action intents into calls on a PlaybackImpl, and turns that player's callbacks into
 * PlaybackState events, the playing flag and position ticks on RxMusicPlayer. The queue lives in
 * RxMusicPlayer's BehaviorSubject: onStartCommand reads its current entry to choose between
 * starting and resuming, and onCompletion moves its index on by one and starts the next media.
 * Player events go through the main-looper handler, so subject emissions and notification changes
 * happen on one thread. The notification is rebuilt on Playing and Paused reports and removed on
 * close, on completion without a next media, and on destroy.
 */
package com.dalratra.rx.musicplayer

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationCompat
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
 * main thread. While a media is loaded its notification shows, in the foreground while it plays.
 */
class MusicService : Service(), BasePlayback.PlaybackCallback {
    /**
     * post and onCompletion queue their work on this handler, so state emissions, notification
     * changes and queue advances run in order on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private lateinit var playback: PlaybackImpl
    /**
     * Position ticker; disposed in onDestroy so the interval stops with the service.
     */
    private lateinit var positions: Disposable

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        playback = PlaybackImpl(this, getSystemService(Context.AUDIO_SERVICE) as AudioManager)
        playback.playbackCallback = this
        // Ticks every 500 ms on the main thread but emits only while playing, so two seconds of
        // play give about four positions and a paused player gives none.
        positions = Observable.interval(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .subscribe { if (playback.isPlaying()) RxMusicPlayer.position.onNext(playback.getPosition()) }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val queue = RxMusicPlayer.getQueue().value
        // getOrNull gives null for a missing queue or an out-of-range index, and start then does
        // nothing.
        val media = queue?.media?.getOrNull(queue.index)
        // Identity, not equality: an equal but distinct Media object is started afresh rather than
        // resumed.
        val loaded = media != null && media === playback.currentMedia
        when (intent?.action) {
            ACTION_PLAY -> if (!loaded) start(media) else playback.resumePlayer()
            ACTION_PAUSE -> playback.pausePlayer()
            ACTION_SEEK -> playback.seekTo(intent.getLongExtra(EXTRA_POSITION, 0))
            ACTION_CLOSE -> {
                playback.close()
                playback.currentMedia = null
                removeNotification()
                post(PlaybackState.close, false)
            }
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        positions.dispose()
        removeNotification()
        playback.playbackCallback = null
        playback.currentMedia = null
        playback.stopPlayer()
        RxMusicPlayer.playing = false
        RxMusicPlayer.state.onNext(PlaybackState.Stopped)
        super.onDestroy()
    }

    private fun start(media: Media?) {
        // startPlayer takes no media, so currentMedia must be set first; a null media returns
        // before anything changes.
        playback.currentMedia = media ?: return
        playback.startPlayer()
    }

    /**
     * Runs on the main thread: PlaybackImpl reports some events from other threads.
     */
    private fun post(state: PlaybackState, playing: Boolean? = null) {
        handler.post {
            // A null playing leaves the flag as it is; DurationSet and AyaChange pass none.
            playing?.let { RxMusicPlayer.playing = it }
            RxMusicPlayer.state.onNext(state)
            // Only Playing and Paused rebuild the notification; other states leave it as it is.
            if (state is PlaybackState.Playing || state === PlaybackState.Paused) showNotification(state is PlaybackState.Playing)
        }
    }

    /**
     * The loaded media's sora and reciter with a play or pause action and a close action; a tap
     * opens the screen given to RxMusicPlayer.start.
     */
    private fun showNotification(playing: Boolean) {
        // Nothing shows once currentMedia was cleared, e.g. a Paused reported after close or
        // completion.
        val media = playback.currentMedia ?: return
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            manager.createNotificationChannel(NotificationChannel(CHANNEL, getString(R.string.player), NotificationManager.IMPORTANCE_LOW))
        val notification = NotificationCompat.Builder(this, CHANNEL)
            .setSmallIcon(R.drawable.ic_stat_notifications)
            .setContentTitle(media.title)
            .setContentText(media.reciterName)
            .setContentIntent(RxMusicPlayer.screen?.let { PendingIntent.getActivity(this, 0, it, PendingIntent.FLAG_UPDATE_CURRENT) })
            .addAction(if (playing) R.drawable.ic_pause else R.drawable.ic_play, getString(if (playing) R.string.pause else R.string.play),
                action(if (playing) ACTION_PAUSE else ACTION_PLAY))
            .addAction(R.drawable.ic_close, getString(R.string.cd_close), action(ACTION_CLOSE))
            .build()
        // Playing holds the foreground with this notification; paused drops the foreground but,
        // with false, keeps the notification shown so its play action stays reachable.
        if (playing) {
            startForeground(NOTIFICATION_ID, notification)
        } else {
            stopForeground(false)
            manager.notify(NOTIFICATION_ID, notification)
        }
    }

    private fun action(action: String) =
        PendingIntent.getService(this, 0, Intent(this, MusicService::class.java).setAction(action), PendingIntent.FLAG_UPDATE_CURRENT)

    private fun removeNotification() {
        stopForeground(true)
        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(NOTIFICATION_ID)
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
        // Handled on the main thread so the queue is read and advanced in order with the other
        // posted events.
        handler.post {
            val queue = RxMusicPlayer.getQueue().value
            val next = queue?.media?.getOrNull(queue.index + 1)
            // Advances only if the queue still points at the media that just ended: at index 0 of
            // three with item 0 loaded it moves to index 1, while a queue changed meanwhile, or
            // index 2 of three, completes instead.
            if (queue != null && next != null && queue.media[queue.index] === playback.currentMedia) {
                // The index moves before start, so a play intent handled next finds the new media
                // loaded and resumes it rather than restarting it.
                RxMusicPlayer.getQueue().onNext(QueueData(queue.media, queue.index + 1, queue.repeat))
                start(next)
            } else {
                // Same clearing as close, but the playing flag is dropped here directly and
                // Completed is reported.
                playback.currentMedia = null
                removeNotification()
                RxMusicPlayer.playing = false
                RxMusicPlayer.state.onNext(PlaybackState.Completed)
            }
        }
    }

    companion object {
        const val ACTION_PLAY = "com.dalratra.rx.musicplayer.action.PLAY"
        const val ACTION_PAUSE = "com.dalratra.rx.musicplayer.action.PAUSE"
        const val ACTION_SEEK = "com.dalratra.rx.musicplayer.action.SEEK"
        const val ACTION_CLOSE = "com.dalratra.rx.musicplayer.action.CLOSE"
        const val EXTRA_POSITION = "position"
        private const val CHANNEL = "MusicPlayer"
        private const val NOTIFICATION_ID = 111
    }
}
