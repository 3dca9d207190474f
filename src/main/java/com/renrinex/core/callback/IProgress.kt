/*
 * Progress listener that reports either integer progress or an error message.
 */
package com.renrinex.core.callback

interface IProgress {
    fun onProgress(progress: Int)

    fun onError(message: String);

}
