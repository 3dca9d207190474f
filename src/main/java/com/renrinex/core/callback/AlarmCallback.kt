/*
 * Callback for choosing an object and reporting an integer state change on it.
 */
package com.renrinex.core.callback

interface AlarmCallback {
    fun onSelect(ob: Any)
    fun onStateChange(ob: Any, newChange: Int)
}
