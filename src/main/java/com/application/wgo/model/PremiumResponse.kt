/*
 * Generic reply envelope whose fields all default to null, so absent keys stay null; response is
 * Any, so Gson yields generic maps or lists.
 */
package com.application.wgo.model

import com.google.gson.annotations.SerializedName

data class PremiumResponse(
    @SerializedName("status") val status: String? = null,
    @SerializedName("error") val error: String? = null,
    @SerializedName("response") val response: Any? = null,
    @SerializedName("mode") val mode: String? = null
)
