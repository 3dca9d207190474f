/*
 * Mutable record of one aya's ids, page and coordinates, plus a nullable ratio, all defaulting to
 * zero.
 */
package com.renrinex.core.bean.aya_position

class AyaPositions {
    var aya_id: Int=0
    var soraID = 0
    var pageNo = 0
    var ayaNum = 0
    var x = 0
    var y = 0
    var xMax = 0
    var yMax = 0
    var ratio: Float?=0f

}
