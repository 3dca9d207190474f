package com.renrinex.core.callback

import com.renrinex.core.bean.quran.Aya

/**
 * Gestures on a page: a single tap, a double tap on an aya (aya and sora numbers), a long press
 * on an aya, and taps on the header's sora, juz and page.
 */
interface IGestureCallback {
    fun onSingleTab()
    fun onDoubleTab(aya: Int, sora: Int)
    fun onAyaSelected(aya: Aya)
    fun onRequestSura()
    fun onRequestJuza()
    fun onRequestPage()
}
