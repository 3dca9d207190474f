package com.torrador.quran.v2.model.Room.Entity.UserData.Khatma

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A khatma plan: quarter_step quarters a day for total_no_of_days days (their product is
 * total_quarter_steps, 240), from start_quarter; quarters_done counts the quarters read so far. The
 * reminder rings at hour:minute when alarm is 1. An id of zero on insert lets Room assign the key.
 */
@Entity(tableName = "khatmat")
class Khatma(
    @PrimaryKey(autoGenerate = true) var id: Int,
    var name: String,
    var start_date: String,
    var end_date: String,
    var start_quarter: Int,
    var quarter_step: Int,
    var total_no_of_days: Int,
    var quarters_done: Int,
    var total_quarter_steps: Int,
    var hour: Int,
    var minute: Int,
    var alarm: Int
)
