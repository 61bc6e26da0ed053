/*
 * One entry of the number-match list, holding two sets of phone, online and offline strings, one
 * set prefixed with f_.
 */
package com.application.wgo.model.MatchedActivity

import com.google.gson.annotations.SerializedName

data class NumberMatchResponse(
    @SerializedName("f_phone") val f_phone: String,
    @SerializedName("f_online") val f_online: String,
    @SerializedName("f_offline") val f_offline: String,
    @SerializedName("phone") val phone: String,
    @SerializedName("online") val online: String,
    @SerializedName("offline") val offline: String
)
