package com.renrinex.core.bean.quran

class PageProperities {

    /**
     * All four numbers default to 0 until assigned.
     */
    var PageNum: Int = 0
    var PartNum: Int = 0
    var HezbNum: Int = 0
    var RubNum: Int = 0
}
