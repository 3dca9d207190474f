package com.renrinex.core.bean.quran

/**
 * Mutable Juza record; juzaNum is a String, unlike the other numbers.
 */
class Juza {

    var id: Int = 0
    var juzaName: String = ""
    var juzaNum: String = ""
    var pageNo: Int = 0
    var ayaNo: Int = 0
}
