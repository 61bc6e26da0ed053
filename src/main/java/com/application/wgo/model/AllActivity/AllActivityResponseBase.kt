/*
 * Gson fills this envelope: status, error and mode around a list of AllActivityResponse records
 * from a JSON array.
 */
package com.application.wgo.model.AllActivity

import com.google.gson.annotations.SerializedName

data class AllActivityResponseBase(
    @SerializedName("status") val status: Int,
    @SerializedName("error") val error: String,
    @SerializedName("response") val response: List<AllActivityResponse>,
    @SerializedName("mode") val mode: String
)
