package com.dalratra.rx.musicplayer.common

import com.dalratra.rx.musicplayer.MusicService
import com.dalratra.rx.musicplayer.RxMusicPlayer
import com.dalratra.rx.musicplayer.media.Media

private fun setQueue(media: List<Media>, index: Int, repeat: Int) =
    RxMusicPlayer.getQueue().onNext(QueueData(media, index, repeat))

/**
 * True while media is the queue and its last request, or the player's last report, is playing.
 */
fun isPlaying(media: List<Media>) = RxMusicPlayer.playing && RxMusicPlayer.getQueue().value?.media == media

/**
 * Makes media the queue; media[index] is paused if it plays, resumed if it is loaded, else started.
 * Decided here, as the service runs the request later, on the queue of that moment.
 */
fun playStop(media: List<Media>, repeat: Int, index: Int) {
    val pause = isPlaying(media) && RxMusicPlayer.getQueue().value?.index == index
    setQueue(media, index, repeat)
    RxMusicPlayer.send(if (pause) MusicService.ACTION_PAUSE else MusicService.ACTION_PLAY)
}

/**
 * As above for media at index of the queue; a media outside the queue becomes a queue of its own.
 */
fun playStop(media: Media, repeat: Int, index: Int) {
    val queued = RxMusicPlayer.getQueue().value?.media
    if (queued?.getOrNull(index) === media) playStop(queued, repeat, index) else playStop(listOf(media), repeat, 0)
}

/**
 * Makes media the queue; media[index] is resumed if it is loaded, else started.
 */
fun play(media: List<Media>, index: Int) {
    setQueue(media, index, RxMusicPlayer.getQueue().value?.repeat ?: 1)
    RxMusicPlayer.send(MusicService.ACTION_PLAY)
}

/**
 * Plays media unless it is playing already, at the queue's index if media is the queue, else at 0.
 */
fun playFromStopState(media: List<Media>, repeat: Int) {
    if (isPlaying(media)) return
    setQueue(media, RxMusicPlayer.getQueue().value?.takeIf { it.media == media }?.index ?: 0, repeat)
    RxMusicPlayer.send(MusicService.ACTION_PLAY)
}

fun pause(media: List<Media>) {
    if (isPlaying(media)) RxMusicPlayer.send(MusicService.ACTION_PAUSE)
}

/**
 * Seeks the playing media to position (ms).
 */
fun seek(media: Media, position: Long) = RxMusicPlayer.send(MusicService.ACTION_SEEK, position)

fun seekTo(media: Media, position: Int) = seek(media, position.toLong())

fun setRepeat(media: List<Media>, repeat: Int, index: Int) = setQueue(media, index, repeat)

fun removeQueue(media: Media?) {
    RxMusicPlayer.getQueue().value?.let {
        val kept = it.media.filter { m -> m !== media }
        val index = it.index - it.media.take(it.index).count { m -> m === media }
        setQueue(kept, minOf(index, maxOf(kept.size - 1, 0)), it.repeat)
    }
}
