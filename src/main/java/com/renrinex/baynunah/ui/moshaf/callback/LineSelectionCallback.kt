/*
 * Passes the aya position lines a user selected to a listener.
 */
package com.renrinex.baynunah.ui.moshaf.callback

import com.renrinex.core.bean.aya_position.AyaPositions

interface LineSelectionCallback {

    fun onLinesSelected(lines: List<AyaPositions>)

}
