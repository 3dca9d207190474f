package com.renrinex.core.bean.rectangle

/**
 * PageNo, LineNum, XMax, YMax and Y may be null; X never is.
 */
class AyaRectangle {
    var RecID:Int=0
    var AyaNum:Int=0
    var SoraID:Int=0
    var PageNo:Int?=0
    var LineNum:Int?=0
    var XMax:Int?=0
    var YMax:Int?=0
    var X:Int=0
    var Y:Int?=0
}
