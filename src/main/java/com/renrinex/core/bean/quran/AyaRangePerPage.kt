package com.renrinex.core.bean.quran

/**
 * Holds a minimum and maximum ID pair, both starting at zero.
 */
class AyaRangePerPage {

    var minID: Int = 0
    var maxID: Int = 0
}
