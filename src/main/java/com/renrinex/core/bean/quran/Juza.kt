package com.renrinex.core.bean.quran

class Juza {

    var id: Int = 0
    var JuzaName: String = ""
    /**
     * JuzaNum is a String, unlike the Int fields, so it compares as text.
     */
    var JuzaNum: String = ""
    var PageNo: Int = 0
    var AyaNo: Int = 0
}
