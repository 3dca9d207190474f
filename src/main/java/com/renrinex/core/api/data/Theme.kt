package com.renrinex.core.api.data

import com.google.gson.annotations.SerializedName

/**
 * The page theme: aya-number and sora-header images, the page border and the app colours.
 */
data class Theme(@SerializedName("aya_image") val ayaImage: String?,
                 @SerializedName("aya_image_night") val ayaImageNight: String,
                 @SerializedName("sura_header_image") val suraHeaderImage: String?,
                 @SerializedName("border_url") val borderUrl: String,
                 @SerializedName("primary_color") val primaryColor: String,
                 @SerializedName("secondry_color") val secondryColor: String)
