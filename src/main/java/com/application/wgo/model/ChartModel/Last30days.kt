/*
 * Gson fills one point of the last30days series: day, a time string and a count.
 */
package com.application.wgo.model.ChartModel

import com.google.gson.annotations.SerializedName

data class Last30days(
    @SerializedName("day")
    val day: Int,

    @SerializedName("time")
    val time: String,

    @SerializedName("count")
    val count: Int
)
