/*
 * When clicked, opens the reciters picker in the Tahfez listening state. The chosen reciter goes
 * to the sound view model, and the reciter label in the activity is updated to match.
 */
package com.renrinex.baynunah.ui.moshaf.activity.quran

import android.view.View
import android.widget.TextView

import com.renrinex.baynunah.R
import com.renrinex.core.api.data.Reciters
import com.renrinex.core.callback.ISelection
import com.renrinex.core.locale.LocaleHelper
import com.renrinex.core.utils.Constants
import com.renrinex.player.activity.ListeningState
import com.renrinex.player.fragments.readers.RecitersFragment

class ReciterPickerClickListener(private val activity: QuranActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val readersList = RecitersFragment(
            object : ISelection {
                override fun onSelect(ob: Any) {
                    // The cast assumes the picker returns a Reciters; any other type throws
                    // ClassCastException.
                    val reccter = ob as Reciters
                    activity.soundViewModel.onReciterChange(activity, reccter)
                    // The Arabic locale shows name; any other locale code shows nameEn.
                    activity.findViewById<TextView>(R.id.quran_txt_recitername).text=if(LocaleHelper.getLocal(activity).contentEquals(Constants.arabicCode)) reccter.name else reccter.nameEn
                }
            },
            ListeningState.Tahfez
        )
        readersList.show(activity.supportFragmentManager, "RecitersFragment")
    }
}
