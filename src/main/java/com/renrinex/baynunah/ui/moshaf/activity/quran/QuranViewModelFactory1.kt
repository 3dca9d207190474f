/*
 * Returns the activity's default ViewModelProvider.Factory as a function object, read only when it
 * is invoked.
 */
package com.renrinex.baynunah.ui.moshaf.activity.quran

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class QuranViewModelFactory1(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
