/*
 * Mutable holder of five integers and two strings, with every constructor argument optional.
 */
package com.renrinex.core.bean.tafser

class TafserAya(
    var itemID:Int=0,
    var itemText:String="",
    var itemType:Int=0,
    var footnotes:String="",
    var pageNum:Int=0,
    var suraNum:Int=0,
    var sort:Int=0
) {

}
