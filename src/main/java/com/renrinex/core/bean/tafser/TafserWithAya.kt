package com.renrinex.core.bean.tafser

/**
 * Equality, hashCode and copy cover every field, AyaID included.
 */
data class TafserWithAya(

        val ItemID:Int=0,
        val  ItemText:String="",
        val ItemType:Int=0,
        val Footnotes:String="",
        val PageNum:Int=0,
        val SuraNum:Int=0,
        val Sort:Int=0,
        //"pointer" to aya
        val AyaID:Int=0

)
