/*
 * Gson model of one Rawayah: its page source and page count, three database URLs, a folder name,
 * fonts, drawing options and a nested BorderRectangle for the border.
 */
package com.renrinex.core.api.data

import com.google.gson.annotations.SerializedName

/**
 * Some property names differ from their keys, so Gson relies on the SerializedName values:
 * page_link becomes pagesLink and ayat_font becomes ayaFont. The two is_..._empty flags arrive as
 * Int, while draw_page_no and draw_border arrive as Boolean.
 */
data class Rawayah(@SerializedName("name")val name:String,
                   @SerializedName("page_link")val pagesLink:String,
                   @SerializedName("pages_count")val pagesCount:Int,
                   @SerializedName("is_ayah_empty")val isAyahEmpty:Int,
                   @SerializedName("is_sura_header_empty")val isSuraHeaderEmpty:Int,
                   @SerializedName("data_db_url")val dataDbUrl:String,
                   @SerializedName("rectangles_db_url")val rectanglesDbUrl:String,
                   @SerializedName("ayat_position_db_url")val ayatPositionDBUrl:String,
                   @SerializedName("folder_name")val folderName:String,
                   @SerializedName("draw_page_no")val drawPageNo:Boolean,
                   @SerializedName("draw_border")val drawBorder:Boolean,
                   @SerializedName("ayat_font")val ayaFont:String,
                   @SerializedName("sura_juza_names_font")val suraJuzaFont:String,
                   @SerializedName("border_rectangle")val borderRectangle: BorderRectangle)
