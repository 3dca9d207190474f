/*
 * Wraps a reply's status flag and message around the configuration that Gson reads from the JSON
 * key data.
 */
package com.renrinex.core.api.data

import com.google.gson.annotations.SerializedName

data class UserConfigrationResponse(

	@field:SerializedName("status")
	val status: Boolean,

	@field:SerializedName("message")
	val message: String,

	@field:SerializedName("data")
	val userConfigration: UserConfigration
)
