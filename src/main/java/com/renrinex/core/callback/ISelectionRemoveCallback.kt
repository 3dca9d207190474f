/*
 * Listener that receives both selection and removal events for an object.
 */
package com.renrinex.core.callback

interface ISelectionRemoveCallback {
    fun onSelect(ob:Any)
    fun onRemove(ob:Any)
}
