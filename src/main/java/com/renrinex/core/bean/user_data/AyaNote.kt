/*
 * Room entity for table aya_notes; each row stores note text for one aya of one sora.
 */
package com.renrinex.core.bean.user_data

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Leaving ID at 0 lets Room assign a new key on insert.
 */
@Entity(tableName = "aya_notes")
class AyaNote(@PrimaryKey(autoGenerate = true) var ID:Int=0,
              @ColumnInfo(name = "ayaId") @NonNull var ayaID:Int=0,
              @ColumnInfo(name = "soraId") @NonNull var soraID:Int=0,
              @ColumnInfo(name = "ayaNote") @NonNull var note:String=""
              )
