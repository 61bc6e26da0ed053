/*
 * Gson fills one point of the last7days series, shaped the same as a Last30days point.
 */
package com.application.wgo.model.ChartModel

import com.google.gson.annotations.SerializedName

data class Last7days(
    @SerializedName("day")
    val day: Int,

    @SerializedName("time")
    val time: String,

    @SerializedName("count")
    val count: Int
)
