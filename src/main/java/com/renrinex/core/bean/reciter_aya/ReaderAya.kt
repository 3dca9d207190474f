/*
 * Mutable holder of integer, float and string fields, all defaulting to zero or empty.
 */
package com.renrinex.core.bean.reciter_aya

class ReaderAya {
    var Z_PK:Int =-0
    var Z_ENT:Int=0
    var Z_OPT:Int=0
    var ZAYANUM:Int=0
    var id:Int =0
    var startAya:Int=0
    var soraNum:Int=0
    var basmalah:Int=0
    var fromTime:Float=0f
    var toTime:Float=0f
    var fileName:String=""
}
