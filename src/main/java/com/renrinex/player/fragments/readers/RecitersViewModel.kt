/*
 * Provides reciters as LiveData, loaded from DataReporisitory. When the state is Playing the full
 * list is used. In every other state only entries with supportTahfez equal to 1 are kept, and a
 * null result stays null.
 */
package com.renrinex.player.fragments.readers

import android.graphics.Color

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.renrinex.core.api.data.Reciters
import com.renrinex.core.reporistory.DataReporisitory
import com.renrinex.player.activity.ListeningState

class RecitersViewModel(val dataRepo: DataReporisitory) : ViewModel() {
    var reciters = MutableLiveData<List<Reciters>>()

    fun getReciters(state: ListeningState) {
        if (state == ListeningState.Playing)
            reciters.value = dataRepo.getReciters()
        else
            // Outside playback only reciters supporting tahfez are offered
            reciters.value = dataRepo.getReciters()?.filter { it.supportTahfez == 1 }
    }

    /**
     * Parses the repository's primary color string into an ARGB int.
     */
    fun getTitleColor(): Int = Color.parseColor(dataRepo.getPrimaryColor())


}
