/*
 * Gson maps a status reply into this envelope: the list of online and offline sessions, plus
 * status, error and mode.
 */
package com.application.wgo.model.Status

import com.google.gson.annotations.SerializedName

data class StatusResponseBase(
    @SerializedName("status") val status: Int,
    @SerializedName("error") val error: String,
    @SerializedName("response") val response: List<StatusResponse>,
    @SerializedName("mode") val mode: String
)
