/*
 * Wraps one IAudio item; equality compares that wrapped item.
 */
package com.renrinex.core.bean.download

import com.renrinex.core.download.IAudio

data class DownloadedFile(val audio: IAudio){
}
