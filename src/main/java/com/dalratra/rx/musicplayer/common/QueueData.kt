package com.dalratra.rx.musicplayer.common

import com.dalratra.rx.musicplayer.media.Media

/**
 * The player's queue: media[index] is the one played.
 */
data class QueueData(val media: List<Media>, val index: Int, val repeat: Int)
