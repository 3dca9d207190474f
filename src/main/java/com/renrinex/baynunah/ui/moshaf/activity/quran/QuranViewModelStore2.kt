/*
 * Returns the activity's ViewModelStore as a function object, read each time it is invoked.
 */
package com.renrinex.baynunah.ui.moshaf.activity.quran

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class QuranViewModelStore2(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
