/*
 * Mutable Quarter record of position numbers plus an optional Aya, reachable only through setAyah
 * and getAyah.
 */
package com.renrinex.core.bean.quran

class Quarter {

    var ayahNo: Int = 0
    /**
     * Stays null until setAyah is called.
     */
    private var aya: Aya? = null
    var page: Int = 0
    var sora: Int = 0
    var endPageNo: Int = 0

    var id: Int = 0
    var part: Int = 0
    var hezb: Int = 0
    var quarter: Int = 0
    var ayaId: Int = 0

    fun setAyah(_aya: Aya) {
        aya = _aya
    }

    fun getAyah(): Aya? {
        return aya
    }
}
