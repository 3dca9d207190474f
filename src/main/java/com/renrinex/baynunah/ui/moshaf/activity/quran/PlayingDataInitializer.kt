/*
 * Sets up playback data. It observes the sora, replaces any earlier initializer job with a new one
 * in the lifecycle scope, and observes the required data once playerReady emits.
 */
package com.renrinex.baynunah.ui.moshaf.activity.quran

import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.launch

fun QuranActivity.startPlayingDataInitializer() {
    observeSora()
    // Cancelling first means a repeated call leaves only the newest job stored in initalizerJob.
    initalizerJob?.cancel()
    initalizerJob =
            lifecycle.coroutineScope.launch {
                soundViewModel.let { it.startInitalizing(this@startPlayingDataInitializer) }
            }
    soundViewModel.apply {
        playerReady.observe(this@startPlayingDataInitializer) {
            with(this@startPlayingDataInitializer) { observeRequiredData() }
        }
    }
}
