/*
 * Gson maps the chart reply envelope here: a status code, error text, a mode string and the nested
 * Response.
 */
package com.application.wgo.model.ChartModel

import com.google.gson.annotations.SerializedName

data class ChartDataBase(
    @SerializedName("status")
    val status: Int,

    @SerializedName("error")
    val error: String,

    @SerializedName("response")
    val response: Response,

    @SerializedName("mode")
    val mode: String
)
