/*
 * Gson maps the JSON field website onto this single-property data class.
 */
package com.renrinex.core.api.data

import com.google.gson.annotations.SerializedName

data class SocialLink(@SerializedName("website") val website: String)
