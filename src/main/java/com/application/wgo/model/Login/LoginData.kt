/*
 * Gson maps the status, error, response and mode keys here; every field except response is
 * nullable.
 */
package com.application.wgo.model.Login

import com.google.gson.annotations.SerializedName

data class LoginData(
    @SerializedName("status")
    val status: Int?,
    @SerializedName("error")
    val error: String?,
    @SerializedName("response")
    val response: Response,
    @SerializedName("mode")
    val mode: String?
)
