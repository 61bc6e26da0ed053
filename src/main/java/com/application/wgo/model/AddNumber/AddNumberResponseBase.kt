/*
 * Gson fills this add-number envelope: status, error and mode around a single AddNumberResponse
 * payload.
 */
package com.application.wgo.model.AddNumber

import com.google.gson.annotations.SerializedName

data class AddNumberResponseBase(
    @SerializedName("status") val status: Int,
    @SerializedName("error") val error: String,
    @SerializedName("response") val response: AddNumberResponse,
    @SerializedName("mode") val mode: String
)
