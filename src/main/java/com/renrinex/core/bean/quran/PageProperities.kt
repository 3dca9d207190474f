package com.renrinex.core.bean.quran

/**
 * Mutable record of a page number with its part, hezb and rub numbers.
 */
class PageProperities {

    var pageNum: Int = 0
    var partNum: Int = 0
    var hezbNum: Int = 0
    var rubNum: Int = 0
}
