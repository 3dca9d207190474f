/*
 * Data class pairing a required TafserWithAya with a nullable Aya, compared by both.
 */
package com.renrinex.core.bean.tafser

import com.renrinex.core.bean.quran.Aya

data class AyaAndTafser(
    val tafserWithAya: TafserWithAya,
    val aya: Aya?
) {


}
