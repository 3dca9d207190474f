/*
 * Gson model of the app name, description, logos and owner text, read from snake_case JSON keys.
 */
package com.renrinex.core.api.data

import com.google.gson.annotations.SerializedName

/**
 * The plural social_links key fills a single SocialLink object.
 */
data class AppInfo(@SerializedName("app_name") val appName:String,
                   @SerializedName("desc") val desc:String,
                   @SerializedName("logo") val logo:String,
                   @SerializedName("about_owner") val aboutOwner:String,
                   @SerializedName("owner_logo") val ownerLogo:String,
                   @SerializedName("social_links") val socialLinks: SocialLink
)
