/*
 * Gson maps the daily status reply envelope: status code, error text, mode and the nested
 * DailyResponse values.
 */
package com.application.wgo.model.DailyStatus

import com.google.gson.annotations.SerializedName

data class DailyResponseBase(
    @SerializedName("status")
    val status: Int,

    @SerializedName("error")
    val error: String,

    @SerializedName("response")
    val response: DailyResponse,

    @SerializedName("mode")
    val mode: String
)
