/*
 * Gson model of four float edges (left, top, right, bottom), nested inside Rawayah under
 * border_rectangle.
 */
package com.renrinex.core.api.data

import com.google.gson.annotations.SerializedName

data class BorderRectangle (@SerializedName("left")val left:Float,
                            @SerializedName("top")val top:Float,
                            @SerializedName("right")val right:Float,
                            @SerializedName("bottom")val bottom:Float)
