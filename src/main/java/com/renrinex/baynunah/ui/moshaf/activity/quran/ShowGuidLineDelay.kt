/*
 * Suspends for 300 ms in the calling coroutine, then shows the guideline for the given key on the
 * main thread.
 */
package com.renrinex.baynunah.ui.moshaf.activity.quran

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend  fun QuranActivity.showGuidLineAfterDelay(
    key: Ref.ObjectRef<Any?>
) {
    delay(300)
    withContext(Dispatchers.Main){
        // The key's element must be a String, or this cast throws.
        startShow(key.element as String)
    }
}
