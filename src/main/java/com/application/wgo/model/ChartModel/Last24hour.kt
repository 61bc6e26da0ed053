/*
 * Gson fills one point of the last24hour series: hour, day, a time string and a count.
 */
package com.application.wgo.model.ChartModel

import com.google.gson.annotations.SerializedName

data class Last24hour(
    @SerializedName("hour")
    val hour: Int,

    @SerializedName("day")
    val day: Int,

    @SerializedName("time")
    val time: String,

    @SerializedName("count")
    val count: Int
)
