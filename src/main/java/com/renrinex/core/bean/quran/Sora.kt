package com.renrinex.core.bean.quran

import com.renrinex.core.callback.IItem

/**
 * Mutable Sora record with id, name, ayat count, page number, type and search text, declared as an
 * IItem.
 */
class Sora : IItem {

    var id: Int = 0
    var name: String = ""
    var ayatCount: Int = 0
    var pageNum: Int = 0
    var type: Int = 0
    var searchText: String = ""

    override fun getID(): Int {
        TODO("Not yet implemented")
    }

    override fun getTitle(): String {
        TODO("Not yet implemented")
    }
}
