package com.dalratra.rx.musicplayer.common

import com.dalratra.rx.musicplayer.media.Media

/**
 * What RxMusicPlayer.getState() emits. AyaChange carries a Media whose id is the aya and whose page
 * is the aya's page. Not sealed: Kotlin 1.7 rejects PlayerViewModel's `when` over it, which lists
 * only some of the states.
 */
abstract class PlaybackState {
    object Idle : PlaybackState()
    object Stopped : PlaybackState()
    class Playing(val media: Media?) : PlaybackState()
    object Paused : PlaybackState()
    object Completed : PlaybackState()
    class DurationSet(val media: Media?) : PlaybackState()
    class AyaChange(val media: Media?) : PlaybackState()
    object close : PlaybackState()
}
