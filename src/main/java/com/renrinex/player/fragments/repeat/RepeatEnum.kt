/*
 * Names the two repeat settings the dialog can edit, one per enum constant.
 */
package com.renrinex.player.fragments.repeat

enum class RepeatEnum {
    RepeatAyat,
    RepeatRange
}
