/*
 * Single-method listener called with whichever object was selected.
 */
package com.renrinex.core.callback

interface ISelection {
    fun onSelect(ob:Any)
}
