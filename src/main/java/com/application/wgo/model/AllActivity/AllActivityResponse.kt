/*
 * Holds one activity record read by Gson, where phone, online and offline text each pair with an
 * f_-prefixed counterpart.
 */
package com.application.wgo.model.AllActivity

import com.google.gson.annotations.SerializedName

data class AllActivityResponse(
    @SerializedName("f_phone") val f_phone: String,
    @SerializedName("f_online") val f_online: String,
    @SerializedName("f_offline") val f_offline: String,
    @SerializedName("phone") val phone: String,
    @SerializedName("online") val online: String,
    @SerializedName("offline") val offline: String
)
