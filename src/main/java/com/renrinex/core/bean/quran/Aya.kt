/*
 * Mutable Serializable holder of an Aya's id, sora, aya, page and part numbers, its text forms and
 * sign data, each starting at zero or an empty string.
 */
package com.renrinex.core.bean.quran

import com.renrinex.core.callback.IItem
import java.io.Serializable

class Aya : IItem, Serializable {

    var id: Int = 0
    var soraNum: Int = 0
    var ayaNum: Int = 0
    var pageNum: Int = 0
    var soraName: String = ""
    var ayaDiac: String = ""
    var ayaNoDiac: String = ""
    var partNum: Int = 0
    var signType: Int = 0
    /**
     * Unlike the other fields, the sign fields are nullable, so readers must handle null.
     */
    var signText: String? = ""
    var signAyaLine: Int? = 0
    var signPageLine: Int? = 0
    var search_text: String = ""

    override fun getID(): Int {
        TODO("Not yet implemented")
    }

    override fun getTitle(): String {
        TODO("Not yet implemented")
    }
}
