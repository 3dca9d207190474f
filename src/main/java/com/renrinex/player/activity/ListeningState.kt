/*
 * A two-value listening state, with Playing and Tahfez as its only values.
 */
package com.renrinex.player.activity

enum class ListeningState {

    Playing,
    Tahfez
}
