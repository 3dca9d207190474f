/*
 * Holds the user configuration that Gson reads from JSON; field-level SerializedName annotations
 * bind each JSON key, such as app_info, to its property.
 */
package com.renrinex.core.api.data

import com.google.gson.annotations.SerializedName

data class UserConfigration(

	@field:SerializedName("rawayah")
	val rawayah: Rawayah,

	@field:SerializedName("theme")
	val theme: Theme,

	@field:SerializedName("reciters")
	val reciters: List<Reciters>,

	@field:SerializedName("app_info")
	val appInfo: AppInfo,

	@field:SerializedName("books")
	val books: List<TafserBook>
)
