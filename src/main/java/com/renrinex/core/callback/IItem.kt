package com.renrinex.core.callback

/**
 * Minimal shape for list entries that show a title and carry an ID.
 */
interface IItem {
    val title: String
    val ID: Int
}
