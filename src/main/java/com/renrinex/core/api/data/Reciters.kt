package com.renrinex.core.api.data

import com.google.gson.annotations.SerializedName

/**
 * A reciter: sora files lie at suraUrl + three-digit sora + ".mp3"; supportTahfez 1 means the
 * aya clip times of Ayat_<id>.db exist for it.
 */
data class Reciters(@SerializedName("id") val id: Int,
                    @SerializedName("name") val name: String,
                    @SerializedName("name_en") val nameEn: String,
                    @SerializedName("image") val image: String,
                    @SerializedName("sura_url") val suraUrl: String,
                    @SerializedName("tahfez_sound_path") val tahfezSoundPath: String,
                    @SerializedName("support_tahfez") val supportTahfez: Int,
                    @SerializedName("img_name") val imgName: String?)
