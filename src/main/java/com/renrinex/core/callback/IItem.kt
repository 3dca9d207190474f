/*
 * Item contract exposing a display title and an integer id.
 */
package com.renrinex.core.callback

interface IItem {
    fun getTitle(): String
    fun getID(): Int
}
