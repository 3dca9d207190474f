/*
 * Pairs a page number with a sora and a juza, either of which may be null.
 */
package com.renrinex.core.bean.compositebeans

import com.renrinex.core.bean.quran.Juza
import com.renrinex.core.bean.quran.Sora

data class SearchResultWithNumber(
    val page: Int,
    val sora: Sora?,
    val juza: Juza?,
)
