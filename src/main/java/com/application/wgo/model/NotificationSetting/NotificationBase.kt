package com.application.wgo.model.NotificationSetting

import com.google.gson.annotations.SerializedName

/**
 * Gson envelope for notification settings; unlike the number-match envelope, response is one
 * non-nullable Response object.
 */
data class NotificationBase(
    @SerializedName("status") val status: Int,
    @SerializedName("error") val error: String,
    @SerializedName("response") val response: Response,
    @SerializedName("mode") val mode: String
)
