package com.application.wgo.model.NotificationSetting

import com.google.gson.annotations.SerializedName

/**
 * Notification settings read by Gson from the response object, each held as an Int, covering the
 * online, offline, day, sound and match notification settings.
 */
data class Response(
    @SerializedName("online_notification") val online_notification: Int,
    @SerializedName("offline_notification") val offline_notification: Int,
    @SerializedName("day_notification") val day_notification: Int,
    @SerializedName("notification_sound") val notification_sound: Int,
    @SerializedName("match_notification") val match_notification: Int
)
