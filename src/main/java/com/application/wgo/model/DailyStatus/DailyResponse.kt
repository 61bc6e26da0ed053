/*
 * Gson reads four Double values, one for each hour span, from the daily status reply.
 */
package com.application.wgo.model.DailyStatus

import com.google.gson.annotations.SerializedName

/**
 * The twentyFourHour field is filled from the JSON key twentyHour, not from twentyFourHour.
 */
data class DailyResponse(
    @SerializedName("oneHour")
    val oneHour: Double,

    @SerializedName("sixHour")
    val sixHour: Double,

    @SerializedName("twelveHour")
    val twelveHour: Double,

    @SerializedName("twentyHour")
    val twentyFourHour: Double
)
