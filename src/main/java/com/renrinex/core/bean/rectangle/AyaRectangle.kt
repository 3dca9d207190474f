/*
 * Mutable holder of integer fields, five of them nullable yet defaulting to zero.
 */
package com.renrinex.core.bean.rectangle

class AyaRectangle {
    var recID:Int=0
    var ayaNum:Int=0
    var soraID:Int=0
    var pageNo:Int?=0
    var lineNum:Int?=0
    var xMax:Int?=0
    var yMax:Int?=0
    var x:Int=0
    var y:Int?=0
}
