/*
 * Keeps the repeat type for the dialog and, through the repository, tells which count is currently
 * stored so that row can be highlighted.
 */
package com.renrinex.player.fragments.repeat

import androidx.lifecycle.ViewModel
import com.renrinex.core.reporistory.DataReporisitory

class RepeatViewModel(var dataRepo: DataReporisitory) : ViewModel() {
    lateinit var repeatType:RepeatEnum

    fun setRepeat(repeat: RepeatEnum) {
        repeatType=repeat
    }

    fun  getPrimaryColor():String{
     return  dataRepo.getPrimaryColor()
    }


    // Returns the highlight color for the currently stored repeat count, null otherwise
    fun getColor(position: Int):String? {
        val selectedOne=when(repeatType){
            RepeatEnum.RepeatAyat -> {
                dataRepo.getRepeatOfAya()
            }
            RepeatEnum.RepeatRange -> {
                dataRepo.getRepeatOfRange()
            }
        }
        // Example: with a stored range repeat of 3, getColor(3) returns the primary color and
        // getColor(1) returns null.
        return if (selectedOne==position) getPrimaryColor()
        else null
    }

}
