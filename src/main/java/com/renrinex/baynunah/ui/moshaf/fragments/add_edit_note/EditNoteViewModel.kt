/*
 * Connects the note sheet to DataReporisitory, where a note is identified by its aya number plus
 * its sura number. Saving becomes an insert when no note exists for that pair, or an update of the
 * stored record when one does. It also resolves a sura title in the current app language.
 */
package com.renrinex.baynunah.ui.moshaf.fragments.add_edit_note

import android.content.Context

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.ViewModel

import com.renrinex.core.bean.quran.Aya
import com.renrinex.core.bean.user_data.AyaNote
import com.renrinex.core.locale.LocaleHelper
import com.renrinex.core.reporistory.DataReporisitory

class EditNoteViewModel @ViewModelInject constructor(val dataReporisitory: DataReporisitory) : ViewModel() {
    fun getNoteOfAya(aya: Aya):AyaNote?{
      return  dataReporisitory.getAyaNote(aya.ayaNum,aya.soraNum)
    }

    fun saveNote(note:String,aya: Aya){
        // The lookup result decides between insert and update, so saving the same aya twice edits
        // one record instead of creating a duplicate.
        val existNote = getNoteOfAya(aya)
        if(existNote==null){
            var ayaNote  = AyaNote(
                soraID = aya.soraNum,
                ayaID = aya.ayaNum,
                note = note
            )
            dataReporisitory.insertNote(ayaNote)
        }else{
            // Carries over the stored ID so updateNote targets the existing record.
            val note = AyaNote(
                ID = existNote.ID,
                soraID = aya.soraNum,
                ayaID = aya.ayaNum,
                note = note
            )
            dataReporisitory.updateNote(note)
        }
    }

    fun getSoraOfAya(soraNum: Int,context: Context): String {
        val sora = dataReporisitory.getSoraById(soraNum)
        var soraName = ""
        val lang = LocaleHelper.getLocal(context)
        // Arabic reads the name from the sura record; any other locale does a second lookup by
        // sora.id and uses its en field.
        if (lang.contentEquals("ar"))
            soraName = sora.name
        else soraName = dataReporisitory.getSwarByID(sora.id).en

        return soraName
    }

}
