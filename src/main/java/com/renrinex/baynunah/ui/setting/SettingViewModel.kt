/*
 * Passes the settings screen's border and theme reads and writes straight to DataReporisitory;
 * changing the border state also resets the stored scale.
 */
package com.renrinex.baynunah.ui.setting

import androidx.lifecycle.ViewModel
import com.renrinex.core.reporistory.DataReporisitory

class SettingViewModel constructor(val dataRepo: DataReporisitory) : ViewModel() {

    fun enableBorder(): Boolean {
        return dataRepo.isBorderEnabled()
    }

    fun changeBorderState(state: Int) {
        dataRepo.changeBorderState(state)
        dataRepo.resetScale()
    }

    fun setThemeSelected(theme: Int, color: String) {
        dataRepo.setTheme(theme, color)
    }

    fun getTheme(): Pair<Int, String> {
        return dataRepo.getPageTheme()
    }
}
