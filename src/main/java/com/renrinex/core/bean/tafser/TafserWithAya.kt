/*
 * Read-only data class with TafserAya's seven fields plus ayaID, and equality and copy cover all
 * eight.
 */
package com.renrinex.core.bean.tafser

data class TafserWithAya(

        val itemID:Int=0,
        val itemText:String="",
        val itemType:Int=0,
        val footnotes:String="",
        val pageNum:Int=0,
        val suraNum:Int=0,
        val sort:Int=0,
        //"pointer" to aya
        val ayaID:Int=0

)
