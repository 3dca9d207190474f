/*
 * Holds a serializable playable item: its path, clips, repeat counts, optional prefix sound, text
 * and image path.
 */
package com.renrinex.playermodule

import java.io.Serializable

data class MediaInfo(val id: Int, val path: String, val isLocal: Boolean, val soundClips: List<SoundClip>): Serializable {
    var prefixSoundRawId: Int? = null
    var mediaRepeatCount: Int = 1
    var clipRepeatCount: Int = 1

    var text: String = ""

    var imagePath: String = ""
}
