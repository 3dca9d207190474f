/*
 * Thin layer over DataReporisitory: the bookmark is a single stored position, so isFasel is true
 * only for the page equal to it, and every setter writes straight through.
 */
package com.renrinex.baynunah.ui.moshaf.fragments.page_service

import androidx.lifecycle.ViewModel
import com.renrinex.core.reporistory.DataReporisitory

class PageServiceViewModel(val dataRepo: DataReporisitory) : ViewModel() {
    fun isFasel(page: Int): Boolean {
        return page == dataRepo.getFaselPosition()
    }

    fun changeFaselPosition(page: Int) {
        dataRepo.changeFaselPosition(page)
    }

    fun changeNightMode(isChecked: Boolean) {
        dataRepo.changeNightMode(isChecked)
    }

    fun isNightMode(): Boolean = dataRepo.isNightMode()
}
