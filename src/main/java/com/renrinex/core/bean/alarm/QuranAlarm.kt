/*
 * Holds one alarm's mutable settings; every field has a default, so it can be built empty.
 */
package com.renrinex.core.bean.alarm

class QuranAlarm(
    var ID: Int = 0,
    var name: String = "",
    var soraID: Int = 0,
    var repeatState: Int = 0,
    var hour: Int = 0,
    var minute: Int = 0,
    var status:Int = 0
) {}
