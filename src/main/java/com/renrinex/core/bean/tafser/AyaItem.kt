/*
 * Holds two mutable integer ids, and every constructor argument defaults to zero.
 */
package com.renrinex.core.bean.tafser

class AyaItem(
    var itemID:Int=0,
    var ayaID:Int=0
) {

}
