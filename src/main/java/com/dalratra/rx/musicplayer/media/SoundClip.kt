package com.dalratra.rx.musicplayer.media

import java.io.Serializable

/**
 * Sound description
 */
data class SoundClip(val id: Int, val timeFrom: Long, val timeTo: Long, val repeatAyaCount: Int,
                     val repeatRangeCount: Int, val page: Int) : Serializable
