package com.dalratra.rx.musicplayer

import android.content.Context
import android.content.Intent
import com.dalratra.rx.musicplayer.common.PlaybackState
import com.dalratra.rx.musicplayer.common.QueueData
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * The app's handle on MusicService. State and position are events from the moment of subscribing;
 * the queue keeps its last value.
 */
object RxMusicPlayer {
    private var context: Context? = null
    internal var screen: Intent? = null
    internal var playing = false
    internal val state = PublishSubject.create<PlaybackState>()
    internal val position = PublishSubject.create<Long>()
    private var queue = BehaviorSubject.create<QueueData>()

    /**
     * intent is the screen that opened the player; a tap on the player's notification opens it.
     */
    fun start(context: Context, intent: Intent) {
        this.context = context.applicationContext
        screen = intent
        context.startService(Intent(context, MusicService::class.java))
    }

    fun stop(context: Context) {
        playing = false
        context.stopService(Intent(context, MusicService::class.java))
    }

    fun getState(): Observable<PlaybackState> = state

    fun getPosition(): Observable<Long> = position

    fun getQueue(): BehaviorSubject<QueueData> = queue

    /**
     * Forgets the queue and the playing flag.
     */
    fun resetState() {
        playing = false
        resetQueueState()
    }

    /**
     * A new queue holder: its value is null until the next play; earlier subscribers hear no more.
     */
    fun resetQueueState() {
        queue = BehaviorSubject.create()
    }

    /**
     * Sends action to MusicService, starting it if stopped; nothing is sent before start(). A play
     * or pause counts as the playing state until the service reports.
     */
    internal fun send(action: String, position: Long = 0) {
        if (action != MusicService.ACTION_SEEK) playing = action == MusicService.ACTION_PLAY
        context?.let { it.startService(Intent(it, MusicService::class.java).setAction(action).putExtra(MusicService.EXTRA_POSITION, position)) }
    }
}
