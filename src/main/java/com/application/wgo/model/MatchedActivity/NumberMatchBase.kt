/*
 * Gson reads a number-match reply into this envelope; response is nullable, so a missing list
 * stays null.
 */
package com.application.wgo.model.MatchedActivity

import com.google.gson.annotations.SerializedName

data class NumberMatchBase(
    @SerializedName("status") val status: Int,
    @SerializedName("error") val error: String,
    @SerializedName("response") val response: List<NumberMatchResponse>?,
    @SerializedName("mode") val mode: String
)
