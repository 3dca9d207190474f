/*
 * Waits 300 ms, then on the main thread highlights the aya in the view holder at the pager's first
 * visible position.
 */
package com.renrinex.baynunah.ui.moshaf.activity.quran

import com.renrinex.baynunah.R
import com.renrinex.baynunah.ui.moshaf.customview.ui.QNRecyclerView
import com.renrinex.baynunah.ui.moshaf.customview.ui.QuranViewHolder
import com.renrinex.core.bean.quran.Aya

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

 suspend fun highlightAyaAfterDelay(
    activity: QuranActivity,
    aya: Aya
) {
    delay(300)
    // View lookups must run on Main. If no holder is bound there, or it is not a QuranViewHolder,
    // the as? cast yields null and nothing is highlighted.
    withContext(Dispatchers.Main){
        (activity.findViewById<QNRecyclerView>(R.id.quran_pager).findViewHolderForAdapterPosition(activity.pageLayout.findFirstVisibleItemPosition())as? QuranViewHolder)
            ?.highlightAya(aya, activity.viewModel.dataRepo)
    }
}
