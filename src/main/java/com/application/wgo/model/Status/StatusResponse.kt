package com.application.wgo.model.Status

import com.google.gson.annotations.SerializedName

/**
 * One online session of a number: when it came online and when it went offline.
 */
data class StatusResponse(
    @SerializedName("online") val online: String,
    @SerializedName("offline") val offline: String
)
