package com.renrinex.core.callback

/**
 * Actions on a khatma row: open it, mark today's ward done, edit its plan.
 */
interface IKhatmaCallback {
    fun onSelect(ob: Any)
    fun onWardDone(ob: Any)
    fun onEditRequire(ob: Any)
}
