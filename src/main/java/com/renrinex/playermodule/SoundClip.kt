/*
 * Serializable time range, timeFrom to timeTo, identified by id.
 */
package com.renrinex.playermodule

import java.io.Serializable

data class SoundClip(val id: Int, val timeFrom: Long, val timeTo: Long) : Serializable
