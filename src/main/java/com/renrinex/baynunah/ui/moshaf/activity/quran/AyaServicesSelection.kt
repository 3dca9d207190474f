/*
 * Routes one selected service code for a single aya to QuranActivity. The Int is compared against
 * the Constants service codes in turn, and only the first match runs. Most branches call straight
 * into the activity. The share branch works in two steps: it hides the page services and has the
 * view model render the aya as a bitmap, and its callback then opens a PreviewShare dialog with
 * that bitmap.
 */
package com.renrinex.baynunah.ui.moshaf.activity.quran

import android.content.Intent
import android.graphics.Bitmap

import com.renrinex.baynunah.ui.account.MyAccountActivity
import com.renrinex.baynunah.ui.moshaf.activity.quran.preview.PreviewShare
import com.renrinex.core.bean.quran.Aya
import com.renrinex.core.callback.ISelection
import com.renrinex.core.utils.Constants
import com.renrinex.core.utils.ShareImageCallBack

class AyaServicesSelection(
    private val activity: QuranActivity,
    private val aya: Aya
) : ISelection {
    override fun onSelect(ob: Any) {
        // A non-Int selection, or a code that matches no branch, runs no action but still reaches
        // makeScreenFull below.
        if (ob is Int) {
            if (ob == Constants.accountService) {
                // Playback is stopped before the account screen opens.
                activity.soundViewModel.stopSound()
                activity.startActivity(Intent(activity, MyAccountActivity::class.java))

            } else if (ob == Constants.libraryService) {
                activity.openLibrary(aya.ayaNum, aya.soraNum)

            } else if (ob == Constants.talawaService) {
                activity.playAya(aya)
            } else if (ob == Constants.searchService) {
                activity.openSearch()
            } else if (ob == Constants.settingService) {
                activity.openSetting()
            } else if (ob == Constants.faselService) {
                activity.openFasel()
            } else if (ob == Constants.shareService) {
                activity.hideServiceOfPage()
                activity.viewModel.shareAyaAsImage(activity, aya,object :ShareImageCallBack{
                    override fun onGetSharedImage1(bitmap: Bitmap?) {
                        val soraName=activity.viewModel.getSoraOfAya(aya)
                        val soraNum=activity.viewModel.getAyaFrom(aya!!.soraNum,aya.ayaNum)
                        PreviewShare(bitmap!!,soraName,soraNum).show(activity.supportFragmentManager,"PreviewAyaShare")
                    }
                })
            }else if (ob == Constants.noteService) {
                activity.openAyaNote(aya)
            }
        }
        // Runs after every selection, whichever branch was taken.
        activity.makeScreenFull()
    }
}
