/*
 * Holds one track's metadata and its SoundClip list for the player; every field is fixed at
 * construction except durations, which is assigned later, and the hash uses only id and streamUrl.
 */
package com.dalratra.rx.musicplayer.media

class Media(
    val id: Int = 0,
    val title: String? = null,
    val artist: String? = null,
    val streamUrl: String? = null,
    val start: Int? = 0,
    val end: Int? = 0,
    val soraState: Int? = 0,
    val duration: Int? = null,
    val reciterName: String? = null,
    val reciterPic: String? = null,
    val soundClips: List<SoundClip>,
    val page: Int? = 0
) {
    /**
     * Stays 0 until durations is set; dur reads the same value; toString prints it as Duration.
     */
    var durations: Long = 0
    val dur: Long get() = durations

    override fun hashCode(): Int {
        var result = id
        // Multiplies by 31 before adding the URL's hash, so with id 1 and a null streamUrl the
        // result is 31.
        result = 31 * result + (streamUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Media(id=$id, title=$title, artist=$artist, streamUrl=$streamUrl  Duration=$dur)"
    }

}
